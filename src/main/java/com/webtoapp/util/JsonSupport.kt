package com.webtoapp.util

import app.core.MultiHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.l_2
import java.util.EnumSet

/** The app's JSON setup. */
object JsonSupport {
    /** A serializer that writes objects as JSON, leaving characters such as '=' unescaped. */
    @JvmStatic
    fun createSerializer(): l_2 = l_2(createGson())

    /** The app's Gson: an EnumSet is created by a MultiHolder over its declared type. */
    @JvmStatic
    fun createGson(): Gson = GsonBuilder()
        .disableHtmlEscaping()
        .registerTypeAdapter(EnumSet::class.java, InstanceCreator<Any> { type -> MultiHolder(type, 10).createEnumSet() })
        .create()
}
