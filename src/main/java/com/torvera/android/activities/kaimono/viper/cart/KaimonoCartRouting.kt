/*
 * Implements the cart screen's routing by asking the injected AppDestinationFactory for a
 * destination fragment and passing it to NavigationController, or by showing a date dialog. The
 * terms and FAQ pages are web pages: their URL is assembled from ServerSettings and opened in a
 * web-view fragment. The birthday dialog reports its result later through a callback instead of a
 * return value. Beyond the three injected collaborators, no state is kept between calls.
 */
package com.torvera.android.activities.kaimono.viper.cart

import android.net.Uri
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.dialogs.DatePickerDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

/**
 * Built by the injector; each method call is independent, so the methods can be called in any
 * order.
 */
class KaimonoCartRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoCartContract.Routing {

    override fun navigateCommercialTransactionsTermsPage() {
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.martWebDomain)
            .encodedPath("/terms/law")
            .toString()

        val fragment = appDestinationFactory.createWebViewFragment(url)
        navigationController.navigate(fragment)
    }

    override fun navigateFaqPage(fragment: String?) {
        // Starts from the help URL that getBuilder builds for HELP_KAIMONO and adds fmt=android; a
        // null fragment argument leaves the URL without a '#' part.
        val url = serverSettings.getBuilder(TorveraUrlConstants.HELP_KAIMONO)
            .appendQueryParameter("fmt", "android")
            .fragment(fragment)
            .toString()

        val destinationFragment = appDestinationFactory.createWebViewFragment(url)
        navigationController.navigate(destinationFragment)
    }

    override fun navigateKaimonoCreditCardSetting() {
        val fragment = appDestinationFactory.createKaimonoCreditCardSettingFragment()
        navigationController.navigate(fragment)
    }

    override fun navigateKaimonoMartStationDetail(stationId: Long) {
        val fragment = appDestinationFactory.createKaimonoMartStationDetailFragment(stationId)
        navigationController.navigate(fragment)
    }

    override fun navigateKaimonoOrderCompletion(cartCode: String) {
        val fragment = appDestinationFactory.createKaimonoOrderCompletionFragment(cartCode)
        navigationController.navigate(fragment)
    }

    override fun navigateKaimonoPickupNameSetting() {
        val fragment = appDestinationFactory.createKaimonoPickupNameSettingFragment()
        navigationController.navigate(fragment)
    }

    override fun navigateKaimonoProductDetail(productId: Long) {
        val fragment = appDestinationFactory.createKaimonoProductDetailFragment(productId)
        navigationController.navigate(fragment)
    }

    override fun navigateServiceTermsPage() {
        // Built the same way as the commercial-transactions URL; only the path differs.
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.martWebDomain)
            .encodedPath("/terms")
            .toString()

        val fragment = appDestinationFactory.createWebViewFragment(url)
        navigationController.navigate(fragment)
    }

    override fun showBirthdayInputDialog(onPositiveButtonClicked: (LocalDate?) -> Unit) {
        // The dialog is created with the navigation controller's context, and the same
        // controller's child fragment manager shows it.
        val dialog = DialogBuilder(navigationController.context, DatePickerDialog())
            .setPositiveButtonText(R.string.kaimono_cart_birthday_input_dialog_positive_button)
            .setNegativeButtonText(R.string.kaimono_cart_birthday_input_dialog_negative_button)
            .setOnClickListener { data ->
                // Converts the picked timestamp into a LocalDate in the device's time zone
                val birthDay = (data.getSerializable("timestamp") as? Date)
                    ?.toInstant()
                    ?.atZone(ZoneId.systemDefault())
                    ?.toLocalDate()
                    ?.let {
                        LocalDate.of(it.year, it.monthValue, it.dayOfMonth)
                    }

                // The callback runs even when the result has no Date under "timestamp", and then
                // it receives null, so callers must handle a missing birthday.
                onPositiveButtonClicked.invoke(birthDay)
            }
            .build()
        dialog.show(navigationController.childFragmentManager, "KaimonoCart")
    }

    companion object
}
