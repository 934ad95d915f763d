// Stand-in for WebRTC's org.webrtc.Logging (an Android-only library): w(tag, message) logs a warning
// and e(tag, message) an error, to android.util.Log.
package org.webrtc

import android.util.Log

object Logging {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
