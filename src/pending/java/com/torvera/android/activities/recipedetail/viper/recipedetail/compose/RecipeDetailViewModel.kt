/*
 * Holds the recipe detail screen's state as a StateFlow of ScreenState for the Compose view to
 * collect. On construction it reads navigation arguments from the SavedStateHandle. When initial
 * display params are present, it shows a provisional Idle screen built from them, then launches a
 * fetch through the interactor. Success replaces the content with the full detail, and failure
 * switches to an Error state whose retry action repeats the fetch.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.viper.recipedetail.compose.RecipeDetailContract.Arguments
import com.torvera.android.activities.recipedetail.viper.recipedetail.compose.RecipeDetailContract.Interactor
import com.torvera.android.activities.recipedetail.viper.recipedetail.compose.RecipeDetailContract.RecipeDetail
import com.torvera.android.activities.recipedetail.viper.recipedetail.compose.RecipeDetailContract.ScreenContent
import com.torvera.android.activities.ui.components.widgets.ScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class RecipeDetailViewModel @AssistedInject constructor(
    @Assisted private val interactor: Interactor,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel(), RecipeDetailContract.ViewModel {

    /**
     * Starts as Loading and stays there until either the initial params or the fetch result
     * arrive.
     */
    private val _screenState =
        MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<ScreenContent>> = _screenState

    private val disposables = CompositeDisposable()

    private val arguments = Arguments.fromSavedStateHandle(savedStateHandle)
    /**
     * Null when the arguments carry no initial display params, so the screen then stays Loading
     * until the fetch completes.
     */
    private val initialRecipeDetail = arguments.recipeDetail.initialDisplayParams
        ?.let { InitialDisplayParamsTranslator.translateToRecipeDetail(it) }

    init {
        // Runs before the fetch is launched so the provisional content is set first and the fetch
        // result later overwrites it.
        updateRecipeDetailByInitialDisplayParams()
        viewModelScope.launch {
            onRecipeRequested()
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Shows the detail built from the initial display params until the full detail is fetched.
     */
    private fun updateRecipeDetailByInitialDisplayParams() {
        initialRecipeDetail?.let { screen ->
            _screenState.update {
                ScreenState.Idle(
                    content = RecipeDetailContract.ScreenContent(recipeDetail = screen)
                )
            }
        }
    }

    suspend fun onRecipeRequested() {
        interactor.fetchRecipeDetail(recipeId = arguments.recipeDetail.recipeId)
            .onFailure { onRecipeRequestedFailed(it) }
            .onSuccess { recipeDetail ->
                if (!arguments.isBottomSheetRecipeDetail()) {
                    interactor.saveVisitedHistory(recipeId = recipeDetail.recipe.id)
                }
                onRecipeRequestedSuccess(recipeDetail)
            }
    }

    private fun onRecipeRequestedFailed(error: Throwable) {
        Timber.w(error)
        _screenState.update {
            // The event view name embeds the recipe id value, so id 42 gives "recipe/42".
            ScreenState.Error(
                messageId = R.string.network_error,
                eventViewName = "recipe/${arguments.recipeDetail.recipeId.value}",
            ) {
                // Each retry launches a fresh fetch, so repeated taps start separate requests and
                // whichever finishes last sets the state.
                viewModelScope.launch {
                    onRecipeRequested()
                }
            }
        }
    }

    private fun onRecipeRequestedSuccess(recipeDetail: RecipeDetail) {
        _screenState.update {
            ScreenState.Idle(
                content = RecipeDetailContract.ScreenContent(recipeDetail = recipeDetail),
            )
        }
    }

    /**
     * Lets the injector build instances from a runtime-supplied interactor and SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            interactor: Interactor,
            savedStateHandle: SavedStateHandle,
        ): RecipeDetailViewModel
    }
}
