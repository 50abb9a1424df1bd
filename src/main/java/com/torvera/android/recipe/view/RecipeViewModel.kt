/*
 * Loads one recipe by id when created and exposes it twice, as a simple and as a full view state,
 * each a Result starting as Loading. load drives all of it: it resets both states and queues the
 * progress dialog. It then fills both states with the recipe or the error and queues the dialogs
 * and command that follow. Dialogs, events and commands pass through buffered channels read as
 * flows, while the states are StateFlows keeping only the latest value.
 */
package com.torvera.android.recipe.view

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RecipeApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Result
import com.torvera.android.entity.Text
import com.torvera.android.recipe.R
import commentspreview.CommentsPreviewViewEvent
import effects.RecipeViewEffect
import kotlinx.coroutines.flow.emptyFlow
import mediapicker.MediaPickerAction
import reactions.ReactionsViewEvent
import recipeview.RecipeViewState
import toasts.RecipeToast
import toasts.RecipeToastViewEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import simplerecipeview.SimpleRecipeViewState

/**
 * A recipe's page: the recipe from the server, with a progress dialog while it loads; a failed load asks
 * whether to try again (confirmed: loaded again). The full page (made with [Args]) has its error dialog
 * as a [RecipeViewCommand]; it shows no reactions, comments preview, toasts or photo upload (none of their
 * sections is part of it), so those events change nothing and those flows stay empty.
 */
class RecipeViewModel(private val params: Params, private val api: RecipeApi) : ViewModel() {
    /**
     * load reads recipeId from here on every call, including retries.
     */
    data class Params(
        val recipeId: String,
        val isKeyboardVisible: Boolean,
        val commentInput: CommentInput,
        val findMethod: FindMethod,
        val walkthroughStep: Int?,
        val tpoRecipeViewAdsEnabled: Boolean
    )

    data class CommentInput(val isVisible: Boolean, val text: String, val imageUri: Uri?)

    data class Args(
        val recipeId: String,
        val findMethod: FindMethod,
        val searchContext: SearchContext,
        val referrer: FindMethod,
        val isOwnRecipe: Boolean,
        val openComments: Boolean,
        val commentId: String?,
        val highlightStepId: String?,
        val isPreview: Boolean
    )

    data class SearchContext(val source: String?, val query: String, val position: Int?)

    /**
     * Maps Args onto Params, keeping recipeId and findMethod. It sets isKeyboardVisible false, a
     * CommentInput with isVisible false, empty text and no image, walkthroughStep null and
     * tpoRecipeViewAdsEnabled false. The other Args fields are dropped.
     */
    constructor(args: Args, api: RecipeApi) :
        this(Params(args.recipeId, false, CommentInput(false, "", null), args.findMethod, null, false), api)

    private val state = MutableStateFlow<Result<SimpleRecipeViewState>>(Result.Loading)
    /**
     * Buffered, so dialog states queued before the fragment collects are kept in order;
     * receiveAsFlow hands each one to a single collector.
     */
    private val dialogs = Channel<RecipeDialogViewState>(Channel.BUFFERED)
    private val eventChannel = Channel<RecipeViewEvent>(Channel.BUFFERED)
    private val fullState = MutableStateFlow<Result<RecipeViewState>>(Result.Loading)
    private val commandChannel = Channel<RecipeViewCommand>(Channel.BUFFERED)

    val recipeState: StateFlow<Result<RecipeViewState>> = fullState
    val events: Flow<RecipeViewEvent> = eventChannel.receiveAsFlow()
    val commands: Flow<RecipeViewCommand> = commandChannel.receiveAsFlow()
    /**
     * These four flows complete at once without emitting, so their collectors receive nothing.
     */
    val effects: Flow<RecipeViewEffect> = emptyFlow()
    val messages: Flow<Int> = emptyFlow()
    val toastEvents: Flow<RecipeToast> = emptyFlow()
    val photoUploadStates: Flow<Result<Unit>> = emptyFlow()

    /**
     * Runs after the property initializers above, so the states and channels exist when load first
     * writes to them.
     */
    init {
        load()
    }

    fun recipeViewState(): StateFlow<Result<SimpleRecipeViewState>> = state

    fun dialogViewStates(): Flow<RecipeDialogViewState> = dialogs.receiveAsFlow()

    /**
     * Returns the events property; all collectors share one channel, and each event reaches only
     * one of them.
     */
    fun events(): Flow<RecipeViewEvent> = events

    fun onViewEvent(event: RecipeViewUiEvent) {
        when (event) {
            RecipeViewUiEvent.DialogConfirmed -> load()
        }
    }

    fun onDialogAction(action: RecipeDialogAction) {
        // Any other RecipeDialogAction is ignored.
        if (action == RecipeDialogAction.ErrorDialogPositive) load()
    }

    fun onMediaPickerAction(action: MediaPickerAction) = Unit

    fun onReactionsEvent(event: ReactionsViewEvent) = Unit

    fun onCommentsPreviewEvent(event: CommentsPreviewViewEvent) = Unit

    fun onToastViewEvent(event: RecipeToastViewEvent) = Unit

    /**
     * Example of a failed load: both states go to Loading and Progress.Show is queued. After
     * getRecipe throws, both become Error, ShowError is queued on commands, then Progress.Hide and
     * ShowConfirmDialog go on dialogs in that order.
     */
    private fun load() {
        state.value = Result.Loading
        fullState.value = Result.Loading
        // trySend does not suspend, so load can queue this from init or a UI callback outside a
        // coroutine.
        dialogs.trySend(RecipeDialogViewState.Progress.Show(R.string.loading))
        viewModelScope.launch {
            // Any exception from getRecipe or from reading result lands in the error branch. The
            // coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
            runCatching { api.getRecipe(params.recipeId).result }.fold({ recipe ->
                state.value = Result.Success(SimpleRecipeViewState.from(recipe))
                fullState.value = Result.Success(RecipeViewState.from(recipe))
                dialogs.trySend(RecipeDialogViewState.Progress.Hide)
            }, { error ->
                state.value = Result.Error(error)
                fullState.value = Result.Error(error)
                commandChannel.trySend(RecipeViewCommand.ShowError(Text.Resource(R.string.recipe_view_load_failed)))
                dialogs.trySend(RecipeDialogViewState.Progress.Hide)
                dialogs.trySend(RecipeDialogViewState.ShowConfirmDialog(Text.Resource(R.string.recipe_view_load_failed)))
            })
        }
    }
}
