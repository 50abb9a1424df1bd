/*
 * Carries out the navigation and dialog requests of the mart station setting screen on behalf of
 * its host fragment. It opens the station detail, web pages for the terms and privacy policy, a
 * passphrase input dialog, a confirm dialog for an invalid passphrase, and the location permission
 * request. initializeLocationPermissionLauncher must run before
 * navigateAccessingLocationPermissionSettingDialog, because the launcher is lateinit and reading
 * it earlier throws. AndroidX also requires registerForActivityResult to happen before the
 * fragment is started. Both dialogs are shown in the fragment's child fragment manager under the
 * same tag.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import javax.inject.Inject

class KaimonoMartStationSettingRouting @Inject constructor(
    private val fragment: Fragment,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoMartStationSettingContract.Routing {
    /**
     * Assigned only by initializeLocationPermissionLauncher and used only by the permission
     * request method.
     */
    private lateinit var accessLocationPermissionLauncher: ActivityResultLauncher<Array<String>>

    override fun navigateAccessingLocationPermissionSettingDialog() {
        // Requests fine and coarse location together. The per-permission grant map goes to the
        // callback given at initialization.
        accessLocationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun navigateKaimonoMartStationDetail(martStationId: Long) {
        // The second argument is passed as true unconditionally.
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoMartStationDetailFragment(
                martStationId, true
            )
        )
    }

    /**
     * The URL is resolved from server settings, so it follows the configured server.
     */
    override fun navigatePrivacyPolicyPage() {
        fragment.navigationController.navigate(
            appDestinationFactory.createWebViewFragment(
                serverSettings.getUriString(TorveraUrlConstants.TERMS_PRIVACY_POLICY)
            )
        )
    }

    override fun navigateTermsPage() {
        fragment.navigationController.navigate(
            appDestinationFactory.createWebViewFragment(
                serverSettings.getUriString(TorveraUrlConstants.TERMS_FREE_URL)
            )
        )
    }

    /**
     * The result listener is registered before the dialog is shown, so the entered passphrase,
     * possibly null, reaches the callback.
     */
    override fun showInputPassphraseDialog(onPositiveButtonClicked: (String?) -> Unit) {
        InputPassphraseDialog.onPositiveButtonClicked(
            fragment.childFragmentManager,
            fragment,
            onPositiveButtonClicked
        )
        InputPassphraseDialog.newInstance().show(
            fragment.childFragmentManager,
            "KaimonoMartStationSetting"
        )
    }

    override fun showInvalidLocationPassphraseErrorDialog(onPositiveButtonClicked: () -> Unit) {
        DialogBuilder(fragment.requireContext(), ConfirmDialog())
            .setTitle(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_title)
            .setMessage(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_message)
            .setPositiveButtonText(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_positive_button)
            .setNegativeButtonText(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_negative_button)
            .setOnClickListener { bundle ->
                if (bundle.getBoolean("bundle_key_yes")) {
                    // Runs only when the result bundle marks the positive button. A negative tap
                    // or a dismissal does nothing.
                    onPositiveButtonClicked()
                }
            }
            .build()
            .show(
                fragment.childFragmentManager,
                "KaimonoMartStationSetting"
            )
    }

    override fun initializeLocationPermissionLauncher(
        permissionCallback: (Map<String, Boolean>) -> Unit
    ) {
        // The returned launcher is stored for later launches. The callback receives each
        // permission name mapped to whether it was granted.
        accessLocationPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            permissionCallback
        )
    }
}
