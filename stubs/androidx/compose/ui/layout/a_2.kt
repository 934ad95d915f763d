// Stand-in for Compose's layoutId modifier.
package androidx.compose.ui.layout

import m1.n_2

object a_2 {
    fun c(modifier: n_2, layoutId: Any) = modifier.then("layoutId($layoutId)")
}
