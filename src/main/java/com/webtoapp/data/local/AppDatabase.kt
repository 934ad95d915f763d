package com.webtoapp.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.core.MultiHolder

/** The app's SQLite database: tables made by MultiHolder.createTables, checked on every open. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        MultiHolder.createTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun onOpen(db: SQLiteDatabase) {
        val result = MultiHolder.validateSchema(db)
        if (!result.isValid) {
            throw IllegalStateException("Database schema does not match: ${result.expectedFoundMsg}")
        }
    }

    companion object {
        const val NAME = "webtoapp.db"
        const val VERSION = 1
    }
}
