// Stand-in for the lazy layout's item provider.
package androidx.compose.foundation.lazy.layout

class l0_2
