/*
 * Splits the search-result container screen into four roles. The Interactor supplies tabs, the
 * user's status, the initial tab and push-launch-from-web content, mostly as RxJava Maybe, Single
 * or Completable. The Presenter takes screen events and tab requests. Routing handles navigation,
 * and the View renders the outcomes. Each asynchronous result has a matching pair of success and
 * error render methods on the View.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.LocalDateTime

interface SearchResultContainerContract {

    interface Interactor {
        fun fetchPushLaunchFromWebPushContent(now: LocalDateTime): Maybe<PushLaunchFromWebContent>
        fun fetchTabs(): List<SagasuSearchResultsTabContent>
        /**
         * The Interactor builds this Single from the cached account's premium flag when it is
         * called.
         */
        fun fetchUserStatus(now: LocalDateTime): Single<UserStatus>
        fun getInitialShowTab(): SagasuSearchResultsTabContent
        fun setPushLaunchFromWebLastPushedTime(instant: Instant): Completable
    }

    interface Presenter {
        fun onDestroyView()
        fun onFetchUserStatusRequested(now: LocalDateTime)
        fun onNavigateBrowserForAdRequested(isAd: Boolean, url: String)
        fun onNavigateRecipeSearchRequested(params: DestinationParams.RecipeSearch)
        fun onPushLaunchFromWebPushTypeRequested(now: LocalDateTime)
        fun onSetPushLaunchFromWebLastPushedTimeRequested(now: Instant)
        /**
         * This is the one synchronous Presenter call that returns data; the other Presenter
         * methods return nothing.
         */
        fun requestTabs(): List<SagasuSearchResultsTabContent>
    }

    interface Routing {
        /**
         * The callback may get null, but navigateRecipeSearchResult only takes a non-null result,
         * so null has to be handled before forwarding.
         */
        fun initializeRecipeSearchLauncher(onResult: (RecipeSearchResult?) -> Unit)
        fun navigateBrowserForAd(isAd: Boolean, url: String)
        fun navigateRecipeSearch(params: DestinationParams.RecipeSearch)
        fun navigateRecipeSearchResult(result: RecipeSearchResult)
        fun onDestroyView()
    }

    /**
     * There are only two states: Ps for premium users and NonPs for everyone else.
     */
    sealed class UserStatus {
        object Ps : UserStatus()
        object NonPs : UserStatus()
    }

    interface View {
        fun renderFreeTrialNotification(pushLaunchFromWebContent: PushLaunchFromWebContent)

        fun renderFreeTrialNotificationError(throwable: Throwable)

        fun renderSetPushLaunchFromWebLastPushedTime()

        fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable)

        /**
         * The status and the initial tab arrive together, so the View can pick its starting tab in
         * the same step.
         */
        fun renderUserStatus(
            userStatus: UserStatus,
            initialShowTab: SagasuSearchResultsTabContent
        )

        fun renderUserStatusError(throwable: Throwable)
    }
}
