/*
 * Handles the top screen's user and lifecycle events by casting its contract dependencies to their
 * concrete interactor and routing types and using their fields directly. Data requests (ads,
 * device banner, notification count) run on the IO scheduler and are observed on the UI thread.
 * Each one logs errors through Timber and passes its result to the view, and its subscription goes
 * into the presenter's own disposables. Navigation requests build destinations from the routing's
 * factory and hand them to the fragment's navigation controller; the one asynchronous navigation
 * keeps its subscription in the routing's disposables. onDestroyView clears both sets, so results
 * that arrive after the view is gone are dropped.
 */
package com.torvera.android.activities.idea.viper.top

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.utils.UrlUtils
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

/**
 * Every cast below assumes the injected interactor is an IdeaTopInteractor and the routing is an
 * IdeaTopRouting; any other implementation throws ClassCastException the first time a method uses
 * it.
 */
class IdeaTopPresenter @Inject constructor(
    val view: IdeaTopContract.View,
    val interactor: IdeaTopContract.Interactor,
    val routing: IdeaTopContract.Routing,
) : IdeaTopContract.Presenter {

    /**
     * CompositeDisposable.clear disposes its contents but still accepts new additions, so requests
     * keep working after the view is recreated.
     */
    val disposables = CompositeDisposable()

    override fun onAdRequested() {
        (interactor as IdeaTopInteractor).requestAd().subscribeOnIO().observeOnUI().subscribeBy(
            onError = { Timber.e(it) },
            onSuccess = { fetchedAds ->
                view.renderFetchedAds(fetchedAds)
            }
        ).addTo(disposables)
    }

    override fun onArticleRequested(articleId: Long, position: Int) {
        val routing = routing as IdeaTopRouting
        val destination = routing.appDestinationFactory.createIdeaDetailFragment(articleId, position)
        routing.fragment.navigationController.navigate(destination)
    }

    override fun onDestroyView() {
        disposables.clear()
        (routing as IdeaTopRouting).disposables.clear()
    }

    override fun onDisplayOnboardingRequested() {
        val interactor = interactor as IdeaTopInteractor
        // Both flags are read before branching, so the update check runs even on a first launch.
        val firstLaunch = interactor.appInfoUseCase.isFirstLaunch
        val firstLaunchAfterUpdatedToNaraFirstReleaseVersion =
            interactor.appInfoUseCase.isFirstLaunchAfterUpdatedToNaraFirstReleaseVersion()
        // The new-install case wins when both flags are true, and nothing is rendered when neither
        // is.
        if (firstLaunch) {
            view.renderOnboardingForNewInstall()
        } else if (firstLaunchAfterUpdatedToNaraFirstReleaseVersion) {
            view.renderOnboardingForUpdate()
        }
    }

    override fun onFetchDeviceBannerRequested(forceFetch: Boolean) {
        val interactor = interactor as IdeaTopInteractor
        // With forceFetch set, the cached support contact is deleted first, and andThen subscribes
        // to the fetch only after the deletion completes. If the deletion fails, the fetch never
        // runs and the error is only logged.
        val deleteCachedSupportContact = if (forceFetch) {
            interactor.supportContactDataStore.deleteCache()
        } else {
            Completable.complete()
        }
        deleteCachedSupportContact.andThen(interactor.fetchSupportContact()).subscribeOnIO().observeOnUI()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    view.renderDeviceBanner(it)
                    // A new serious message is opened right away
                    if (it is IdeaTopContract.DeviceBanner.SeriousMessage && it.isNew) {
                        (routing as IdeaTopRouting).navigateSeriousMessage()
                    }
                }
            )
            .addTo(disposables)
    }

    override fun onLinkRequested(link: String) {
        val routing = routing as IdeaTopRouting
        // Links in the app's own scheme resolve to an in-app destination, and nothing happens when
        // the factory returns null. Every other link opens in a web view.
        if (link.startsWith("torvera://")) {
            routing.appDestinationFactory.createDestinationFromUrl(routing.fragment.requireContext(), link)
                ?.let { routing.fragment.navigationController.navigate(it) }
        } else {
            routing.fragment.navigationController
                .navigate(routing.appDestinationFactory.createWebViewFragment(link))
        }
    }

    override fun onMyKitchenRequested() {
        val routing = routing as IdeaTopRouting
        val destination = routing.appDestinationFactory.createMyKitchenFragment()
        routing.fragment.navigationController.navigate(destination)
    }

    override fun onNavigateBrowserForAdRequested(isAdView: Boolean, url: String) {
        val routing = routing as IdeaTopRouting
        // Building the external browser intent is asynchronous, so this subscription is owned by
        // routing.disposables rather than the presenter's.
        if (isAdView) {
            routing.appDestinationFactory.createByExternalBrowserIntent(routing.fragment.requireContext(), url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { routing.fragment.navigationController.navigate(it) }
                )
                .addTo(routing.disposables)
        } else {
            // An unparseable URL yields 0, which falls through to the web view. For example, if
            // getRecipeId returns 123 for the path, the recipe detail for 123 opens; any value of
            // 0 or below opens the URL in a web view.
            val recipeId = try {
                UrlUtils.getRecipeId(URL(url).path)
            } catch (e: MalformedURLException) {
                0L
            }
            // Recipe URLs open the recipe screen, anything else a web view
            if (recipeId > 0) {
                val destination = routing.appDestinationFactory.createRecipeDetailFragment(recipeId)
                routing.fragment.navigationController.navigate(destination)
            } else {
                routing.appDestinationFactory.createWebViewFragment(url)
                    .let { routing.fragment.navigationController.navigate(it) }
            }
        }
    }

    override fun onSeriousMessageRequested() {
        (routing as IdeaTopRouting).navigateSeriousMessage()
    }

    override fun onSupportTicketRequested(supportTicket: IdeaTopContract.DeviceBanner.SupportTicket) {
        val routing = routing as IdeaTopRouting
        val destination = routing.appDestinationFactory.createSupportTicketDetailActivityIntent(
            routing.fragment.requireContext(),
            supportTicket.ticketId,
            supportTicket.supportContactId
        )
        routing.fragment.navigationController.navigate(destination)
    }

    override fun onUpdateInAppNotificationBadgeRequested() {
        // Only the count field of the fetched result reaches the view.
        val count = (interactor as IdeaTopInteractor).inAppNotificationDataSource.fetchCount()
            .map { it.count }
        count.subscribeOnIO().observeOnUI()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { view.updateInAppNotificationCount(it) }
            )
            .addTo(disposables)
    }
}
