// Stand-in for Compose runtime helpers: changed-flag update and the node updater's set.
package a1

object e_2 {
    /** The stand-in has no static/different distinction, so the flags pass unchanged. */
    fun e0(flags: Int): Int = flags

    /** Applies setter with value to the composer's current node. */
    fun <T> a0(composer: n_2, value: T, setter: (Any?, T) -> Unit) {
        (composer as r).apply(value, setter)
    }
}
