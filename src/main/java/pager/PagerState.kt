package pager

import androidx.compose.foundation.lazy.layout.x0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import layout.Remeasurement

/** One page the last layout pass placed: its index and its offset from the viewport start, in px. */
class PageInfo(val index: Int, val offset: Int)

/** The result of a pager's layout pass: the visible pages, the page size and the spacing, in px. */
class PagerMeasureResult(val visiblePages: List<PageInfo>, val pageSize: Int, val pageSpacing: Int)

/**
 * A pager's scroll position: the current page, the fraction of a page scrolled past it, the key
 * last seen for the current page, and the nearest range, told the current page to keep the pages
 * near it.
 */
class PagerScrollPosition(page: Int) {
    val currentPageState: MutableIntState = mutableIntStateOf(page)
    val offsetFractionState: MutableFloatState = mutableFloatStateOf(0f)
    var lastKnownPageKey: Any? = null
    val nearestRange = x0_2()
}

/** State of a pager: its scroll position, its last layout result and the remeasurement it may hold. */
class PagerState(measureResult: PagerMeasureResult, page: Int = 0) {
    val scrollPosition = PagerScrollPosition(page)
    val measureResultState: MutableState<PagerMeasureResult> = mutableStateOf(measureResult)
    val remeasurementState: MutableState<Remeasurement?> = mutableStateOf(null)

    val firstVisiblePage: Int
        get() = layoutInfo().visiblePages.firstOrNull()?.index ?: 0

    /** How far the first visible page is scrolled out of the viewport, in px. */
    val firstVisiblePageOffset: Int
        get() = layoutInfo().visiblePages.firstOrNull()?.let { -it.offset } ?: 0

    fun layoutInfo(): PagerMeasureResult = measureResultState.value

    fun pageSize(): Int = layoutInfo().pageSize

    fun pageSizeWithSpacing(): Int = pageSize() + layoutInfo().pageSpacing

    fun currentPage(): Int = scrollPosition.currentPageState.intValue
}
