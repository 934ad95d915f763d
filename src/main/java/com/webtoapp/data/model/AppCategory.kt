package com.webtoapp.data.model

/** One row of app_categories. */
data class AppCategory(
    val id: Long = 0,
    val name: String,
    val icon: String,
    val color: String,
    val sortOrder: Int,
    val createdAt: Long = System.currentTimeMillis(),
)
