package util

/** List access for callers that hold untyped lists. */
object ListHelpers {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    /** Throws NoSuchElementException when list is empty. */
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()
}
