/*
 * Opens the pages reachable from an order detail screen by asking the destination factory for a
 * destination and passing it to the navigation controller of the injected fragment. Three web
 * pages are built from server settings (web view protocol, mart web domain and a fixed path), the
 * FAQ page starts from a builder for a help URL constant, and two native screens need only an id.
 * Calls are independent and keep no state between them.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class KaimonoOrderDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoOrderDetailContract.Routing {

    override fun navigateServiceTermsPage() {
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.martWebDomain)
            .encodedPath("/terms")
            .toString()
        val destination: Destination = appDestinationFactory.createWebViewFragment(url)
        val navigationController: NavigationController = fragment.navigationController
        navigationController.navigate(destination)
    }

    override fun navigateCommercialTransactionsTermsPage() {
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.martWebDomain)
            .encodedPath("/terms/law")
            .toString()
        val destination = appDestinationFactory.createWebViewFragment(url)
        fragment.navigationController.navigate(destination)
    }

    override fun navigateFaqPage(anchor: String?) {
        // appendQueryParameter percent-encodes its value, and the anchor becomes the part after
        // "#", so the web view can jump to one section of the help page.
        val url = serverSettings.getBuilder(TorveraUrlConstants.HELP_KAIMONO)
            .appendQueryParameter("fmt", "android")
            .fragment(anchor)
            .toString()
        val destination = appDestinationFactory.createWebViewFragment(url)
        fragment.navigationController.navigate(destination)
    }

    override fun navigateInquiryPage(orderCode: String, uuid: String?) {
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.martWebDomain)
            .encodedPath("/inquiries/new")
            .appendQueryParameter("order_code", orderCode)
            .appendQueryParameter("uuid", uuid ?: "")
            .toString()
        val destination = appDestinationFactory.createWebViewFragment(url, "お問い合わせフォーム")
        fragment.navigationController.navigate(destination)
    }

    override fun navigateKaimonoProductDetail(productId: Long) {
        // Native screens get only the id; no URL is built.
        val destination = appDestinationFactory.createKaimonoProductDetailFragment(productId)
        fragment.navigationController.navigate(destination)
    }

    override fun navigateKaimonoMartStationDetail(martStationId: Long) {
        val destination = appDestinationFactory.createKaimonoMartStationDetailFragment(martStationId)
        fragment.navigationController.navigate(destination)
    }
}
