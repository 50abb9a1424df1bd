/*
 * Loads stats for one recipe as soon as the view model is created and publishes them as screen
 * state. The state starts as Loading, then becomes Idle with the content or an Error offering a
 * retry.
 */
package com.torvera.android.activities.kitchen.viper.recipereport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RecipeReportViewModel @Inject constructor(
    private val interactor: RecipeReportContract.Interactor,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), RecipeReportContract.ViewModel {
    /**
     * Lazy, so the arguments are read from the saved state on first use; that first use is the
     * fetch started in init.
     */
    private val args by lazy { RecipeReportContract.Arguments.fromSavedStateHandle(savedStateHandle) }

    private val _screenState = MutableStateFlow<ScreenState<RecipeReportContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents() = viewModelScope.launch {
        // A success wraps the stats in screen content. Any failure becomes a network error whose
        // retry action calls onRetry.
        _screenState.value = interactor.fetchRecipeStats(recipeId = args.recipeId).fold(
            onSuccess = {
                val content = RecipeReportContract.ScreenContent(it)
                ScreenState.Idle(content)
            },
            onFailure = {
                ScreenState.Error(R.string.network_error, "RecipeReport", ::onRetry)
            }
        )
    }

    /**
     * Starts a new fetch without resetting to Loading, so the error stays visible until the new
     * result replaces it.
     */
    fun onRetry() {
        fetchContents()
    }
}
