// Stand-in for Compose's box measure policy: describes the box it lays out.
package g0

object o_2 {
    fun e(alignment: Any, propagateMinConstraints: Boolean): Any = "Box($alignment, $propagateMinConstraints)"
}
