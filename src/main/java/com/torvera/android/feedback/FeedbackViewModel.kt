/*
 * Keeps the whole form in one FeedbackViewState and replaces it with a changed copy on every edit.
 * onSendClicked marks the form as sending, then posts the trimmed message and kind in a coroutine.
 * On success it emits Close as a one-off event. On failure it clears isSending and sets hasError
 * so the form can be sent again.
 */
package com.torvera.android.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FeedbackApi
import com.torvera.android.openapi.data.ServiceFeedbackDTO
import com.torvera.android.openapi.data.ServiceFeedbackWrapperDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The feedback form: its kind and message are sent to the server; once sent, the screen closes. */
class FeedbackViewModel(private val feedbackApi: FeedbackApi) : ViewModel() {
    /**
     * The buffered channel, read as a flow, hands each event to one collector, and a Close sent
     * while nobody collects waits in the buffer.
     */
    private val eventChannel = Channel<FeedbackEvent>(Channel.BUFFERED)
    private val mutableState = MutableStateFlow(FeedbackViewState())

    val event: Flow<FeedbackEvent> = eventChannel.receiveAsFlow()
    val state: StateFlow<FeedbackViewState> = mutableState

    fun onKindSelected(kind: ServiceFeedbackDTO.Kind) {
        mutableState.value = mutableState.value.copy(kind = kind)
    }

    fun onMessageChanged(message: String) {
        mutableState.value = mutableState.value.copy(message = message, hasError = false)
    }

    fun onSendClicked() {
        // The request uses this snapshot, so typing during a send does not change what is sent.
        val current = mutableState.value
        if (current.message.isBlank() || current.isSending) return
        // isSending is set before launching, so a second tap reaches the check above and returns.
        mutableState.value = current.copy(isSending = true)
        viewModelScope.launch {
            // The message is trimmed, so "  Great app " is sent as "Great app". After success
            // isSending stays true while Close is sent.
            runCatching { feedbackApi.sendFeedback(ServiceFeedbackWrapperDTO(ServiceFeedbackDTO(current.message.trim(), current.kind))) }
                .onSuccess { eventChannel.send(FeedbackEvent.Close) }
                .onFailure { mutableState.value = mutableState.value.copy(isSending = false, hasError = true) }
        }
    }
}

data class FeedbackViewState(
    val kind: ServiceFeedbackDTO.Kind = ServiceFeedbackDTO.Kind.FEEDBACK_ON_SERVICE,
    val message: String = "",
    val isSending: Boolean = false,
    val hasError: Boolean = false,
)

sealed interface FeedbackEvent {
    data object Close : FeedbackEvent
}
