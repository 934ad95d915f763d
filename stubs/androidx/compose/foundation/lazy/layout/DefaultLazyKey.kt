// Stand-in for the lazy layout's default item key, used when an interval gives no key of its own.
package androidx.compose.foundation.lazy.layout

data class DefaultLazyKey(val index: Int)
