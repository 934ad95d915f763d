package galois

import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonException

/** The Galois fields error correction runs over. */
object GaloisFields {
    /** GF(256), from ZXing. */
    @JvmField
    val DEFAULT_FIELD: GenericGF = GenericGF.QR_CODE_FIELD_256
}

/** A Reed-Solomon decode that could not correct the errors: ZXing's own exception. */
typealias DecodeException = ReedSolomonException
