// Stand-in for Compose's ColumnScope instance, the receiver a column's content gets.
package g0

object x_2 {
    val a get() = this
}
