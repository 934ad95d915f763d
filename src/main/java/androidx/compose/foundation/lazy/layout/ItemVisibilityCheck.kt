package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.w_2

class ItemVisibilityCheck(
    private val owner: r,
    private val visibilityRef: w_2,
    private val index: Int
) : i2.d_2 {

    override fun a(): Boolean {
        // r is read on every call, not at construction, so later assignments are seen. The cast
        // throws if r is still null.
        val interval: n_2 = visibilityRef.r as n_2;
        return owner.d(interval, index);
    }
}
