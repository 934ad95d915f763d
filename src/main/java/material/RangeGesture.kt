package material

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import gesture.RangeDragLogic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** One gesture on a range slider: press, drag the nearer thumb, release (or cancel). */
suspend fun AwaitPointerEventScope.handleRangeGesture(state: RangeState, logic: RangeDragLogic, scope: CoroutineScope) {
    val down = awaitFirstDown(requireUnconsumed = false)
    down.consume()
    logic.press(state.valueAt(down.position.x, size.width), scope)
    try {
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed) {
                change?.consume()
                logic.release(scope)
                return
            }
            if (change.positionChanged()) {
                logic.move(state.valueAt(change.position.x, size.width))
                change.consume()
            }
        }
    } catch (e: CancellationException) {
        logic.cancel()
        throw e
    }
}
