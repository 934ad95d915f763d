// Stand-in for the disposable-effect result that wraps the prefetch state.
package androidx.compose.foundation.lazy.layout

class i0_2(val state: c1_2, val kind: Int)
