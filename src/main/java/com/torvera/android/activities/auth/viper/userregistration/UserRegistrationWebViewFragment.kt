/*
 * Shows the registration page in the base web view without a fixed URL. When the base asks for its
 * first URL, the fragment asks the injected presenter, and render loads whatever URL comes back.
 * Failures are logged and shown as the base class's network error.
 */
package com.torvera.android.activities.auth.viper.userregistration

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.torvera.android.activities.auth.R
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationContract.UserRegistration
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import com.torvera.android.activities.views.webview.CustomWebView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the registration page whose URL the presenter fetches for the navigator in the arguments.
 */
@AndroidEntryPoint
class UserRegistrationWebViewFragment : Hilt_UserRegistrationWebViewFragment(), UserRegistrationWebViewContract.View {

    @Inject
    override lateinit var presenter: UserRegistrationWebViewContract.Presenter

    /**
     * Read from the arguments that newInstance sets. A fragment built without them uses
     * ShishamoNavigator.Default.
     */
    private val navigator: ShishamoNavigator<*>
        get() = arguments?.let { BundleCompat.getParcelable(it, KEY_ARGUMENT_NAVIGATOR, ShishamoNavigator::class.java) }
            ?: ShishamoNavigator.Default

    /**
     * Adds no web view settings beyond the base class's, and no action after each page.
     */
    override fun applyAdditionalWebViewSettings(webView: CustomWebView) {}

    override fun callLoadFirstUrl() {
        presenter.onRequestUserRegistration(navigator)
    }

    override fun onPageFinishedAdditionalAction(loadedUrl: String) {}

    override fun render(registration: UserRegistration) {
        loadFirstUrl(registration.url)
    }

    override fun renderError(throwable: Throwable) {
        Timber.w(throwable)
        // The second argument is "webview/" plus the current URL, or just "webview/" if no page
        // has loaded yet.
        showError(getString(R.string.network_error), "webview/" + currentUrl.orEmpty())
    }

    companion object {
        private const val KEY_ARGUMENT_NAVIGATOR = "navigator"

        fun newInstance(navigator: ShishamoNavigator<*>) = UserRegistrationWebViewFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_ARGUMENT_NAVIGATOR, navigator) }
        }
    }
}
