/*
 * Carries out navigation for the container through a navigation controller and destinations built
 * by a factory. Most targets are navigated to directly. The external browser intent is built on an
 * IO thread and navigated to on the UI thread, and its subscription is kept in disposables until
 * onDestroyView clears them. Recipe search goes through an activity result launcher whose result
 * is handed back to the presenter's callback.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import android.content.Context

import androidx.activity.result.ActivityResultLauncher

import io.reactivex.disposables.CompositeDisposable

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.animation.TransitionAnimation
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.iab.models.ProductId

import javax.inject.Inject

import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class SagasuContentsContainerRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : SagasuContentsContainerContract.Routing {

    /**
     * Assigned only by initializeRecipeSearchLauncher. Calling either recipe search method before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var recipeSearchLauncher: ActivityResultLauncher<RecipeSearchActivityInput>
    private val disposables = CompositeDisposable()

    override fun initializeRecipeSearchLauncher(callback: (RecipeSearchResult?) -> Unit) {
        // The callback receives whatever the recipe search contract produces from the returned
        // activity result, which may be null.
        recipeSearchLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeSearchActivityResultContract()
        ) {
            callback(it)
        }
    }

    override fun navigateFromUrl(linkUrl: String) {
        // When the factory cannot build a destination from the url it returns null, and no
        // navigation happens.
        appDestinationFactory.createDestinationFromUrl(context, linkUrl)?.run {
            navigationController.navigate(this)
        }
    }

    override fun navigateInGracePeriodNotification(productId: ProductId) {
        navigationController.navigate(
            appDestinationFactory.createInGracePeriodNotificationActivityIntent(
                context,
                productId.value
            )
        )
    }

    override fun navigateLinkWithExternalBrowser(linkUrl: String) {
        // The subscription is added to disposables so that clearing them in onDestroyView stops a
        // pending navigation once the view is gone. An error is only logged as a warning, and no
        // navigation occurs.
        disposables.add(
            appDestinationFactory.createByExternalBrowserIntent(
                context,
                linkUrl
            ).subscribeOnIO().observeOnUI().subscribeBy(
                onError = {
                    Timber.w(it)
                },
                onSuccess = {
                    navigationController.navigate(it)
                }
            )
        )
    }

    override fun navigateRecipeSearch() {
        // Both recipe search variants pass SAGASU_TOP as the origin and use the same transition
        // animation. This one leaves searchMode at its default.
        recipeSearchLauncher.launch(
            RecipeSearchActivityInput(
                openedFrom = RecipeSearchActivityInput.OpenedFrom.SAGASU_TOP,
            ),
            TransitionAnimation.createRecipeSearchAnimation(context)
        )
    }

    override fun navigateRecipeSearchWithVoiceInput() {
        recipeSearchLauncher.launch(
            RecipeSearchActivityInput(
                openedFrom = RecipeSearchActivityInput.OpenedFrom.SAGASU_TOP,
                searchMode = RecipeSearchActivityInput.SearchMode.VOICE
            ),
            TransitionAnimation.createRecipeSearchAnimation(context)
        )
    }

    override fun navigateSearchResultFragmentFromRecipeSearchResult(recipeSearchResult: RecipeSearchResult) {
        // When the factory returns null for this result, nothing is navigated.
        appDestinationFactory.createSearchResultFragmentFromRecipeSearchResult(recipeSearchResult)
            ?.run {
                navigationController.navigate(this)
            }
    }

    override fun navigateSeriousMessage() {
        navigationController.navigate(
            appDestinationFactory.createSeriousMessageActivityIntent(
                context,
                null
            )
        )
    }

    override fun navigateSupportTicket(supportTicket: SagasuContentsContainerContract.DeviceBanner.SupportTicket) {
        navigationController.navigate(
            appDestinationFactory.createSupportTicketDetailActivityIntent(
                context,
                supportTicket.ticketId,
                supportTicket.supportContactId
            )
        )
    }

    override fun onDestroyView() {
        // Unlike dispose, clear leaves the container usable, so a later
        // navigateLinkWithExternalBrowser call can still add subscriptions.
        disposables.clear()
    }
}
