// Stand-in for Compose's size modifiers.
package androidx.compose.foundation.layout

import m1.n_2

object c_2 {
    fun p(modifier: n_2, a: Float, b: Float, c: Float, defaults: Int) = modifier.then("sizeIn($a, $b, $c)")

    fun m(modifier: n_2, element: Any) = modifier.then(element)
}
