/*
 * Builds payment-site URLs from the server settings and navigates the injected fragment to a web
 * view destination for each one. Adding and editing differ only in the path and in whether a
 * callback parameter is attached.
 */
package com.torvera.android.activities.kaimono.viper.creditcardsetting

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class KaimonoCreditCardSettingRouting @Inject constructor(
    private val fragment: Fragment,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoCreditCardSettingContract.Routing {

    override fun navigateAddingCreditCard() {
        // Scheme and authority come from the settings and are used as given, so they must already
        // be valid; appendQueryParameter encodes the callback value.
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.paymentDomain)
            .encodedPath("/credit_cards/new")
            .appendQueryParameter("callback", "exampleapp://cart/credit_cards")
            .toString()

        val destination = appDestinationFactory.createWebViewFragment(url)
        fragment.navigationController.navigate(destination)
    }

    override fun navigateEditingCreditCard() {
        // Unlike the add flow, this URL carries no callback query parameter.
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.paymentDomain)
            .encodedPath("/credit_cards")
            .toString()

        val destination = appDestinationFactory.createWebViewFragment(url)
        fragment.navigationController.navigate(destination)
    }
}
