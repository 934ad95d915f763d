// Stand-in for Compose's column measure policy: describes the column it lays out.
package g0

object t_2 {
    fun a(arrangement: Any, alignment: Any, composer: a1.n_2, changed: Int): Any = "Column($arrangement, $alignment)"
}
