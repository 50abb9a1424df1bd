/*
 * Keeps the recipe tab's screen state in a StateFlow that starts at Loading and is replaced with
 * Idle or Error by a fetch launched on creation. The screen reads only the read-only view, and
 * onRetry runs the same fetch again.
 */
package com.torvera.android.activities.viper.mytab.recipe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RecipeViewModel @Inject constructor(
    private val interactor: RecipeContract.Interactor,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), RecipeContract.ViewModel {

    private val _screenState =
        MutableStateFlow<ScreenState<RecipeContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    init {
        fetchContents()
    }

    /**
     * Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared; each
     * call launches a separate coroutine.
     */
    private fun fetchContents() = viewModelScope.launch {
        // runCatching turns a thrown exception into onFailure, which maps to Error with the
        // network error text and onRetry as its reload action.
        _screenState.value = runCatching {
            RecipeContract.ScreenContent(emptyList())
        }
            .fold(
                onSuccess = { result -> ScreenState.Idle<RecipeContract.ScreenContent>(result) },
                onFailure = {
                    ScreenState.Error(
                        reason = R.string.network_error,
                        screenName = "MyTabRecipe",
                        reloadAction = ::onRetry
                    )
                }
            )
    }

    /**
     * State is not set back to Loading here; it keeps its current value until the new fetch
     * assigns one.
     */
    fun onRetry() {
        fetchContents()
    }
}
