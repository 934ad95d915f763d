// Stand-in for a library constant value.
package bf

object x_2 {
    val r: Any = Any()
}
