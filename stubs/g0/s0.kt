// Stand-in for Compose's BoxScope instance, the receiver a box's content gets.
package g0

object s0 {
    val a get() = this
}
