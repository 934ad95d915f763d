package rtc

import android.os.Handler
import app.core.MultiHolder
import media.CapturedFrame

/**
 * Checks that camera session events arrive on the camera thread (cameraHandler's looper) and
 * passes the current session's frames to observer. Each session reports to a MultiHolder made here.
 */
class CaptureController(private val cameraHandler: Handler, surfaceHelper: SurfaceHelper, val observer: FrameObserver) {
    val stateLock = Any()
    var currentSession: CameraSession? = null
    var firstFrameSeen = false
    var failureCount = 0
        private set
    val frameStats = FrameStats(surfaceHelper)
    private val events = MultiHolder(this, 3)

    fun startCapture(): CameraSession {
        events.handleCameraOpening()
        val session = CameraSession(events)
        synchronized(stateLock) {
            currentSession = session
            firstFrameSeen = false
        }
        return session
    }

    /** The current session failed: it is stopped and no longer current. */
    fun onCurrentSessionFailed() {
        synchronized(stateLock) {
            val session = currentSession
            currentSession = null
            failureCount++
            session?.stop()
        }
    }

    fun interface FrameObserver {
        fun onFrameCaptured(frame: CapturedFrame)
    }

    /** The count of the frames handled on surfaceHelper's thread. */
    class FrameStats(val surfaceHelper: SurfaceHelper) {
        var frameCount = 0
    }

    companion object {
        /** Throws unless called on the camera thread (cameraHandler's looper). */
        @JvmStatic
        fun validateState(controller: CaptureController) {
            if (Thread.currentThread() !== controller.cameraHandler.looper.thread) {
                throw IllegalStateException("Wrong thread")
            }
        }
    }
}
