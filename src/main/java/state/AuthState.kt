package state

import com.webtoapp.data.model.User

/** Whether someone is signed in. */
sealed class AuthState {
    object LoggedOut : AuthState()
    data class LoggedIn(val user: User) : AuthState()
}
