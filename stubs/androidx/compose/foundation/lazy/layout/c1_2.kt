// Stand-in for the lazy layout's prefetch state: c holds the current prefetch handler.
package androidx.compose.foundation.lazy.layout

class c1_2 {
    var c: Any? = null
}
