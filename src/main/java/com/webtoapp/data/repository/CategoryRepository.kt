package com.webtoapp.data.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.webtoapp.data.model.AppCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** app_categories of the app's database; categories holds them in sort order. */
class CategoryRepository(private val db: SQLiteDatabase) {
    private val state = MutableStateFlow(load())
    val categories: StateFlow<List<AppCategory>> get() = state

    private fun load(): List<AppCategory> =
        db.rawQuery("SELECT id, name, icon, color, sortOrder, createdAt FROM app_categories ORDER BY sortOrder", null).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                AppCategory(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getInt(4), it.getLong(5))
            }.toList()
        }

    /** Inserts the category and returns its id. */
    suspend fun createCategory(category: AppCategory): Long = withContext(Dispatchers.IO) {
        val row = ContentValues().apply {
            put("name", category.name)
            put("icon", category.icon)
            put("color", category.color)
            put("sortOrder", category.sortOrder)
            put("createdAt", category.createdAt)
        }
        val id = db.insertOrThrow("app_categories", null, row)
        state.value = load()
        id
    }
}
