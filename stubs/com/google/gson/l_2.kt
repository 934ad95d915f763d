// Stands in for an obfuscated Gson serializer: k(obj) writes obj as JSON through the Gson it wraps.
package com.google.gson

class l_2(private val gson: Gson) {
    fun k(obj: Any?): String = gson.toJson(obj)
}
