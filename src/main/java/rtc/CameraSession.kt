package rtc

import app.core.MultiHolder
import media.CapturedFrame

/** One open camera; the camera device's events go to the controller's MultiHolder. */
class CameraSession internal constructor(private val events: MultiHolder) {
    var stopped = false
        private set

    fun stop() {
        if (stopped) return
        stopped = true
        events.handleCameraClosed(this)
    }

    fun onDisconnected() = events.handleCameraDisconnected(this)

    fun onError(error: String) = events.handleCameraError(this, error)

    fun onFrame(frame: CapturedFrame) = events.handleFrameCaptured(this, frame)
}
