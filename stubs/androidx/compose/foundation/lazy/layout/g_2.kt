// Stand-in for the lazy layout's interval list entry: start index a, size b and the interval's content c.
package androidx.compose.foundation.lazy.layout

class g_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Content) {
    /** The interval's content; getKey() is its optional index-to-key function. */
    class Content(private val key: ((Int) -> Any?)?) {
        fun getKey(): ((Int) -> Any?)? = key
    }
}
