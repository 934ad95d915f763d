// Stand-in for Compose's padding modifiers.
package androidx.compose.foundation.layout

import m1.n_2

object a_2 {
    fun k(modifier: n_2, all: Int) = modifier.then("padding($all)")

    fun m(modifier: n_2, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.then("padding(horizontal=$horizontal, vertical=$vertical)")
}
