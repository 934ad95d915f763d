package com.webtoapp.ui.viewmodel

import com.webtoapp.data.model.AppCategory
import com.webtoapp.data.repository.CategoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.MainUiState

/** The main screen's state. */
class MainViewModel(val repository: CategoryRepository) {
    val categories: StateFlow<List<AppCategory>> get() = repository.categories
    val uiState = MutableStateFlow<MainUiState>(MainUiState.Idle)
}
