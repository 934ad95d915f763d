package gesture

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.RangeState

/** A range slider's drag: the thumb nearer the press moves, and its interaction source hears the drag. */
class RangeDragLogic(
    private val state: RangeState,
    private val startInteractionSource: MutableInteractionSource,
    private val endInteractionSource: MutableInteractionSource,
) {
    private var draggingStart = false
    private var interaction: DragInteraction.Start? = null

    private val source get() = if (draggingStart) startInteractionSource else endInteractionSource

    /** A press at value: picks the nearer thumb, tells its source a drag started, and moves the thumb there. */
    fun press(value: Float, scope: CoroutineScope) {
        // Thumbs on one spot: a press above it takes the end thumb, else the start thumb.
        draggingStart = if (state.start == state.end) {
            value <= state.start
        } else {
            abs(value - state.start) <= abs(value - state.end)
        }
        val start = DragInteraction.Start()
        interaction = start
        val target = source
        scope.launch { target.emit(start) }
        move(value)
    }

    fun move(value: Float) {
        if (draggingStart) state.start = value else state.end = value
    }

    fun release(scope: CoroutineScope) {
        val start = interaction ?: return
        interaction = null
        val target = source
        scope.launch { target.emit(DragInteraction.Stop(start)) }
    }

    /** The gesture's scope is being cancelled, so the Cancel goes out at once rather than in a new coroutine. */
    fun cancel() {
        val start = interaction ?: return
        interaction = null
        source.tryEmit(DragInteraction.Cancel(start))
    }
}
