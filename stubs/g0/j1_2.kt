// Stand-in for Compose's row measure policy: describes the row it lays out.
package g0

object j1_2 {
    fun b(arrangement: Any, alignment: Any, composer: a1.n_2, changed: Int): Any = "Row($arrangement, $alignment)"
}
