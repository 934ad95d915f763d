// Stand-in for Compose UI's node factory and node setters; the node is a plain map of what was set.
package k2

object j {
    val b: () -> Any? = { mutableMapOf<String, Any?>() }
    val d: (Any?, Any?) -> Unit = { node, v -> set(node, "modifier", v) }
    val e: (Any?, Any?) -> Unit = { node, v -> set(node, "locals", v) }
    val f: (Any?, Any?) -> Unit = { node, v -> set(node, "measurePolicy", v) }
    val g: (Any?, Int) -> Unit = { node, v -> set(node, "keyHash", v) }

    @Suppress("UNCHECKED_CAST")
    private fun set(node: Any?, name: String, value: Any?) {
        (node as MutableMap<String, Any?>)[name] = value
    }
}
