package com.torvera.android.moderationmessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ModerationMessagesApi
import com.torvera.android.entity.Result
import com.torvera.android.openapi.data.ModerationMessageReplyRequestBodyDTO
import com.torvera.android.openapi.data.ModerationMessageReplyWrapperRequestBodyDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import moderation.ModerationMessageArgs
import retrofit2.HttpException

/** What the thread gained: the bodies to add below the others, whether the message is about a recipe, and whether to scroll to them. */
data class ReplyResults(val hasRecipe: Boolean, val comments: List<String>, val shouldScroll: Boolean)

sealed class ReplyAction {
    data class SendReply(val body: String) : ReplyAction()
}

sealed class RecipeCommentEvent {
    object Dismiss : RecipeCommentEvent()
}

/**
 * The staff's message of [args] with its replies, loaded at once; SendReply posts the user's reply and adds it below.
 * A message the server no longer has (404) closes the screen.
 */
class ReplyViewModel(private val args: ModerationMessageArgs, private val api: ModerationMessagesApi) : ViewModel() {
    private val results = Channel<Result<ReplyResults>>(Channel.UNLIMITED)
    private val eventChannel = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    private var hasRecipe = false

    val replyResults: Flow<Result<ReplyResults>> = results.receiveAsFlow()
    val events: Flow<RecipeCommentEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            try {
                val message = api.getMessage(args.moderationMessageId).result
                val replies = api.getReplies(args.moderationMessageId).result
                hasRecipe = message.recipe != null
                results.send(Result.Success(ReplyResults(hasRecipe, listOfNotNull(message.body) + replies.mapNotNull { it.body }, false)))
            } catch (e: HttpException) {
                if (e.code() == 404) eventChannel.send(RecipeCommentEvent.Dismiss) else results.send(Result.Error(e))
            } catch (e: Exception) {
                results.send(Result.Error(e))
            }
        }
    }

    fun onAction(action: ReplyAction) {
        when (action) {
            is ReplyAction.SendReply -> viewModelScope.launch {
                results.send(Result.Loading)
                try {
                    val body = ModerationMessageReplyWrapperRequestBodyDTO(ModerationMessageReplyRequestBodyDTO(action.body))
                    val reply = api.postReply(args.moderationMessageId, body).result
                    results.send(Result.Success(ReplyResults(hasRecipe, listOfNotNull(reply.body), true)))
                } catch (e: Exception) {
                    results.send(Result.Error(e))
                }
            }
        }
    }
}
