/*
 * Shows the terms and policies screen inside a Compose host. Each of its three link callbacks
 * resolves a URL string resource and opens it through UrlLauncher, and back pops the navigation
 * stack.
 */
package com.torvera.android.settings.settings.termsandpolicies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import links.UrlLauncher
import org.koin.android.ext.android.inject
import resources.R
import termsscreen.TermsAndPoliciesSettingScreen
import ui.ComposeViewFactory

class TermsAndPoliciesSettingFragment : Fragment() {

    private val urlLauncher by inject<UrlLauncher>()

    /**
     * The URL is looked up from resources on each click, so it follows the current configuration.
     * requireContext throws if the fragment is not attached.
     */
    private fun openLink(@StringRes urlStringResource: Int) =
        urlLauncher.open(requireContext(), getString(urlStringResource))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeViewFactory.create(
        this,
        content = {
            TermsAndPoliciesSettingScreen(
                openTermsOfUse = { openLink(R.string.url_terms_of_use) },
                openPrivacyPolicy = { openLink(R.string.url_privacy_policy) },
                openCookiesPolicy = { openLink(R.string.url_cookies_policy) },
                navigateUp = { findNavController().popBackStack() }
            )
        },
    )
}
