// Stand-in for the lazy layout's prefetch scope.
package androidx.compose.foundation.lazy.layout

class t1_2
