// Stands in for Compose's Android-only ParcelableSnapshotMutableIntState: an int snapshot state
// read with d() and written with e(v).
package androidx.compose.runtime

class ParcelableSnapshotMutableIntState(value: Int) {
    private val state = mutableIntStateOf(value)

    fun d(): Int = state.intValue

    fun e(value: Int) {
        state.intValue = value
    }
}
