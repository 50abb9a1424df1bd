/*
 * Opens the web inquiry form for an order inside an in-app web view. The URL is built from server
 * settings and passed to the destination factory, which produces the destination for the
 * fragment's navigation controller.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import androidx.fragment.app.Fragment
import android.net.Uri
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class KaimonoFridgeUnlockTroubleShootingRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings
) : KaimonoFridgeUnlockTroubleShootingContract.Routing {

    override fun navigateKaimonoInquiryPage(orderCode: String, uuid: String?) {
        // appendQueryParameter percent-encodes its values, while the authority and path are used
        // as given. A null uuid still sends the parameter empty, e.g. code A1 gives
        // /inquiries/new?order_code=A1&uuid= after the scheme and domain.
        val inquiryFormPath =
            Uri
                .Builder()
                .scheme(serverSettings.webViewProtocol)
                .encodedAuthority(serverSettings.martWebDomain)
                .encodedPath("/inquiries/new")
                .appendQueryParameter("order_code", orderCode)
                .appendQueryParameter("uuid", uuid ?: "")
                .toString()

        // The web view is given a fixed Japanese title.
        fragment.navigationController.navigate(
            appDestinationFactory.createWebViewFragment(
                url = inquiryFormPath,
                title = "お問い合わせフォーム"
            )
        )
    }
}
