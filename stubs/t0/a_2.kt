// Stand-in for the node updater's set of the composite key hash: remembers it at the node and applies it.
package t0

object a_2 {
    fun B(remembered: Int, composer: a1.r, value: Int, setter: (Any?, Int) -> Unit) {
        composer.current.remembered = remembered
        composer.apply(value, setter)
    }
}
