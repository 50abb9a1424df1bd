/*
 * Turns view requests into routing calls and decides whether a banner link opens in an external
 * browser or inside the app. On construction it registers the recipe search result callback, so a
 * returned result is forwarded to the search result screen. onDestroyView releases the presenter's
 * disposables and then lets the routing release its own.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.iab.models.ProductId

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SagasuContentsContainerPresenter @Inject constructor(
    private val interactor: SagasuContentsContainerContract.Interactor,
    private val routing: SagasuContentsContainerContract.Routing,
    private val serverSettings: ServerSettings
) : SagasuContentsContainerContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Registration happens in init because the routing's launcher is lateinit and both recipe
     * search launches need it to exist. A null result is ignored.
     */
    init {
        routing.initializeRecipeSearchLauncher {
            it?.let { nonNullRecipeSearchResult ->
                routing.navigateSearchResultFragmentFromRecipeSearchResult(nonNullRecipeSearchResult)
            }
        }
    }

    override fun onDestroyView() {
        disposables.dispose()
        routing.onDestroyView()
    }

    override fun onNavigateInGracePeriodNotificationRequested(productId: ProductId) {
        routing.navigateInGracePeriodNotification(productId)
    }

    override fun onNavigateLinkForDeviceBannerRequested(linkUrl: String) {
        // Links starting with "http" (which includes "https") go straight to the browser. Other
        // links are parsed into destination params. A Web destination still opens its resolved url
        // externally, and any other kind is passed to navigateFromUrl with the original string.
        if (linkUrl.startsWith("http")) {
            routing.navigateLinkWithExternalBrowser(linkUrl)
        } else {
            when (val destinationParams =
                Uri.parse(linkUrl).toDestinationParams(serverSettings)) {
                is DestinationParams.Web ->
                    routing.navigateLinkWithExternalBrowser(destinationParams.url)
                else ->
                    routing.navigateFromUrl(linkUrl)
            }
        }
    }

    override fun onNavigateRecipeSearchRequested() {
        routing.navigateRecipeSearch()
    }

    override fun onNavigateRecipeSearchWithVoiceInputRequested() {
        routing.navigateRecipeSearchWithVoiceInput()
    }

    override fun onNavigateSeriousMessageRequested() {
        routing.navigateSeriousMessage()
    }

    override fun onNavigateSupportTicketRequested(supportTicket: SagasuContentsContainerContract.DeviceBanner.SupportTicket) {
        routing.navigateSupportTicket(supportTicket)
    }
}
