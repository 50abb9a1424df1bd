/*
 * Turns routing requests from the user-setting screen into navigation. Each method gets a
 * destination from the destination factory and navigates through the injected fragment's
 * navigation controller. The web pages first build a URL from server settings: the two terms pages
 * use the web-view protocol, the mart web domain and a fixed path, and the FAQ uses the shared
 * help-URL builder.
 */
package com.torvera.android.activities.kaimono.viper.usersetting

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class KaimonoUserSettingRouting @Inject constructor(
  private val fragment: Fragment,
  private val serverSettings: ServerSettings,
  private val appDestinationFactory: AppDestinationFactory,
) : KaimonoUserSettingContract.Routing {
  override fun navigateCommercialTransactionsTermsPage() {
    val url = Uri.Builder()
      .scheme(serverSettings.webViewProtocol)
      .encodedAuthority(serverSettings.martWebDomain)
      .encodedPath("/terms/law")
      .toString()

    val destination = appDestinationFactory.createWebViewFragment(url)
    fragment.navigationController.navigate(destination)
  }

  override fun navigateFaqPage() {
    // Adds the query parameter fmt=android to the help URL built from server settings.
    val url = serverSettings.getBuilder(TorveraUrlConstants.HELP_KAIMONO)
      .appendQueryParameter("fmt", "android")
      .toString()

    val destination = appDestinationFactory.createWebViewFragment(url)
    fragment.navigationController.navigate(destination)
  }

  override fun navigateServiceTermsPage() {
    val url = Uri.Builder()
      .scheme(serverSettings.webViewProtocol)
      .encodedAuthority(serverSettings.martWebDomain)
      .encodedPath("/terms")
      .toString()

    val destination = appDestinationFactory.createWebViewFragment(url)
    fragment.navigationController.navigate(destination)
  }

  override fun navigateKaimonoAvailableCouponList() {
    val destination = appDestinationFactory.createKaimonoAvailableCouponList()
    fragment.navigationController.navigate(destination)
  }

  override fun navigateKaimonoMartStationDetail(
    martStationId: Long,
  ) {
    val destination = appDestinationFactory.createKaimonoMartStationDetailFragment(martStationId)
    fragment.navigationController.navigate(destination)
  }

  override fun navigateKaimonoMartStationSetting() {
    // KaimonoUserSettingFragment listens for results under this same key, so completing the
    // station setting makes it retry loading. Changing the key on one side means changing it on
    // the other.
    val destination = appDestinationFactory.createKaimonoMartStationSettingFragment(
      "KaimonoMartStationSetting_KaimonoUserSetting"
    )
    fragment.navigationController.navigate(destination)
  }
}
