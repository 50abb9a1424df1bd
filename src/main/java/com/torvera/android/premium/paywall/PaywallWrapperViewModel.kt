/*
 * Turns the frame's close action into a one-off NavigateBack event on a buffered channel, which
 * the frame collects through events.
 */
package com.torvera.android.premium.paywall

import androidx.lifecycle.ViewModel
import com.torvera.android.entity.premium.SubscriptionSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The paywall's frame: closing it (its close icon, menu item or the system back) goes back. */
class PaywallWrapperViewModel : ViewModel() {
    private val eventChannel = Channel<PaywallWrapperEvent>(Channel.BUFFERED)

    val events: Flow<PaywallWrapperEvent> = eventChannel.receiveAsFlow()

    fun onViewEvent(event: PaywallWrapperViewEvent) {
        when (event) {
            is PaywallWrapperViewEvent.OnClose -> eventChannel.trySend(PaywallWrapperEvent.NavigateBack)
        }
    }
}

sealed interface PaywallWrapperEvent {
    data object NavigateBack : PaywallWrapperEvent
}

sealed interface PaywallWrapperViewEvent {
    data class OnClose(val source: SubscriptionSource, val superPremiumPrice: String?, val paywallContext: String?) : PaywallWrapperViewEvent
}
