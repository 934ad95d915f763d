package encryption

/** The encryption metadata written into an exported APK as assets/encryption_meta.json. */
class EncryptionMeta(
    val encryptionEnabled: Boolean,
    val encryptStrings: Boolean,
    val keyHash: String,
    val checkIntegrity: Boolean,
    val crashToken: String,
    val packageName: String,
    val securityKey: String,
    val dexKey: String,
    val dexIv: String,
    val assetKeys: Map<String, String>,
    val assetIv: String,
    val nativeLibKey: String,
    val keyDerivationSalt: String,
    val compatSalt: String,
    val keyDerivationMethod: String,
)
