package com.webtoapp.core.stats

import android.content.ContentValues
import app.core.MultiHolder
import com.webtoapp.WebToAppApplication
import com.webtoapp.core.logging.AppLogger
import com.webtoapp.data.model.WebApp
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import threads.WorkerThreadFactory

/** Checks each app's URL over HTTP now and then, and stores the outcome in app_health_records. */
class AppHealthMonitor(private val application: WebToAppApplication) {
    // Checks run on the app's worker pool (MultiHolder over a WorkerThreadFactory); its idle threads end.
    private val workers = MultiHolder(WorkerThreadFactory()).target as ThreadPoolExecutor
    private val scope = CoroutineScope(SupervisorJob() + workers.asCoroutineDispatcher())

    /** Checks every app with an http(s) URL in each list the flow gives, then again every interval. */
    fun startMonitoring(apps: Flow<List<WebApp>>) {
        scope.launch {
            apps.collectLatest { list ->
                while (true) {
                    list.filter { it.url.startsWith("http") }.forEach { check(it) }
                    delay(CHECK_INTERVAL_MS)
                }
            }
        }
    }

    private fun check(app: WebApp) {
        val started = System.currentTimeMillis()
        var code = 0
        var error: String? = null
        try {
            val connection = URL(app.url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                code = connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            error = e.message ?: e.javaClass.simpleName
        }
        val elapsed = System.currentTimeMillis() - started
        val status = when {
            error != null || code >= 400 -> "OFFLINE"
            elapsed > SLOW_MS -> "SLOW"
            else -> "ONLINE"
        }
        val row = ContentValues().apply {
            put("appId", app.id)
            put("url", app.url)
            put("status", status)
            put("responseTimeMs", elapsed)
            put("httpStatusCode", code)
            put("errorMessage", error)
            put("checkedAt", System.currentTimeMillis())
        }
        try {
            application.database.insertOrThrow("app_health_records", null, row)
        } catch (e: Exception) {
            AppLogger.w(TAG, "Health record for ${app.name} not stored: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "AppHealthMonitor"
        private const val CHECK_INTERVAL_MS = 30 * 60 * 1000L
        private const val TIMEOUT_MS = 10_000
        private const val SLOW_MS = 3_000L
    }
}
