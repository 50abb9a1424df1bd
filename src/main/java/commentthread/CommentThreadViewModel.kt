package commentthread

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CommentsApi
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.CommentTarget
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Result
import com.torvera.android.entity.cooksnap.CommentThreadOptions
import com.torvera.android.openapi.data.CommentDTO
import com.torvera.android.openapi.data.ReplyCommentRequestBodyDTO
import com.torvera.android.openapi.data.ReplyCommentRequestBodyWrapperDTO
import commentevents.CallToActionClicked
import commentevents.CommentCodeReceived
import commentevents.CommentTargetSelected
import commentevents.CommentThreadViewEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import reactions.ReactionsViewEvent

/** A comment of a thread as it is shown: who wrote it and what it says. */
data class ThreadComment(val id: String, val userId: String, val authorName: String, val body: String)

/** The thread of the target comment (the comment, then its replies) from the server; replies are posted to it. */
class CommentThreadViewModel(
    initialData: CommentThreadInitialData,
    private val options: CommentThreadOptions,
    private val loggingContext: LoggingContext?,
    private val commentsApi: CommentsApi,
) : ViewModel() {
    private var target: CommentTarget? = initialData.commentTarget

    private val _thread = MutableStateFlow<Result<List<ThreadComment>>>(Result.Loading)
    val thread: StateFlow<Result<List<ThreadComment>>> = _thread

    /** How many replies the thread has, for the toolbar. */
    val toolbarState: Flow<Int> = thread.map { (it as? Result.Success)?.data?.size?.minus(1) ?: 0 }

    val reactionsDelegate = ReactionsDelegate()
    val reactionsNavigationEvents: Flow<ReactionsViewEvent.OpenReactions> = reactionsDelegate.events

    fun onViewEvent(event: CommentThreadViewEvent) {
        when (event) {
            is CommentTargetSelected -> {
                target = event.target
                load()
            }
            CallToActionClicked -> load()
            is CommentCodeReceived -> (_thread.value as? Result.Success)?.data?.let { comments ->
                val received = event.comment
                _thread.value = Result.Success(
                    if (comments.any { it.id == received.id }) comments.map { if (it.id == received.id) it.copy(body = received.body.text) else it }
                    else comments + ThreadComment(received.id, "", "", received.body.text)
                )
            }
        }
    }

    /** Posts [text] as a reply to the target; [onDone] hears whether it went through. */
    fun send(text: String, onDone: (Boolean) -> Unit) {
        val id = target?.id ?: return onDone(false)
        viewModelScope.launch {
            runCatching { commentsApi.postReply(id, ReplyCommentRequestBodyWrapperDTO(ReplyCommentRequestBodyDTO(text, false))).result }
                .onSuccess { reply -> (_thread.value as? Result.Success)?.let { _thread.value = Result.Success(it.data + reply.toThreadComment()) } }
                .let { onDone(it.isSuccess) }
        }
    }

    private fun load() {
        val id = target?.id ?: return
        _thread.value = Result.Loading
        viewModelScope.launch {
            _thread.value = runCatching {
                listOf(commentsApi.getComment(id).result) + commentsApi.getReplies(id, options.repliesLimit).result
            }.fold({ comments -> Result.Success(comments.map { it.toThreadComment() }) }, { Result.Error(it) })
        }
    }

    private fun CommentDTO.toThreadComment() = ThreadComment(id.toString(), user.id.toString(), user.name.orEmpty(), body.orEmpty())

    /** Opens the reactions to a resource of the thread. */
    class ReactionsDelegate {
        private val channel = Channel<ReactionsViewEvent.OpenReactions>(Channel.BUFFERED)
        val events: Flow<ReactionsViewEvent.OpenReactions> = channel.receiveAsFlow()

        fun onViewEvent(event: ReactionsViewEvent.OpenReactions) {
            channel.trySend(event)
        }
    }
}
