package cooksnapactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CommentsApi
import com.torvera.android.entity.Comment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the cooksnap page asks of the cooksnap itself. */
sealed interface CooksnapCommentEvent {
    /** Take the cooksnap [cooksnap] (the server's [resourceId]) down. */
    class Dismiss(val cooksnap: Comment, val resourceId: String) : CooksnapCommentEvent
}

/** How taking a cooksnap down goes. */
sealed interface DeleteCooksnapEvent {
    sealed interface Progress : DeleteCooksnapEvent {
        object Started : Progress
        object Failed : Progress
    }

    object Deleted : DeleteCooksnapEvent
}

/** Deletes a cooksnap on the server, telling how it goes. */
class DetailViewModel(private val commentsApi: CommentsApi) : ViewModel() {
    private val _events = Channel<DeleteCooksnapEvent>(Channel.BUFFERED)
    val events: Flow<DeleteCooksnapEvent> = _events.receiveAsFlow()

    fun onViewEvent(event: CooksnapCommentEvent) {
        when (event) {
            is CooksnapCommentEvent.Dismiss -> viewModelScope.launch {
                _events.send(DeleteCooksnapEvent.Progress.Started)
                _events.send(
                    if (runCatching { commentsApi.deleteComment(event.resourceId) }.isSuccess) DeleteCooksnapEvent.Deleted
                    else DeleteCooksnapEvent.Progress.Failed
                )
            }
        }
    }
}
