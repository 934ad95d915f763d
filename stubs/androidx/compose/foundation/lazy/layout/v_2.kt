// Stand-in for a library composable that takes a content lambda and composes it.
package androidx.compose.foundation.lazy.layout

object v_2 {
    fun c(content: i1.c_2, composer: a1.n_2, changed: Int) {
        content.invoke(composer, changed)
    }
}
