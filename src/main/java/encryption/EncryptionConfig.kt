package encryption

/** How the app's keys are derived from the security key. */
enum class KeyDerivationMethod { PBKDF2, HKDF }

/** What an exported APK is encrypted with; enabled says whether any encryption metadata is written. */
class EncryptionConfig(
    val enabled: Boolean = false,
    val encryptionEnabled: Boolean = false,
    val encryptStrings: Boolean = false,
    val generatedKeyHash: String = "",
    val checkIntegrity: Boolean = false,
    val crashTokenB64: String = "",
    val dexDecryptKeyHex: String = "",
    val dexDecryptIv: String = "",
    val assetKeys: Map<String, String> = emptyMap(),
    val assetDecryptIv: String = "",
    val nativeLibKey: String = "",
    val keyDerivationSalt: String = "",
    val compatSalt: String = "",
    val keyDerivationMethod: KeyDerivationMethod = KeyDerivationMethod.PBKDF2,
)
