package com.webtoapp.core.extension

import java.util.UUID

/** A user script that the app injects into the pages it shows. */
data class ExtensionModule(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val code: String,
    val enabled: Boolean = true,
)
