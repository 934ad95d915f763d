package lazylist

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** One item the last layout pass placed: its index, its offset from the viewport start and its size, in px. */
class LazyItemInfo(val index: Int, val offset: Int, val size: Int)

/** What the last layout pass placed: the visible items and the spacing between items. */
class LazyItemsLayoutInfo(val visibleItems: List<LazyItemInfo>, val spacing: Int)

/** The first visible item's index and its scrolled offset in px. */
class LazyItemsScrollPosition(index: Int, offset: Int) {
    val indexState: MutableIntState = mutableIntStateOf(index)
    val offsetState: MutableIntState = mutableIntStateOf(offset)
}

/**
 * State of a lazy list: the scroll position and the layout of the last pass. Scrolling moves the
 * position at once; the layout info stays as measured until the next pass.
 */
class LazyItemsState(private val layout: LazyItemsLayoutInfo, index: Int = 0, offset: Int = 0) {
    val scrollPosition = LazyItemsScrollPosition(index, offset)

    fun layoutInfo(): LazyItemsLayoutInfo = layout

    fun scrollToItem(index: Int, offset: Int) {
        scrollPosition.indexState.intValue = index
        scrollPosition.offsetState.intValue = offset
    }
}
