package com.webtoapp

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.fields.BackgroundWorkTask
import com.webtoapp.core.logging.AppLogger
import com.webtoapp.data.local.AppDatabase
import com.webtoapp.data.repository.WebAppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app's start: opens its database and starts the background services. */
class WebToAppApplication : Application() {
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    lateinit var database: SQLiteDatabase
        private set
    lateinit var webAppRepository: WebAppRepository
        private set

    override fun onCreate() {
        super.onCreate()
        database = AppDatabase(this).writableDatabase
        webAppRepository = WebAppRepository(database)
        AppLogger.i(TAG, "Database opened")
        applicationScope.launch { BackgroundWorkTask().startBackgroundServices(this@WebToAppApplication) }
    }

    companion object {
        private const val TAG = "WebToAppApplication"
    }
}
