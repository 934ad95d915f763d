// Stand-in for Compose's RowScope instance, the receiver a row's content gets.
package g0

object m1_2 {
    val a get() = this
}
