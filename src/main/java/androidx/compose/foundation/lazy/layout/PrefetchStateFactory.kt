/*
 * Builds a u2_2 from the item provider, measure scope and prefetch scope, stores it in
 * prefetchState.c, then returns an i0_2 over prefetchState with 1.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectScope
import app.jobs.u2_2

class PrefetchStateFactory(
    private val prefetchState: c1_2,
    private val itemProvider: l0_2,
    private val measureScope: i2.d1_2,
    private val prefetchScope: t1_2
) : (DisposableEffectScope) -> i0_2 {
    override fun invoke(scope: DisposableEffectScope): i0_2 {
        prefetchState.c =
            u2_2(itemProvider, measureScope, prefetchScope, 5)
        return i0_2(prefetchState, 1)
    }
}
