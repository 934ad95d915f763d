package layout

/** Asks a layout to measure again now rather than on its next pass. */
interface Remeasurement {
    fun forceRemeasure()
}
