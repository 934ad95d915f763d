package com.webtoapp.core.extension

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/** Keeps the extension modules in a JSON file of the app, so every manager on the same context sees them. */
class ExtensionManager(context: Context) {
    private val file = File(context.filesDir, "extension_modules.json")
    private val gson = Gson()

    val modules: List<ExtensionModule>
        get() = if (file.isFile) {
            gson.fromJson(file.readText(), object : TypeToken<List<ExtensionModule>>() {}.type)
        } else {
            emptyList()
        }

    /** Adds or replaces (same id) a module and writes the list; a failed write is returned as a failure. */
    fun addModule(module: ExtensionModule): Result<Unit> = runCatching {
        val updated = modules.filter { it.id != module.id } + module
        file.writeText(gson.toJson(updated))
    }
}
