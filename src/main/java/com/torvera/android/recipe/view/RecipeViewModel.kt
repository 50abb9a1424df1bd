package com.torvera.android.recipe.view

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RecipeApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Result
import com.torvera.android.entity.Text
import com.torvera.android.recipe.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import simplerecipeview.SimpleRecipeViewState

/**
 * A recipe's page: the recipe from the server, with a progress dialog while it loads; a failed load asks
 * whether to try again (confirmed: loaded again).
 */
class RecipeViewModel(private val params: Params, private val api: RecipeApi) : ViewModel() {
    data class Params(
        val recipeId: String,
        val isKeyboardVisible: Boolean,
        val commentInput: CommentInput,
        val findMethod: FindMethod,
        val walkthroughStep: Int?,
        val tpoRecipeViewAdsEnabled: Boolean
    )

    data class CommentInput(val isVisible: Boolean, val text: String, val imageUri: Uri?)

    private val state = MutableStateFlow<Result<SimpleRecipeViewState>>(Result.Loading)
    private val dialogs = Channel<RecipeDialogViewState>(Channel.BUFFERED)
    private val events = Channel<RecipeViewEvent>(Channel.BUFFERED)

    init {
        load()
    }

    fun recipeViewState(): StateFlow<Result<SimpleRecipeViewState>> = state

    fun dialogViewStates(): Flow<RecipeDialogViewState> = dialogs.receiveAsFlow()

    fun events(): Flow<RecipeViewEvent> = events.receiveAsFlow()

    fun onViewEvent(event: RecipeViewUiEvent) {
        when (event) {
            RecipeViewUiEvent.DialogConfirmed -> load()
        }
    }

    private fun load() {
        state.value = Result.Loading
        dialogs.trySend(RecipeDialogViewState.Progress.Show(R.string.loading))
        viewModelScope.launch {
            runCatching { api.getRecipe(params.recipeId).result }.fold({ recipe ->
                state.value = Result.Success(SimpleRecipeViewState.from(recipe))
                dialogs.trySend(RecipeDialogViewState.Progress.Hide)
            }, { error ->
                state.value = Result.Error(error)
                dialogs.trySend(RecipeDialogViewState.Progress.Hide)
                dialogs.trySend(RecipeDialogViewState.ShowConfirmDialog(Text.Resource(R.string.recipe_view_load_failed)))
            })
        }
    }
}
