/*
 * Turns screen actions into navigation. Each method builds a destination through
 * AppDestinationFactory and navigates to it with the navigation controller of the injected
 * fragment. The two web pages build their URL from ServerSettings first, and the other three pass
 * an id straight to the factory. No state is kept between calls.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class KaimonoUserOrderedDeliveryDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoUserOrderedDeliveryDetailContract.Routing {
    
    /**
     * Adds fmt=android as a query parameter and puts the query argument in the URL fragment. For
     * query "pickup", a help URL without its own query ends in ?fmt=android#pickup.
     */
    override fun navigateFaqPage(query: String?) {
        val url = serverSettings.getBuilder(TorveraUrlConstants.HELP_KAIMONO)
            .appendQueryParameter("fmt", "android")
            .fragment(query)
            .toString()
        val webViewFragment = appDestinationFactory.createWebViewFragment(url)
        fragment.navigationController.let {
            it.navigate(webViewFragment)
        }
    }

    /**
     * Scheme and domain come from server settings and are set as already encoded, under the path
     * /inquiries/new. appendQueryParameter encodes order_code and uuid. A null uuid becomes an
     * empty string, so the parameter is still sent, for example ?order_code=A1&uuid=. The web view
     * opens with a fixed title.
     */
    override fun navigateKaimonoInquiryPage(orderCode: String, uuid: String?) {
        val builder = Uri.Builder()
        val uri = builder
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.martWebDomain)
            .encodedPath("/inquiries/new")
            .appendQueryParameter("order_code", orderCode)
            .appendQueryParameter("uuid", uuid.orEmpty())
            .toString()
        val webViewFragment = appDestinationFactory.createWebViewFragment(uri, title = "お問い合わせフォーム")
        fragment.navigationController.let {
            it.navigate(webViewFragment)
        }
    }

    /**
     * The factory gets the mart station id, and the resulting detail screen is pushed on the
     * fragment's controller.
     */
    override fun navigateKaimonoMartStationDetail(martStationId: Long) {
        val destination = appDestinationFactory.createKaimonoMartStationDetailFragment(martStationId)
        fragment.navigationController.let {
            it.navigate(destination)
        }
    }

    /**
     * Takes the same mart station id as the detail screen but builds the fridge unlock
     * troubleshooting destination.
     */
    override fun navigateKaimonoFridgeUnlockTroubleShooting(martStationId: Long) {
        val destination = appDestinationFactory.createKaimonoFridgeUnlockTroubleShootingFragment(martStationId)
        fragment.navigationController.let {
            it.navigate(destination)
        }
    }

    /**
     * Unlike the station screens, this one is keyed by order id.
     */
    override fun navigateKaimonoOrderDetail(orderId: Long) {
        val destination = appDestinationFactory.createKaimonoOrderDetailFragment(orderId)
        fragment.navigationController.let {
            it.navigate(destination)
        }
    }
}
