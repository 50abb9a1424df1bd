/*
 * Tracks the feedback screen as a state flow driven by onAction, and reports a finished send as a
 * one-off event. Typing toggles between SendDisabled and SendEnabled. SendClicked moves to
 * Sending, and the request's outcome either sends FeedbackSent or sets Error.
 */
package feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.SearchFeedbackApi
import com.torvera.android.openapi.data.SearchFeedbackDTO
import com.torvera.android.openapi.data.SearchFeedbackWrapperDTO
import feedbackstate.SearchFeedbackEvent
import feedbackstate.ViewAction
import feedbackstate.ViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Sends the feedback typed about the search [feedbackData]; Send is enabled only while something is typed. */
class SearchFeedbackViewModel(private val feedbackData: SearchFeedbackData, private val api: SearchFeedbackApi) : ViewModel() {
    private val _viewState = MutableStateFlow<ViewState>(ViewState.SendDisabled)
    val viewState: StateFlow<ViewState> = _viewState
    /**
     * Events go through a buffered channel read as a flow, so each is delivered once to a single
     * collector.
     */
    private val eventChannel = Channel<SearchFeedbackEvent>(Channel.BUFFERED)
    val events: Flow<SearchFeedbackEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: ViewAction) {
        when (action) {
            ViewAction.InputNotEmpty -> _viewState.value = ViewState.SendEnabled
            ViewAction.InputEmpty -> _viewState.value = ViewState.SendDisabled
            is ViewAction.SendClicked -> send(action.feedback)
        }
    }

    private fun send(feedback: String) {
        // Set before the request starts; a successful send leaves the state at Sending.
        _viewState.value = ViewState.Sending
        viewModelScope.launch {
            val body = with(feedbackData) {
                // Page and perPage go as strings: page 2 with perPage 20 become "2" and "20".
                SearchFeedbackWrapperDTO(SearchFeedbackDTO(query, perPage.toString(), page.toString(), feedback, order))
            }
            runCatching { api.sendFeedback(body) }
                .onSuccess { eventChannel.send(SearchFeedbackEvent.FeedbackSent) }
                .onFailure { _viewState.value = ViewState.Error }
        }
    }
}
