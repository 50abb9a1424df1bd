/*
 * Turns navigation requests from the date contents screen into moves between fragments or
 * activities, starting from the hosting fragment. Most targets are built by AppDestinationFactory
 * and opened through the fragment's navigationController. Recipe details and themes are opened as
 * fragments directly. Ad links choose between an external browser, the recipe screen and a web
 * view. Only the external browser path is asynchronous, and its subscriptions are kept so
 * onDestroyView can cancel them.
 */
package com.torvera.android.activities.viper.sagasucontents.date

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.torvera.android.activities.datasource.sagasutabcontents.SagasuTabContent
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity
import com.torvera.android.activities.viper.recipedetail.RecipeDetailFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.net.MalformedURLException
import java.net.URL

import common.extensions.navigationController
import common.extensions.observeOnUI
import common.extensions.subscribeOnIO

import timber.log.Timber

internal class SagasuContentsDateRouting(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
) : SagasuContentsDateContract.Routing {

    /**
     * Holds only the external-browser subscriptions; clearing them drops any navigation that has
     * not finished yet.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        disposables.clear()
    }

    override fun navigateBrowserForAd(isExternal: Boolean, url: String) {
        if (isExternal) {
            // The intent is built on the IO scheduler and navigated on the UI scheduler; a failure
            // is only logged, so the user sees nothing.
            val source = appDestinationFactory.createByExternalBrowserIntent(fragment.requireContext(), url)
                .subscribeOnIO()
                .observeOnUI()
            source.subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { fragment.navigationController.navigate(it) }
            ).addTo(disposables)
        } else {
            // A URL that cannot be parsed falls back to 0, which sends it to the web view branch
            // instead of throwing.
            val recipeId = try {
                UrlUtils.getRecipeId(URL(url).path)
            } catch (e: MalformedURLException) {
                0
            }
            val activity = fragment.requireActivity()
            // A recipe is opened in place only when an id was found and the host is
            // TorveraMainActivity; any other host falls back to the web view.
            if (recipeId > 0 && activity is TorveraMainActivity) {
                activity.openRecipeDetailFragment(recipeId)
            } else {
                // The true flag separates this call from the one-argument form used in
                // navigateLink.
                val destination = appDestinationFactory.createWebViewFragment(url, true)
                fragment.navigationController.navigate(destination)
            }
        }
    }

    override fun navigateRecipeDetail(recipeId: Long) {
        fragment.navigationController.navigateFragment(RecipeDetailFragment.newInstance(recipeId), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    override fun navigateRecipeAuthorKitchen(authorId: Long) {
        val destination = appDestinationFactory.createKitchenFragment(authorId)
        fragment.navigationController.navigate(destination)
    }

    override fun navigateTheme(themeId: Int, themeName: String) {
        fragment.navigationController.navigateFragment(
            RecommendRecipeContainerFragment().apply {
                // RecommendRecipeContainerFragment reads these argument keys, so they must match
                // its own.
                arguments = Bundle().apply {
                    putInt("theme_id", themeId)
                    putString("theme_name", themeName)
                }
            },
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )
    }

    override fun navigateSearchResult(keyword: String) {
        // The search is tied to the Date tab, so results open with that tab's condition.
        val searchCondition = SearchCondition(
            keyword = keyword,
            searchTabContent = SagasuTabContent.Date
        )
        val destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(searchCondition)
        fragment.navigationController.navigate(destination)
    }

    override fun navigateInGracePeriodNotification(skuId: String) {
        // Opened as a separate activity started from the host activity, not through the navigation
        // controller.
        with(fragment.requireActivity()) {
            startActivity(InGracePeriodNotificationActivity.createIntent(this, skuId))
        }
    }

    override fun navigateLink(linkUrl: String) {
        // Links with the app's own scheme are resolved inside the app; if the factory returns
        // null, nothing happens.
        if (linkUrl.startsWith("torvera://")) {
            appDestinationFactory.createInAppUrlDestination(fragment.requireContext(), linkUrl)
                ?.let { fragment.navigationController.navigate(it) }
        } else {
            // Any other link, including malformed ones, opens in the in-app web view.
            val destination = appDestinationFactory.createWebViewFragment(linkUrl)
            fragment.navigationController.navigate(destination)
        }
    }
}
