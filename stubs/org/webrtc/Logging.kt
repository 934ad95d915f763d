// Stand-in for WebRTC's org.webrtc.Logging (an Android-only library): b(level, tag, message) logs at
// severity level (0 verbose, 1 info, 2 warning, 3 error) to android.util.Log.
package org.webrtc

import android.util.Log

object Logging {
    @JvmStatic
    fun b(level: Int, tag: String, message: String) {
        val priority = when (level) {
            0 -> Log.VERBOSE
            1 -> Log.INFO
            2 -> Log.WARN
            else -> Log.ERROR
        }
        Log.println(priority, tag, message)
    }
}
