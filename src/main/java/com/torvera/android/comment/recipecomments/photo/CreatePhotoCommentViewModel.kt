/*
 * Backs the photo-comment screen from its saved arguments. At creation it either sends Close when
 * no image was passed, or moves the state from Loading to Loaded with the image and the optional
 * author id, prefilled comment and length limit. dispatch maps each user action to one event on a
 * buffered channel exposed as a flow. onMentionEvent, called as the mention suggestions listener,
 * sets the mention state. No method here changes the view state after init.
 */
package com.torvera.android.comment.recipecomments.photo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torvera.android.entity.Image
import com.torvera.android.entity.ids.UserId
import events.MentionEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import listeners.MentionSuggestionsListener
import mentions.MentionsViewState
import mentionstates.MentionSuggestionsViewState

sealed class CreatePhotoCommentViewState {
    object Loading : CreatePhotoCommentViewState()
    /**
     * The three optional fields hold whatever the saved state has under their keys, and are null
     * when a key is absent.
     */
    data class Loaded(val image: Image, val recipeAuthorUserId: UserId?, val comment: String?, val commentLengthLimit: Int?) : CreatePhotoCommentViewState()
}

sealed class CreatePhotoCommentEvent {
    data class ReturnPhotoResult(val image: Image, val commentText: String) : CreatePhotoCommentEvent()
    object ApplyImageTint : CreatePhotoCommentEvent()
    object ClearImageTint : CreatePhotoCommentEvent()
    object Close : CreatePhotoCommentEvent()
}

sealed class CreatePhotoCommentAction {
    data class SubmitComment(val image: Image, val commentText: String) : CreatePhotoCommentAction()
    object PreviewImage : CreatePhotoCommentAction()
    object CommentFieldClicked : CreatePhotoCommentAction()
}

/**
 * The photo comment's form, over the screen's arguments ("image", "recipeAuthorUserId", "comment", "commentLengthLimit"):
 * no photo closes it; a submitted comment goes back with its photo. Typing marks the photo (tint); a tap on it clears the mark.
 */
class CreatePhotoCommentViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), MentionSuggestionsListener {
    /**
     * Read once at creation; null means the screen closes instead of loading.
     */
    private val image: Image? = savedStateHandle["image"]
    /**
     * Stays Loading when the image is missing, since only the non-null branch of init replaces it.
     */
    private val _viewState = MutableStateFlow<CreatePhotoCommentViewState>(CreatePhotoCommentViewState.Loading)
    val viewState: StateFlow<CreatePhotoCommentViewState> = _viewState
    /**
     * Buffered, so the Close sent from init before any view collects waits in the channel instead
     * of being lost.
     */
    private val events = Channel<CreatePhotoCommentEvent>(Channel.BUFFERED)
    val viewEvent: Flow<CreatePhotoCommentEvent> = events.receiveAsFlow()
    val mentionSuggestions = MutableStateFlow<MentionsViewState>(MentionsViewState.Hidden)
    /**
     * Never emits a value; a collector completes at once.
     */
    val mentionSuggestionsViewState: Flow<MentionSuggestionsViewState> = emptyFlow()

    init {
        if (image == null) {
            events.trySend(CreatePhotoCommentEvent.Close)
        } else {
            _viewState.value = CreatePhotoCommentViewState.Loaded(
                image, savedStateHandle["recipeAuthorUserId"], savedStateHandle["comment"], savedStateHandle["commentLengthLimit"]
            )
        }
    }

    /**
     * Each action yields exactly one event: a submit returns the photo and text, a tap on the
     * image clears the tint, and a tap on the comment field applies it.
     */
    fun dispatch(action: CreatePhotoCommentAction) {
        events.trySend(
            when (action) {
                is CreatePhotoCommentAction.SubmitComment -> CreatePhotoCommentEvent.ReturnPhotoResult(action.image, action.commentText)
                CreatePhotoCommentAction.PreviewImage -> CreatePhotoCommentEvent.ClearImageTint
                CreatePhotoCommentAction.CommentFieldClicked -> CreatePhotoCommentEvent.ApplyImageTint
            }
        )
    }

    override fun onMentionEvent(event: MentionEvent) {
        // Only a Query event shows suggestions, as AdjustScroll carrying the query; every other
        // mention event hides them.
        mentionSuggestions.value = if (event is MentionEvent.Query) MentionsViewState.AdjustScroll(event.query) else MentionsViewState.Hidden
    }
}
