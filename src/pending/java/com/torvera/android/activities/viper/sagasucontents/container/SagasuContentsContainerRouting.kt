/*
 * Turns ad taps and My Kitchen requests into navigation from the hosting fragment. For an external
 * ad link, a destination is built asynchronously and navigated to on the UI thread. For an
 * internal link, recipe detail opens when the URL path yields a positive id and the host is
 * TorveraMainActivity. Otherwise the URL opens in a web view. Only the external path subscribes,
 * and onDestroyView clears that subscription.
 */
package com.torvera.android.activities.viper.sagasucontents.container

import androidx.fragment.app.Fragment
import app.extensions.getNavigationController
import app.extensions.observeOnUI
import app.extensions.subscribeOnIO
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.MalformedURLException
import java.net.URL
import timber.log.Timber

/**
 * Routing for the Sagasu contents container.
 */
class SagasuContentsContainerRouting(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : SagasuContentsContainerContract.Routing {

    /**
     * Holds only the external-browser subscription. Clearing it rather than disposing it lets this
     * routing subscribe again later.
     */
    private val disposables = CompositeDisposable()

    override fun navigateBrowserForAd(isExternal: Boolean, url: String) {
        if (isExternal) {
            // If building the destination fails, the error is logged and no navigation happens.
            appDestinationFactory.createByExternalBrowserIntent(fragment.requireContext(), url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { destination ->
                        fragment.getNavigationController().navigate(destination)
                    }
                )
                .addTo(disposables)
        } else {
            // A URL with no scheme, such as "recipes/12", throws MalformedURLException and gives
            // 0. That fails the positive-id check below, so the link opens in the web view
            // instead.
            val recipeId = try {
                UrlUtils.getRecipeId(URL(url).path)
            } catch (e: MalformedURLException) {
                // ignore malformed url
                0
            }
            // requireActivity throws if the fragment is not attached, as requireContext does on
            // the external path.
            val activity = fragment.requireActivity()
            // Recipe detail opens directly only for a positive id inside TorveraMainActivity; any
            // other case shows the URL in a web view.
            if (recipeId > 0 && activity is TorveraMainActivity) {
                activity.openRecipeDetailFragment(recipeId)
            } else {
                val destination = appDestinationFactory.createWebViewFragment(url, true)
                fragment.getNavigationController().navigate(destination)
            }
        }
    }

    override fun navigateMyKitchen() {
        val destination = appDestinationFactory.createMyKitchenFragment()
        fragment.getNavigationController().navigate(destination)
    }

    /**
     * Called from the presenter's onDestroyView, so a pending external destination never navigates
     * after the view is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
    }
}
