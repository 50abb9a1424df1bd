/*
 * Carries out the container's data work. Push-launch-from-web calls go to the use case, the tab
 * list comes from the data store, and the user status and the initial tab both come from the
 * cached account's premium flag.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContentsDataStore
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.LocalDateTime
import javax.inject.Inject

class SearchResultContainerInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val pushLaunchFromWebUseCase: PushLaunchFromWebUseCase,
    private val sagasuSearchResultsTabContentsDataStore: SagasuSearchResultsTabContentsDataStore,
) : SearchResultContainerContract.Interactor {
    /**
     * The returned Maybe may complete without a value, so subscribers must handle the empty case
     * as well as a value or an error.
     */
    override fun fetchPushLaunchFromWebPushContent(now: LocalDateTime): Maybe<PushLaunchFromWebContent> =
        pushLaunchFromWebUseCase.fetchPushNotificationType(now)

    override fun fetchTabs(): List<SagasuSearchResultsTabContent> =
        sagasuSearchResultsTabContentsDataStore.searchResultTabs

    /**
     * The premium check runs as soon as this method is called, not on subscription, because
     * Single.just wraps a value that has already been computed.
     */
    override fun fetchUserStatus(now: LocalDateTime): Single<SearchResultContainerContract.UserStatus> =
        if (torveraAccount.cachedUser.isPremiumUser()) {
            Single.just(SearchResultContainerContract.UserStatus.Ps)
        } else {
            Single.just(SearchResultContainerContract.UserStatus.NonPs)
        }

    /**
     * This reads the same premium flag as fetchUserStatus, so Ps always goes with Popularity and
     * NonPs with Date.
     */
    override fun getInitialShowTab(): SagasuSearchResultsTabContent =
        when (torveraAccount.cachedUser.isPremiumUser()) {
            true -> SagasuSearchResultsTabContent.Popularity
            false -> SagasuSearchResultsTabContent.Date
        }

    override fun setPushLaunchFromWebLastPushedTime(instant: Instant): Completable =
        pushLaunchFromWebUseCase.setLastPushedTime(instant)
}
