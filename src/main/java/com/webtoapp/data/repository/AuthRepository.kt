package com.webtoapp.data.repository

import auth.AuthResult
import com.webtoapp.data.model.User
import com.webtoapp.data.remote.AccountApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Talks to the account server and keeps the signed-in user. */
class AuthRepository(private val api: AccountApi) {
    var currentUser: User? = null
        private set

    /** Sets a new password with a reset code; on success the user is signed in. */
    suspend fun resetPassword(email: String, code: String, newPassword: String): AuthResult<User> =
        withContext(Dispatchers.IO) {
            try {
                val user = api.resetPassword(email, code, newPassword)
                currentUser = user
                AuthResult.Success(user)
            } catch (e: Exception) {
                AuthResult.Error(e.message ?: e.javaClass.simpleName)
            }
        }
}
