package com.webtoapp.data.repository

import android.database.sqlite.SQLiteDatabase
import com.webtoapp.data.model.AppType
import com.webtoapp.data.model.WebApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Reads web_apps from the app's database. */
class WebAppRepository(private val db: SQLiteDatabase) {

    /** The web apps as they stand when the flow is collected, newest first. */
    fun getAllWebApps(): Flow<List<WebApp>> = flow {
        val apps = ArrayList<WebApp>()
        db.rawQuery("SELECT id, name, url, iconPath, appType FROM web_apps ORDER BY updatedAt DESC", null).use { c ->
            while (c.moveToNext()) {
                apps.add(WebApp(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), AppType.valueOf(c.getString(4))))
            }
        }
        emit(apps)
    }.flowOn(Dispatchers.IO)
}
