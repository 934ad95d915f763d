// Stands in for Compose's Android-only ParcelableSnapshotMutableFloatState: a float snapshot state
// read with d() and written with e(v).
package androidx.compose.runtime

class ParcelableSnapshotMutableFloatState(value: Float) {
    private val state = mutableFloatStateOf(value)

    fun d(): Float = state.floatValue

    fun e(value: Float) {
        state.floatValue = value
    }
}
