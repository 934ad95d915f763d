package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Ref

class ItemVisibilityCheck(
    private val owner: r,
    private val visibilityRef: Ref.ObjectRef<Any?>,
    private val direction: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        // element is read on every call, not at construction, so later assignments are seen. The
        // cast throws if element is still null.
        val interval: n_2 = visibilityRef.element as n_2
        return owner.d(interval, direction)
    }
}
