package com.webtoapp.util

import app.core.MultiHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import java.util.EnumSet

/** The app's JSON setup. */
object JsonSupport {
    /**
     * The app's Gson: it writes characters such as '=' unescaped, and an EnumSet is created by a
     * MultiHolder over its declared type.
     */
    @JvmStatic
    fun createSerializer(): Gson = GsonBuilder()
        .disableHtmlEscaping()
        .registerTypeAdapter(EnumSet::class.java, InstanceCreator<Any> { type -> MultiHolder(type, 10).createEnumSet() })
        .create()
}
