package com.webtoapp.util

import com.google.gson.GsonBuilder
import com.google.gson.l_2

/** The app's JSON setup. */
object JsonSupport {
    /** A serializer that writes objects as JSON, leaving characters such as '=' unescaped. */
    @JvmStatic
    fun createSerializer(): l_2 = l_2(GsonBuilder().disableHtmlEscaping().create())
}
