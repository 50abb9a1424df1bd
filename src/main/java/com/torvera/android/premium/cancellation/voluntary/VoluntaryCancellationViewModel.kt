/*
 * Drives the voluntary cancellation page. When the lifecycle it observes is created, it fetches
 * the current user and either fills the page state or asks the view to go back. State is a
 * StateFlow that starts at Loading. One-shot navigation and dialog requests go through a buffered
 * channel read as a flow, so each event reaches a single collector. Clicks arrive through onAction
 * and map one to one onto events. Loading starts only if the view registers the view model as a
 * lifecycle observer.
 */
package com.torvera.android.premium.cancellation.voluntary

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.MeApi
import com.torvera.android.openapi.data.SubscriptionDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The page of a user who cancelled their subscription: their name and the day until which Premium stays, read from
 * their last premium account when the view is created. A subscription that was not made in Google Play can't be
 * managed here, so the page offers to contact support. Resubscribe opens the paywall.
 */
class VoluntaryCancellationViewModel(private val meApi: MeApi) : ViewModel(), DefaultLifecycleObserver {
    private val state = MutableStateFlow<VoluntaryCancellationViewState>(VoluntaryCancellationViewState.Loading)
    /**
     * The channel is buffered, so events sent before the view starts collecting are kept until the
     * buffer fills.
     */
    private val eventChannel = Channel<VoluntaryCancellationEvent>(Channel.BUFFERED)

    val viewState: StateFlow<VoluntaryCancellationViewState> = state
    val events: Flow<VoluntaryCancellationEvent> = eventChannel.receiveAsFlow()

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch {
            // Any exception thrown by the request is caught here and turns into a NavigateBack
            // event.
            runCatching { meApi.getMe().result }
                .onSuccess { user ->
                    val account = user.lastPremiumAccount
                    // Prefers the account's own expirationAt and falls back to the subscription's
                    // expireAt. With no account, or with neither date, there is nothing to show,
                    // and the page goes back.
                    val expiration = account?.expirationAt ?: account?.subscription?.expireAt
                    if (expiration == null) {
                        eventChannel.send(VoluntaryCancellationEvent.NavigateBack)
                    } else {
                        // showContactButton is true for every platform other than Google Play
                        // billing. That includes a missing subscription or a missing platform,
                        // since null never equals GOOGLE_PLAY_BILLING.
                        state.value = VoluntaryCancellationViewState.Content(
                            userName = user.name.orEmpty(),
                            expirationDate = DateTime.parse(expiration),
                            showContactButton = account?.subscription?.platform != SubscriptionDTO.Platform.GOOGLE_PLAY_BILLING,
                        )
                    }
                }
                .onFailure { eventChannel.send(VoluntaryCancellationEvent.NavigateBack) }
        }
    }

    /**
     * trySend does not suspend, so this can be called straight from click listeners. The when is
     * exhaustive, so adding an action requires mapping it to an event.
     */
    fun onAction(action: VoluntaryCancellationAction) {
        eventChannel.trySend(
            when (action) {
                VoluntaryCancellationAction.BackClick -> VoluntaryCancellationEvent.NavigateBack
                VoluntaryCancellationAction.ContactClick -> VoluntaryCancellationEvent.ShowContactDialog
                VoluntaryCancellationAction.ResubscribeClick -> VoluntaryCancellationEvent.NavigateToPaywall
            }
        )
    }
}

sealed interface VoluntaryCancellationViewState {
    data object Loading : VoluntaryCancellationViewState

    /**
     * Produced only when an expiration date was found for the last premium account.
     */
    data class Content(val userName: String, val expirationDate: DateTime, val showContactButton: Boolean) : VoluntaryCancellationViewState
}

sealed interface VoluntaryCancellationEvent {
    data object NavigateBack : VoluntaryCancellationEvent

    data object ShowContactDialog : VoluntaryCancellationEvent

    data object NavigateToPaywall : VoluntaryCancellationEvent
}

sealed interface VoluntaryCancellationAction {
    data object BackClick : VoluntaryCancellationAction

    data object ContactClick : VoluntaryCancellationAction

    data object ResubscribeClick : VoluntaryCancellationAction
}
