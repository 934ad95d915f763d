package state

/** What the main screen shows. */
sealed class MainUiState {
    object Idle : MainUiState()
    data class Error(val message: String) : MainUiState()
}
