/*
 * Loads a target comment and its replies from CommentsApi into a Result state flow. From that flow
 * it derives the toolbar count and a success event carrying the list, the position to scroll to
 * and the distinct authors. load runs at construction, again when the target changes, and again on
 * retry; a newer load cancels the older one. A reply posted with send is appended locally on
 * success, and a comment handed back by another screen is merged by id. One-off navigation and
 * error events go through a buffered channel, while the state of the add-comment field lives in
 * updateStates.
 */
package commentthread

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CommentsApi
import com.torvera.android.comment.recipecomments.UnexpectedErrorLoadingCommentRepliesException
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.CommentTarget
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Result
import com.torvera.android.entity.cooksnap.CommentThreadOptions
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.openapi.data.CommentDTO
import com.torvera.android.openapi.data.ReplyCommentRequestBodyDTO
import com.torvera.android.openapi.data.ReplyCommentRequestBodyWrapperDTO
import commentevents.CallToActionClicked
import commentevents.CommentCodeReceived
import commentevents.CommentTargetSelected
import commentevents.CommentThreadViewEvent
import events.MentionEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import listeners.MentionSuggestionsListener
import mentions.MentionsViewState
import reactions.ReactionsViewEvent
import suggestionevents.SuggestionEvent
import threadevents.AddPrioritySuggestion
import threadevents.CancelButtonClicked
import threadevents.ClosedWithBack
import threadevents.CommentCodeResult
import threadevents.CommentThreadEvent
import threadevents.CommentThreadSuccessEvent
import threadevents.CommentThreadUpdateStates
import threadevents.CommentThreadUserEvent
import threadevents.NavigateUp
import threadevents.OpenRecipe
import threadevents.OverlayClicked
import threadevents.ScrollToBottom
import threadevents.SendComment
import threadevents.ShowAddComment
import threadevents.ShowError
import threadevents.ShowInvalidComment
import threadevents.ToolbarHeadingClicked
import uievents.UiEvent

/** A comment of a thread as it is shown: who wrote it and what it says. */
data class ThreadComment(val id: String, val userId: String, val authorName: String, val body: String)

/**
 * The thread of the target comment (the comment, then its replies) from the server; replies are posted to it.
 * The thread's own screen also scrolls to [initialCommentId] and answers a row's Reply.
 */
class CommentThreadViewModel(
    initialData: CommentThreadInitialData,
    private val options: CommentThreadOptions,
    private val loggingContext: LoggingContext?,
    private val commentsApi: CommentsApi,
    private val initialCommentId: String? = null,
) : ViewModel(), MentionSuggestionsListener {
    /**
     * While this is null, load and send return at once. CommentTargetSelected replaces it.
     */
    private var target: CommentTarget? = initialData.commentTarget

    private val _thread = MutableStateFlow<Result<List<ThreadComment>>>(Result.Loading)
    /**
     * On success, the list holds the target comment first and its replies after it. This is why
     * toolbarState subtracts one: a list of 4 counts 3 replies, and Loading or Error counts 0.
     */
    val thread: StateFlow<Result<List<ThreadComment>>> = _thread

    /** How many replies the thread has, for the toolbar. */
    val toolbarState: Flow<Int> = thread.map { (it as? Result.Success)?.data?.size?.minus(1) ?: 0 }

    val reactionsDelegate = ReactionsDelegate()
    val reactionsNavigationEvents: Flow<ReactionsViewEvent.OpenReactions> = reactionsDelegate.events

    private val eventChannel = Channel<CommentThreadEvent>(Channel.BUFFERED)
    val events: Flow<CommentThreadEvent> = eventChannel.receiveAsFlow()
    /**
     * The field starts empty. Sending or cancelling resets it to this value, and a row's Reply
     * fills both values with the author's name.
     */
    val updateStates = MutableStateFlow<CommentThreadUpdateStates>(ShowAddComment("", ""))
    /**
     * indexOfFirst gives -1 when initialCommentId is null or absent, and takeIf turns that into
     * null. For example, id "c7" at index 2 gives 2. The author list keeps each UserId once, in
     * the order first seen.
     */
    val result: Flow<Result<CommentThreadSuccessEvent>> = thread.map { state ->
        when (state) {
            is Result.Success -> Result.Success(CommentThreadSuccessEvent(
                state.data, state.data.indexOfFirst { it.id == initialCommentId }.takeIf { it >= 0 },
                state.data.map { UserId(it.userId) }.distinct(), false
            ))
            is Result.Error -> state
            Result.Loading -> Result.Loading
        }
    }
    val mentionSuggestions = MutableStateFlow<MentionsViewState>(MentionsViewState.Hidden)
    val suggestions: Flow<SuggestionEvent> = emptyFlow()
    val uiEvents: Flow<UiEvent> = emptyFlow()

    /**
     * Loading starts as soon as the view model exists, so the screen sees Loading and then the
     * result without having to ask.
     */
    init {
        load()
    }

    fun onEvent(event: CommentThreadUserEvent) {
        when (event) {
            is ClosedWithBack -> eventChannel.trySend(NavigateUp)
            OverlayClicked -> Unit
            is SendComment -> {
                // The field is cleared before the request is made, so the text is kept only in the
                // event. On failure that text is handed back inside ShowInvalidComment.
                updateStates.value = ShowAddComment("", "")
                // send calls back only after it has appended a successful reply, so ScrollToBottom
                // scrolls to a list that already holds the reply.
                send(event.text) { sent -> eventChannel.trySend(if (sent) ScrollToBottom else ShowError(ShowInvalidComment(event.text))) }
            }
            CancelButtonClicked -> updateStates.value = ShowAddComment("", "")
            is CommentCodeResult -> onViewEvent(CommentCodeReceived(event.comment))
            is ToolbarHeadingClicked -> eventChannel.trySend(OpenRecipe(event.commentableId.toRecipeId()))
        }
    }

    /** A row's Reply: the field answers its author, who is offered first for @mentions. */
    fun onReplyClicked(comment: ThreadComment) {
        updateStates.value = ShowAddComment(comment.authorName, comment.authorName)
        eventChannel.trySend(AddPrioritySuggestion(UserId(comment.userId)))
    }

    override fun onMentionEvent(event: MentionEvent) {
        // Any mention event other than a query hides the suggestions.
        mentionSuggestions.value = if (event is MentionEvent.Query) MentionsViewState.AdjustScroll(event.query) else MentionsViewState.Hidden
    }

    fun onViewEvent(event: CommentThreadViewEvent) {
        when (event) {
            is CommentTargetSelected -> {
                // The target is assigned before load runs, so the load uses the new target's id.
                target = event.target
                load()
            }
            CallToActionClicked -> load()
            is CommentCodeReceived -> (_thread.value as? Result.Success)?.data?.let { comments ->
                val received = event.comment
                // Merges only into a loaded thread; while the thread is loading or has failed, the
                // received comment is dropped. A known id keeps its place and its author and takes
                // the new body. An unknown id is appended with empty user id and author name; for
                // example, after 3 items it becomes the 4th.
                _thread.value = Result.Success(
                    if (comments.any { it.id == received.id }) comments.map { if (it.id == received.id) it.copy(body = received.body.text) else it }
                    else comments + ThreadComment(received.id, "", "", received.body.text)
                )
            }
        }
    }

    /** Posts [text] as a reply to the target; [onDone] hears whether it went through. */
    fun send(text: String, onDone: (Boolean) -> Unit) {
        // Without a target, the callback hears false at once and the caller reports the error.
        val id = target?.id ?: return onDone(false)
        viewModelScope.launch {
            // runCatching turns any thrown exception into a failure, so onDone is called either
            // way. The reply is appended only when the thread is in the Success state.
            runCatching { commentsApi.postReply(id, ReplyCommentRequestBodyWrapperDTO(ReplyCommentRequestBodyDTO(text, false))).result }
                .onSuccess { reply -> (_thread.value as? Result.Success)?.let { _thread.value = Result.Success(it.data + reply.toThreadComment()) } }
                .let { onDone(it.isSuccess) }
        }
    }

    /**
     * Holds the running load so that the next load can cancel it.
     */
    private var loading: Job? = null

    /** Loads the target's thread; a newer load replaces one still running (the page may select its target as the thread starts). */
    private fun load() {
        val id = target?.id ?: return
        // Loading is set before the old job is cancelled, so the screen does not keep showing data
        // that is being replaced.
        _thread.value = Result.Loading
        loading?.cancel()
        loading = viewModelScope.launch {
            val loaded = runCatching {
                // The target comment is fetched first. Its replies follow, up to
                // options.repliesLimit.
                val comment = commentsApi.getComment(id).result
                // A failure to load the replies is wrapped in
                // UnexpectedErrorLoadingCommentRepliesException, which tells it apart from a
                // failure to load the comment itself. Either one ends as Result.Error.
                listOf(comment) + runCatching { commentsApi.getReplies(id, options.repliesLimit).result }
                    .getOrElse { throw UnexpectedErrorLoadingCommentRepliesException(it) }
            }.fold({ comments -> Result.Success(comments.map { it.toThreadComment() }) }, { Result.Error(it) })
            // runCatching also catches the CancellationException of a cancelled request and folds
            // it into an Error. ensureActive throws again in that case, so the Error is not
            // published.
            ensureActive() // a replaced load shows nothing
            _thread.value = loaded
        }
    }

    /**
     * A missing name or body becomes an empty string, and both ids become strings to match
     * ThreadComment.
     */
    private fun CommentDTO.toThreadComment() = ThreadComment(id.toString(), user.id.toString(), user.name.orEmpty(), body.orEmpty())

    /** Opens the reactions to a resource of the thread. */
    class ReactionsDelegate {
        // Buffered, so an event sent while nothing collects waits for the view instead of
        // suspending the sender.
        private val channel = Channel<ReactionsViewEvent.OpenReactions>(Channel.BUFFERED)
        val events: Flow<ReactionsViewEvent.OpenReactions> = channel.receiveAsFlow()

        fun onViewEvent(event: ReactionsViewEvent.OpenReactions) {
            channel.trySend(event)
        }
    }
}
