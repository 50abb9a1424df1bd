/*
 * Carries out the screen's navigation through the host fragment: it requests location permissions,
 * opens the app's Google Play page, and pushes web view destinations for the privacy policy and
 * terms pages. initializeLocationPermissionLauncher must run before
 * navigateAccessingLocationPermissionSettingDialog, because the launcher it sets up is what the
 * request uses. Web page URLs come from the server settings, so the links follow the configured
 * server.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.OutgoingIntent
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUriString
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class KaimonoResidenceAreaSettingRouting @Inject constructor(
    private val fragment: Fragment,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoResidenceAreaSettingContract.Routing {

    /**
     * Assigned only by initializeLocationPermissionLauncher; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accessLocationPermissionLauncher: ActivityResultLauncher<Array<String>>

    override fun initializeLocationPermissionLauncher(
        permissionCallback: (Map<String, Boolean>) -> Unit
    ) {
        // The Activity Result API throws IllegalStateException if registration happens after the
        // fragment has started, so this must be called early in its lifecycle; the callback
        // receives each permission name mapped to whether it was granted.
        accessLocationPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissionCallback(permissions)
        }
    }

    override fun navigateAccessingLocationPermissionSettingDialog() {
        // Coarse and fine location are requested together, and the result map reports each one
        // separately, so a user may grant coarse only.
        accessLocationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    override fun navigateGooglePlayTorveraAppPage() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().run {
            startActivity(OutgoingIntent.openGooglePlay(this))
        }
    }

    override fun navigatePrivacyPolicyPage() {
        fragment.navigationController
            .navigate(
                appDestinationFactory.createWebViewFragment(
                    serverSettings.getUriString(TorveraUrlConstants.TERMS_PRIVACY_POLICY)
                )
            )
    }

    override fun navigateTermsPage() {
        fragment.navigationController
            .navigate(
                appDestinationFactory.createWebViewFragment(
                    serverSettings.getUriString(TorveraUrlConstants.TERMS_FREE_URL)
                )
            )
    }
}
