// Stands in for the account server (a remote host that is not rebuilt here) behind AuthViewModel's
// repository: keeps accounts and password-reset codes in memory and checks them.
package com.webtoapp.data.remote

import com.webtoapp.data.model.User
import java.security.MessageDigest
import java.security.SecureRandom

class AccountServerStandIn : AccountApi {
    private class Account(val user: User, var passwordHash: String)

    private val accounts = HashMap<String, Account>()
    private val resetCodes = HashMap<String, String>()
    private val random = SecureRandom()

    private fun hash(password: String) =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    @Synchronized
    fun register(email: String, password: String): User {
        if (email in accounts) throw AccountException("Account already exists")
        val account = Account(User(accounts.size + 1L, email), hash(password))
        accounts[email] = account
        return account.user
    }

    @Synchronized
    fun login(email: String, password: String): User {
        val account = accounts[email]
        if (account == null || account.passwordHash != hash(password)) throw AccountException("Wrong email or password")
        return account.user
    }

    /** Issues a 6-digit reset code (a real server would mail it) and returns it. */
    @Synchronized
    fun requestResetCode(email: String): String {
        if (email !in accounts) throw AccountException("Account not found")
        return "%06d".format(random.nextInt(1_000_000)).also { resetCodes[email] = it }
    }

    @Synchronized
    override fun resetPassword(email: String, code: String, newPassword: String): User {
        val account = accounts[email] ?: throw AccountException("Account not found")
        if (resetCodes[email] != code) throw AccountException("Invalid reset code")
        resetCodes.remove(email)
        account.passwordHash = hash(newPassword)
        return account.user
    }
}
