// Stand-in for Compose's Alignment: alignments described by name.
package m1

object b_2 {
    val B: Any = "Alignment.B"
    val D: Any = "Alignment.D"
    val r: Any = "Alignment.r"
    val v: Any = "Alignment.v"
}
