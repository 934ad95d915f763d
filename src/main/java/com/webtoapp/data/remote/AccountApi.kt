package com.webtoapp.data.remote

import com.webtoapp.data.model.User

/** The account server's calls; a refused call throws AccountException with the server's message. */
interface AccountApi {
    fun resetPassword(email: String, code: String, newPassword: String): User
}

class AccountException(message: String) : Exception(message)
