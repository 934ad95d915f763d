package rtc

/** Holds a frame sink; releasing the wrapper tells the sink once. */
class SinkWrapper(val delegate: FrameSink) {
    var released = false
        private set

    fun release() {
        if (released) return
        released = true
        delegate.onRelease()
    }
}
