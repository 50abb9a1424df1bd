/*
 * Shows the about screen inside a Compose view and wires each of its actions. The legal and
 * licence pages are opened through the navigation controller, and going back pops the back stack.
 * An optional service-status action opens a URL through UrlLauncher. Whether that action is
 * offered is checked from a feature flag each time the content composes. Both collaborators are
 * injected lazily by Koin, so they are resolved on first use.
 */
package com.torvera.android.settings.settings.about

import aboutscreen.AboutSettingScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.torvera.android.activities.TorveraApplication
import featureflags.Feature
import featureflags.FeatureFlags
import links.UrlLauncher
import navigation.Routes
import org.koin.android.ext.android.inject
import resources.R
import ui.ComposeViewFactory

class AboutSettingFragment : Fragment() {

    private val featureFlags: FeatureFlags by inject()
    private val urlLauncher by inject<UrlLauncher>()

    private fun openUrl(@StringRes urlStringResource: Int) =
        urlLauncher.open(requireContext(), getString(urlStringResource))

    /**
     * When the flag is off, the screen gets null instead of a handler. It never receives a status
     * callback that it would have to ignore.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeViewFactory.create(
        this,
        content = {
            val showServiceStatusAction = if (canShowServiceStatus()) ::showServiceStatus else null
            AboutSettingScreen(
                showServiceStatusAction = showServiceStatusAction,
                navigateToLaw = {
                    findNavController().navigate(Routes.Legal.create())
                },
                navigateToLicenses = {
                    OssLicensesMenuActivity.setActivityTitle(getString(R.string.text_format_app_version))
                    findNavController().navigate(Routes.Licenses.create())
                },
                navigateUp = {
                    findNavController().popBackStack()
                }
            )
        },
    )

    /**
     * Reads the flag on every call, so a flag change is picked up the next time the content is
     * composed.
     */
    private fun canShowServiceStatus(): Boolean =
        featureFlags.isEnabled(Feature.SHOW_SERVICE_STATUS_PAGE_LINK)

    private fun showServiceStatus() {
        // Reads the endpoint from the application's server settings. The cast requires the hosting
        // application to be a TorveraApplication and throws ClassCastException otherwise.
        urlLauncher.open(requireContext(), (requireActivity().application as TorveraApplication).serverSettings.serviceStatusEndpoint)
    }
}
