package rtc

/** Receives the end of a frame stream: flush, release by the owner, and the release notice. */
interface FrameSink {
    fun flush()
    fun releaseSink()
    fun onRelease()
}
