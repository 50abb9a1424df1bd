/*
 * Drives the paywall screen. On creation it builds the feature rows, asks the server for the
 * subscription offer and publishes the outcome as a state. User actions arrive through onViewEvent
 * and leave as one-off events on a buffered channel. Subscribe checks the current user to choose
 * between the store's subscription management and a billing flow. A reported purchase refreshes
 * the user before the screen closes or moves on. The view renders viewState and collects events
 * for navigation and billing.
 */
package com.torvera.android.premium.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.PremiumApi
import com.torvera.android.entity.premium.PayWallBundle
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.PremiumFeature
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.repository.currentuser.CurrentUserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The paywall: Premium's features, and the subscription that the server offers,
 * bought through the store. A premium user is sent to the store's subscription management instead; after a purchase
 * the user's record is fetched again, and the paywall closes (or goes on, from the onboarding).
 */
class PayWallViewModel(
    private val bundle: PayWallBundle,
    private val premiumApi: PremiumApi,
    private val currentUserRepository: CurrentUserRepository,
) : ViewModel() {
    /**
     * Buffered, so events sent while nothing collects wait in the channel instead of suspending
     * the sender; receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<PayWallEvent>(Channel.BUFFERED)
    /**
     * Stays Idle until the offer request in init finishes, whether it succeeds or fails.
     */
    private val state = MutableStateFlow<PayWallViewState>(PayWallViewState.Idle)

    val events: Flow<PayWallEvent> = eventChannel.receiveAsFlow()
    val viewState: StateFlow<PayWallViewState> = state
    val paywallContent: PaywallContent get() = bundle.content

    init {
        viewModelScope.launch {
            // One Feature row per PremiumFeature value, in declaration order, then a single Info
            // row at the end.
            val items = PremiumFeature.values().map { PayWallItem.Feature(it) } + PayWallItem.Info
            // Any failure of the request, or an empty result list (first() throws inside
            // mapCatching), yields ContentOnly, the rows without an offer; otherwise the first SKU
            // and its free-trial eligibility go into ContentWithSku.
            state.value = runCatching { premiumApi.getPremiumServiceSkus() }
                .mapCatching { skus -> skus.result.first().let { TorveraSku(it.id, skus.extra.eligibleForFreeTrial, null) } }
                .fold({ PayWallViewState.ContentWithSku(items, it) }, { PayWallViewState.ContentOnly(items) })
        }
    }

    fun onViewEvent(event: PayWallViewEvent) {
        when (event) {
            is PayWallViewEvent.OnSubscribeClicked -> viewModelScope.launch {
                // A failed lookup counts as no user: a null user is not premium, so the billing
                // flow is launched with purchaseOnServer false.
                val user = runCatching { currentUserRepository.getUser() }.getOrNull()
                eventChannel.send(
                    if (user?.isPremium == true) PayWallEvent.LaunchSubscriptionManagement
                    else PayWallEvent.LaunchBillingFlow(event.sku, null, verifyOnServer = true, purchaseOnServer = user != null)
                )
            }
            is PayWallViewEvent.OnPurchaseSucceeded -> viewModelScope.launch {
                // Forces a refresh so the user's premium status reflects the purchase; its result
                // and any failure are ignored, and the event below is sent either way, once the
                // refresh has settled.
                runCatching { currentUserRepository.observeCurrentUser(forceRefresh = true).first() }
                eventChannel.send(if (paywallContent == PaywallContent.ONBOARDING) PayWallEvent.NavigateToNextScreen else PayWallEvent.Close)
            }
            // trySend does not suspend, so this branch needs no coroutine.
            PayWallViewEvent.OnInfoClicked -> eventChannel.trySend(PayWallEvent.ShowInfoDialog)
        }
    }
}

/** A row of the paywall: one of Premium's features, or the line that tells more about Premium. */
sealed interface PayWallItem {
    data class Feature(val feature: PremiumFeature) : PayWallItem

    data object Info : PayWallItem
}

sealed interface PayWallViewState {
    data class ContentOnly(val items: List<PayWallItem>) : PayWallViewState

    data class ContentWithSku(val items: List<PayWallItem>, val sku: TorveraSku) : PayWallViewState

    data object Idle : PayWallViewState
}

sealed interface PayWallEvent {
    data class LaunchBillingFlow(
        val torveraSku: TorveraSku,
        val acknowledgedSubscriptionId: String?,
        val verifyOnServer: Boolean,
        val purchaseOnServer: Boolean,
    ) : PayWallEvent

    data object LaunchSubscriptionManagement : PayWallEvent

    data object Close : PayWallEvent

    data object NavigateToNextScreen : PayWallEvent

    data object ShowInfoDialog : PayWallEvent
}

sealed interface PayWallViewEvent {
    data class OnSubscribeClicked(val sku: TorveraSku) : PayWallViewEvent

    data class OnPurchaseSucceeded(val source: com.torvera.android.entity.premium.SubscriptionSource) : PayWallViewEvent

    data object OnInfoClicked : PayWallViewEvent
}
