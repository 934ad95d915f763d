package com.webtoapp.data.model

/** A signed-in account. */
data class User(val id: Long, val email: String)
