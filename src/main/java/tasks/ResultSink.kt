package tasks

/** Receives the result of a finished task. */
fun interface ResultSink {
    fun setResult(result: Any?)
}
