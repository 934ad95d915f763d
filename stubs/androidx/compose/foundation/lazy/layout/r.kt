// Stand-in for the lazy layout's beyond-bounds state: knows how many items the list holds and says
// whether content lies beyond an interval.
package androidx.compose.foundation.lazy.layout

class r(private val itemCount: Int) {
    /** direction 1 is before the interval, 2 after it. */
    fun d(interval: n_2, direction: Int): Boolean = when (direction) {
        1 -> interval.start > 0
        2 -> interval.end < itemCount - 1
        else -> throw IllegalArgumentException("direction $direction")
    }
}
