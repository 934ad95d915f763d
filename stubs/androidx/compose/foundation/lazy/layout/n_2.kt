// Stand-in for the lazy layout's beyond-bounds interval: the first and last item index it covers.
package androidx.compose.foundation.lazy.layout

data class n_2(val start: Int, val end: Int)
