/*
 * Turns user actions on the trend contents screen into navigation: methods build a destination,
 * mostly through the injected AppDestinationFactory, and hand it to the navigation controller of
 * the hosting fragment. Most paths navigate at once. Only the external-browser ad path builds its
 * destination asynchronously, so its subscription is kept in a shared CompositeDisposable that
 * onDestroyView clears. Ad URLs and links are sent either to in-app screens or to a web view, by
 * parsing against ServerSettings or by checking the scheme prefix.
 */
package com.torvera.android.activities.trend.viper.top

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.idea.viper.list.IdeaListFragment
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.toDestination
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class TrendContentsRouting @Inject constructor(
    private val fragment: Fragment,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : TrendContentsContract.Routing {

    /**
     * Holds the subscriptions started by navigateBrowserForAd, so a request still pending when the
     * view goes away can be cancelled.
     */
    private val disposables = CompositeDisposable()

    override fun navigateArticle(ideaId: Long, position: Int) {
        val destination = appDestinationFactory.createIdeaDetailFragment(ideaId, position)
        fragment.getNavigationController().navigate(destination)
    }

    /**
     * With openInExternalBrowser set, the destination is built on the IO scheduler and navigated
     * on the UI thread. Errors are only logged, so a failed intent leaves the screen unchanged.
     */
    override fun navigateBrowserForAd(openInExternalBrowser: Boolean, url: String) {
        if (openInExternalBrowser) {
            disposables += appDestinationFactory.createByExternalBrowserIntent(fragment.requireContext(), url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = { destination ->
                        fragment.getNavigationController().navigate(destination)
                    }
                )
        } else {
            val parsedUri = Uri.parse(url)
            // Only a URL that resolves to a recipe detail opens the native recipe screen. Any
            // other result falls through to the web view, which gets the original string rather
            // than the parsed Uri.
            when (val destinationParams = parsedUri.toDestinationParams(serverSettings, allowFallback = true)) {
                is DestinationParams.RecipeDetail -> {
                    val destination = appDestinationFactory.createRecipeDetailFragment(destinationParams.recipeId)
                    fragment.getNavigationController().navigate(destination)
                }
                else -> {
                    val destination = appDestinationFactory.createWebViewFragment(url)
                    fragment.getNavigationController().navigate(destination)
                }
            }
        }
    }

    /**
     * The referrer tags the hashtag screen as reached from trend contents.
     */
    override fun navigateHashtag(hashtagId: Long) {
        fragment.getNavigationController().navigate(
            appDestinationFactory.createHashtagTsukureposFragment(hashtagId, null, HashtagDetailsLogReferrer.TrendContents)
        )
    }

    override fun navigateIdeaList() {
        // This is the one destination here built directly from a fragment instance instead of
        // through the factory.
        val destination = IdeaListFragment().toDestination()
        fragment.getNavigationController().navigate(destination)
    }

    override fun navigateLink(link: String) {
        if (link.startsWith(APP_LINK_BASE)) {
            val destination = appDestinationFactory.createDestinationFromUrl(fragment.requireContext(), link)
            // If the factory cannot resolve an app link it returns null, and nothing happens;
            // there is no web view fallback.
            destination?.let { fragment.getNavigationController().navigate(destination) }
        } else {
            fragment
                .getNavigationController()
                .navigate(appDestinationFactory.createWebViewFragment(link))
        }
    }

    override fun navigateTsukurepo2Detail(tsukurepoId: Long) {
        val input = TsukurepoDetailPagerInput.Single(
            TsukurepoId.TsukurepoV2Id(tsukurepoId),
            openedFrom = TsukurepoDetail.OpenedFrom.TrendContents
        )
        val destination = appDestinationFactory.createTsukurepoDetailPagerFragment(input)
        // Shows a single tsukurepo in the detail pager as a dialog through the child fragment
        // manager.
        fragment.getNavigationController().navigateDialogFragmentWithChildFragmentManager(destination)
    }

    override fun navigateTsukurepo2Detail(
        tsukurepo2s: List<TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content>,
        index: Int,
        hashtag: TrendContentsContract.TrendContents.Hashtag
    ) {
        // The ids of the whole list are passed so the pager can page through them, with index
        // choosing the first one shown. For example, index 2 of five items starts on the third.
        // The index is not range-checked here.
        val input = TsukurepoDetailPagerInput.Multiple(
            tsukurepo2s.map { TsukurepoId.TsukurepoV2Id(it.id) },
            index,
            TsukurepoDetail.OpenedFrom.TrendContents,
            hashtag.name
        )
        val destination = appDestinationFactory.createTsukurepoDetailPagerFragment(input)
        fragment.getNavigationController().navigateDialogFragmentWithChildFragmentManager(destination)
    }

    override fun onDestroyView() {
        // Clearing cancels pending requests but keeps the container usable, so
        // external-browser requests from a recreated view still navigate.
        disposables.clear()
    }

    companion object {
        // Links with this prefix are resolved in-app; others open in a web view
        private const val APP_LINK_BASE = "torvera://"
    }
}
