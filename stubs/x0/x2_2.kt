// Stand-in for a library's dimension constants (dp values).
package x0

object x2_2 {
    val c = 16f
    val d = 48f
}
