// Stand-in for Compose's modifier materialization; the stand-in modifiers hold no composed parts.
package m1

object a_2 {
    fun c(composer: a1.n_2, modifier: n_2): n_2 = modifier
}
