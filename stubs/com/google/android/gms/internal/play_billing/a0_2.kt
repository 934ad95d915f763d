// Stands in for an obfuscated Play Billing helper: b0(bytes) encodes bytes as Base64 text.
package com.google.android.gms.internal.play_billing

import java.util.Base64

object a0_2 {
    @JvmStatic
    fun b0(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
