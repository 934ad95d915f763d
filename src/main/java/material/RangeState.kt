package material

import androidx.compose.runtime.mutableFloatStateOf

/** The two values of a range slider, start never above end, both within valueRange. */
class RangeState(start: Float, end: Float, val valueRange: ClosedFloatingPointRange<Float> = 0f..1f) {
    private val startState = mutableFloatStateOf(start)
    private val endState = mutableFloatStateOf(end)

    var start: Float
        get() = startState.floatValue
        set(value) { startState.floatValue = value.coerceIn(valueRange.start, end) }

    var end: Float
        get() = endState.floatValue
        set(value) { endState.floatValue = value.coerceIn(start, valueRange.endInclusive) }

    /** The value at x pixels along a track width pixels wide. */
    fun valueAt(x: Float, width: Int): Float {
        val fraction = if (width > 0) (x / width).coerceIn(0f, 1f) else 0f
        return valueRange.start + fraction * (valueRange.endInclusive - valueRange.start)
    }
}
