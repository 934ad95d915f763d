package composable

object ComposableContents {
    /** Makes a tracked content keyed [key] that runs [body]. */
    @JvmStatic
    fun create(key: Int, body: Any): ComposableContent = ComposableContent(body, true, key)
}
