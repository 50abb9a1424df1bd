/*
 * Drives the edit-comment screen through one entry point, onViewEvent, which updates the working
 * text. It answers on three buffered channels exposed as flows: view states for the submit button
 * and discard dialog, navigation events, and update results. The working text starts as the
 * comment's own text, and "changed" always means it differs from that original. A submit sends
 * Loading at once, then calls the comments API in viewModelScope and sends Success with the
 * returned comment or Error with the thrown exception.
 */
package com.torvera.android.comment.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CommentsApi
import com.torvera.android.entity.Comment
import com.torvera.android.entity.Result
import com.torvera.android.openapi.data.UpdateCommentRequestBodyDTO
import com.torvera.android.openapi.data.UpdateCommentRequestBodyWrapperDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

sealed class EditCommentViewEvent {
    data class CommentTextChanged(val text: String) : EditCommentViewEvent()
    data class SubmitComment(val commentId: String, val text: String) : EditCommentViewEvent()
    object NavigationUpClicked : EditCommentViewEvent()
}

sealed class EditCommentViewState {
    data class SubmitButtonState(val isEnabled: Boolean) : EditCommentViewState()
    object ShowDiscardDialog : EditCommentViewState()
}

sealed class EditCommentNavigationEvent {
    object CloseScreen : EditCommentNavigationEvent()
}

/**
 * Edits the text of [comment]: the text can be sent once it differs from the comment's and isn't
 * blank; leaving with changed text asks first.
 */
class EditCommentViewModel(
    private val comment: Comment,
    private val commentsApi: CommentsApi,
) : ViewModel() {
    /**
     * Compared with the original text to decide "changed"; e.g. typing and then deleting back to
     * the original text counts as unchanged.
     */
    private var text = comment.body.text

    /**
     * trySend never suspends: it queues into the buffer while no collector is active and drops the
     * value if the buffer is full. receiveAsFlow hands each value to just one collector.
     */
    private val _navigationEvents = Channel<EditCommentNavigationEvent>(Channel.BUFFERED)
    val navigationEvents: Flow<EditCommentNavigationEvent> = _navigationEvents.receiveAsFlow()

    private val _viewStates = Channel<EditCommentViewState>(Channel.BUFFERED)
    val viewStates: Flow<EditCommentViewState> = _viewStates.receiveAsFlow()

    private val _editCommentResult = Channel<Result<Comment>>(Channel.BUFFERED)
    val editCommentResult: Flow<Result<Comment>> = _editCommentResult.receiveAsFlow()

    fun onViewEvent(event: EditCommentViewEvent) {
        when (event) {
            is EditCommentViewEvent.CommentTextChanged -> {
                text = event.text
                // Enabled only when the text differs from the original and isn't blank; e.g.
                // original "Hi": typing "  " gives false, while "Hi!" gives true.
                _viewStates.trySend(EditCommentViewState.SubmitButtonState(isChanged() && text.isNotBlank()))
            }
            is EditCommentViewEvent.SubmitComment -> submit(event.commentId, event.text)
            // Unchanged text closes the screen at once; changed text asks for the discard dialog
            // instead.
            EditCommentViewEvent.NavigationUpClicked ->
                if (isChanged()) _viewStates.trySend(EditCommentViewState.ShowDiscardDialog)
                else _navigationEvents.trySend(EditCommentNavigationEvent.CloseScreen)
        }
    }

    private fun isChanged() = text != comment.body.text

    /**
     * Sends the text carried by the event, not the stored working text.
     */
    private fun submit(commentId: String, newText: String) {
        _editCommentResult.trySend(Result.Loading)
        viewModelScope.launch {
            // runCatching turns any throw from the call, or from reading its result, into Error.
            // On success, the returned id is turned into a string and a null body into empty text.
            val result = runCatching {
                commentsApi.updateComment(commentId, UpdateCommentRequestBodyWrapperDTO(UpdateCommentRequestBodyDTO(newText))).result
            }.fold(
                { Result.Success(Comment(it.id.toString(), Comment.Body(it.body.orEmpty()))) },
                { Result.Error(it) }
            )
            _editCommentResult.trySend(result)
        }
    }
}
