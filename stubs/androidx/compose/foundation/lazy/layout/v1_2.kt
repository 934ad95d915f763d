// Stand-in for a traversable layout node that carries a prefetch state E.
package androidx.compose.foundation.lazy.layout

class v1_2(@JvmField val E: c1_2)
