package ecc

import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import galois.DecodeException

/** A Reed-Solomon decoder over field, handing on to ZXing's; kind records which caller built it. */
class DecoderHolder(field: GenericGF, val kind: Int) {
    private val decoder = ReedSolomonDecoder(field)

    /** Corrects received in place, the last paritySymbols being parity, and returns how many symbols it corrected. */
    @Throws(DecodeException::class)
    fun decode(received: IntArray, paritySymbols: Int): Int = decoder.decodeWithECCount(received, paritySymbols)
}
