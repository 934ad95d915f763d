package com.webtoapp.ui.viewmodel

import com.webtoapp.data.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import state.AuthState
import state.AuthUiState

/** The account screen's state; onLoggedIn is what the app does once someone signs in. */
class AuthViewModel(val repository: AuthRepository, val onLoggedIn: () -> Unit = {}) {
    val uiState = MutableStateFlow<AuthUiState>(AuthUiState.Idle)
    val authState = MutableStateFlow<AuthState>(AuthState.LoggedOut)

    /** Reads the signed-in user from the repository again. */
    fun refreshState() {
        authState.value = repository.currentUser?.let { AuthState.LoggedIn(it) } ?: AuthState.LoggedOut
    }
}
