/*
 * Drives the service list screen. getContents loads the screen's content from the interactor and
 * fills the fragment's section adapters, and the onRequest methods turn user taps into navigation.
 * Every method casts past the contract interfaces, either view to ServiceListFragment or routing
 * to ServiceListRouting, so it works only with those concrete implementations. Most navigation
 * goes through the navigation controller of the routing's fragment. The subscription landing page
 * is the exception, opened through GooglePlaySubscriptionWebViewActivity.Navigator. The
 * subscription created by each getContents call is kept in the shared disposables.
 */
package com.torvera.android.activities.viper.servicelist

import android.view.View
import app.helper.AppHelper
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment
import com.torvera.android.activities.fragments.FeedTabFragment
import com.torvera.android.activities.fragments.HotRecipeContainerFragment
import com.torvera.android.activities.fragments.KeywordRankingFragment
import com.torvera.android.activities.fragments.RecentRecipeFragment
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.viper.category.CategoryFragment
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity
import com.torvera.android.activities.viper.honor.HonorFragment
import com.torvera.android.activities.viper.menu.MenuFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ServiceListPresenter @Inject constructor(
    val view: ServiceListContract.View,
    val interactor: ServiceListContract.Interactor,
    val routing: ServiceListContract.Routing
) : ServiceListContract.Presenter {
    /**
     * Holds the subscription from every getContents call. Each call adds one more, so repeated
     * loads accumulate entries in this composite.
     */
    val disposables = CompositeDisposable()

    override fun getContents() {
        // The interactor's content stream is wrapped first by AppHelper.subscribeOnIO and then by
        // observeOnUI. The first lambda hands a Throwable to view.renderError, and the second
        // renders a successful Content.
        val disposable = q1.a.i0.d.f(
            AppHelper.observeOnUI(AppHelper.subscribeOnIO(interactor.getContents())),
            { throwable: Throwable -> view.renderError(throwable) },
            { content: ServiceListContract.Content ->
                val fragment = view as ServiceListFragment
                // The cast above throws ClassCastException if view is any other View
                // implementation. Every section follows the same pair of steps: replace the
                // adapter's data, then call notifyDataSetChanged so its rows are rebound.
                fragment.hotRecipeAdapter.tripleRecipeContent = content.hotRecipeContent
                fragment.hotRecipeAdapter.notifyDataSetChanged()
                fragment.rankingRecipeAdapter.tripleRecipeContent = content.dailyRankingContent
                fragment.rankingRecipeAdapter.notifyDataSetChanged()
                fragment.rankingFreeRecipeAdapter.tripleMediaContent = content.dailyRankingFreeContent
                fragment.rankingFreeRecipeAdapter.notifyDataSetChanged()
                fragment.psBannerAdapter.informationBanner = content.psBannerContent
                fragment.psBannerAdapter.notifyDataSetChanged()
                fragment.honorRecipeAdapter.tripleRecipeContent = content.honorRecipeContent
                fragment.honorRecipeAdapter.notifyDataSetChanged()
                fragment.recipeSearchInformationListAdapter.informationList = content.recipeSearchInformationList
                fragment.recipeSearchInformationListAdapter.notifyDataSetChanged()
                fragment.otherServicesInformationListAdapter.informationList = content.otherServicesInformationList
                fragment.otherServicesInformationListAdapter.notifyDataSetChanged()
                // The progress indicator and error view are hidden, and the list shown, only once
                // every section adapter holds the new data.
                fragment.binding.progressCircular.root.visibility = View.GONE
                fragment.binding.errorView.hide()
                fragment.binding.listView.visibility = View.VISIBLE
                // concatAdapter is attached after all sections are filled, so the list is shown
                // with the new content rather than empty sections.
                fragment.binding.listView.adapter = fragment.concatAdapter
            }
        )
        // Keeping the disposable lets this subscription be disposed together with the others
        // collected in disposables.
        disposables.add(disposable)
    }

    /**
     * Opens the subscription landing page with the tapped element's KombuContext. requireContext
     * throws IllegalStateException if the routing's fragment is not attached to a context.
     */
    override fun onRequestPsAndroidAppLp(kombuContext: KombuLogger.KombuContext) {
        val routing = routing as ServiceListRouting
        val context = routing.fragment.requireContext()
        GooglePlaySubscriptionWebViewActivity.Navigator.navigateDefaultPsLandingPageForClickLog(
            context,
            routing.serverSettings,
            kombuContext
        )
    }

    /**
     * Builds a recipe detail destination for recipeId through the routing's destination factory,
     * then navigates there from the routing's fragment.
     */
    override fun onRequestRecipePage(recipeId: Long) {
        val routing = routing as ServiceListRouting
        val destination = AppHelper.createRecipeDetailFragment(routing.appDestinationFactory, recipeId)
        AppHelper.getNavigationController(routing.fragment).navigate(destination)
    }

    override fun onRequestFooter(footer: ServiceListContract.Content.Footer) {
        val routing = routing as ServiceListRouting
        // The when has no else branch, so as an expression it compiles only while it covers every
        // Footer subtype, and a new subtype needs a branch here. Each tap builds a fresh fragment,
        // for example a HonorRecipeFooter tap leads to a new HonorFragment.
        val destination = when (footer) {
            is ServiceListContract.Content.Footer.HotRecipeFooter -> {
                AppHelper.toDestination(HotRecipeContainerFragment())
            }
            is ServiceListContract.Content.Footer.DailyRankingFooter -> {
                AppHelper.toDestination(DailyAccessRankingContainerFragment())
            }
            is ServiceListContract.Content.Footer.HonorRecipeFooter -> {
                AppHelper.toDestination(HonorFragment())
            }
        }
        AppHelper.getNavigationController(routing.fragment).navigate(destination)
    }

    override fun onRequestInformation(information: ServiceListContract.Content.InformationListContent.Information) {
        val routing = routing as ServiceListRouting
        // Some Information entries open new native fragments. PremiumKondate and PremiumCategory
        // open a web view on a URL built from serverSettings plus a TorveraUrlConstants path.
        val destination = when (information) {
            is ServiceListContract.Content.InformationListContent.Information.RecipeCategory -> {
                AppHelper.toDestination(CategoryFragment())
            }
            is ServiceListContract.Content.InformationListContent.Information.HotKeyword -> {
                AppHelper.toDestination(KeywordRankingFragment())
            }
            is ServiceListContract.Content.InformationListContent.Information.Kondate -> {
                AppHelper.toDestination(MenuFragment())
            }
            is ServiceListContract.Content.InformationListContent.Information.PremiumKondate -> {
                AppHelper.createWebViewFragment(
                    routing.appDestinationFactory,
                    AppHelper.getUriString(routing.serverSettings, TorveraUrlConstants.PREMIUM_KONDATE)
                )
            }
            is ServiceListContract.Content.InformationListContent.Information.PremiumCategory -> {
                AppHelper.createWebViewFragment(
                    routing.appDestinationFactory,
                    AppHelper.getUriString(routing.serverSettings, TorveraUrlConstants.CATEGORY_PREMIUM)
                )
            }
            is ServiceListContract.Content.InformationListContent.Information.Timeline -> {
                AppHelper.toDestination(FeedTabFragment())
            }
            is ServiceListContract.Content.InformationListContent.Information.RecentRecipe -> {
                AppHelper.toDestination(RecentRecipeFragment())
            }
            is ServiceListContract.Content.InformationListContent.Information.VideoRecipe -> {
                // VideoRecipe, ProRecipe and TorveraLive use fixed URL strings, so unlike the
                // premium entries they do not follow serverSettings.
                AppHelper.createWebViewFragment(routing.appDestinationFactory, "https://video.example/")
            }
            is ServiceListContract.Content.InformationListContent.Information.ProRecipe -> {
                AppHelper.createWebViewFragment(routing.appDestinationFactory, "https://recipes.example/pro")
            }
            is ServiceListContract.Content.InformationListContent.Information.TorveraLive -> {
                AppHelper.createWebViewFragment(routing.appDestinationFactory, "https://live.example/")
            }
        }
        // Every branch yields a destination, so navigation always happens once per call.
        AppHelper.getNavigationController(routing.fragment).navigate(destination)
    }
}
