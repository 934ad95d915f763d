// Stand-in for a library composable that takes a content lambda and composes it.
package x0

object g_2 {
    fun b(content: i1.c_2, composer: a1.n_2, changed: Int) {
        content.invoke(composer, changed)
    }
}
