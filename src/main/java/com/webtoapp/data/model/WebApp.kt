package com.webtoapp.data.model

/** One row of web_apps (the columns the app reads). */
data class WebApp(
    val id: Long,
    val name: String,
    val url: String,
    val iconPath: String?,
    val appType: AppType,
)
