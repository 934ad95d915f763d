package com.webtoapp.core.logging

import android.util.Log

/** The app's logger: every line goes to android.util.Log under the caller's tag. */
object AppLogger {
    fun d(tag: String, message: String) { Log.d(tag, message) }
    fun i(tag: String, message: String) { Log.i(tag, message) }
    fun w(tag: String, message: String) { Log.w(tag, message) }
    fun e(tag: String, message: String, error: Throwable? = null) { Log.e(tag, message, error) }
}
