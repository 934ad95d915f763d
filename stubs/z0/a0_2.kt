// Stand-in for Compose's fill-max-size modifier element.
package z0

object a0_2 {
    val a: Any = "fillMaxSize"
}
