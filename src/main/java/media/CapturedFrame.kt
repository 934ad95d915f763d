package media

/** One frame delivered by a camera session. */
class CapturedFrame(val timestampNs: Long)
