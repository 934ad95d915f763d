// Stand-in for Compose's Arrangement: arrangements described by name.
package g0

object h_2 {
    val c: Any = "Arrangement.c"
    val e: Any = "Arrangement.e"

    fun h(space: Int): Any = "spacedBy($space)"
}
