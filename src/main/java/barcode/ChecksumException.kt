package barcode

/** A checksum that error correction could not repair; its cause is ZXing's ChecksumException. */
class ChecksumException private constructor() : Exception("Checksum failed", com.google.zxing.ChecksumException.getChecksumInstance()) {
    companion object {
        private val INSTANCE = ChecksumException()

        @JvmStatic
        fun getInstance(): ChecksumException = INSTANCE
    }
}
