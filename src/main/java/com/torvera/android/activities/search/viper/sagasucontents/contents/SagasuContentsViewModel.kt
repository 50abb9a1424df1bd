/*
 * Runs the Sagasu top screen: it loads the content sections over GraphQL, publishes them as a
 * screen state flow, and adds ads, an optional update banner and recently viewed recipes as they
 * arrive. refresh sets Loading, then fetchContents runs the query. On success it syncs the visited
 * history store, moves to Idle, stamps the fetch time, requests ads and starts collecting update
 * announcements. Ads arrive through RxJava on the UI thread and are written into the matching
 * AdRect or AdTieup item. The visited history flow collected from init rewrites the recently
 * viewed section whenever the stored list changes.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api4.GetSagasuContentsQuery
import com.torvera.android.activities.api4.type.SagasuContentsInput
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.appinitialization.AppUpdateAnnouncement
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedRecipe
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.search.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.TopTieupListAdViewFactory
import com.torvera.android.ads.view.creativeview.TopTieupBannerListCreativeViewFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Single

class SagasuContentsViewModel @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val appVersion: AppVersion,
    private val adViewDataStore: AdViewDataStore,
    private val apolloClient: ApolloClient,
    private val appInitializationRepository: AppInitializationRepository,
    private val visitedHistoryDataStore: VisitedHistoryDataStore
) : ViewModel(), SagasuContentsContract.ViewModel {

    private val _screenState: MutableStateFlow<ScreenState<SagasuContentsContract.ScreenContent>> =
        MutableStateFlow(ScreenState.Loading)

    override val screenState: StateFlow<ScreenState<SagasuContentsContract.ScreenContent>> =
        _screenState

    /**
     * Starting at LocalDateTime.MIN makes isContentsCacheExpired report true until the first
     * successful fetch stamps a real time.
     */
    private var lastFetchedContentsTime: LocalDateTime = LocalDateTime.MIN

    init {
        // The tieup creative and ad view factories are registered here, before any requestAds
        // call, so the tieup slot's ads can be built.
        registerAdditionalCreative()

        viewModelScope.launch {
            // Each emission rewrites the recently viewed section, but refreshVisitedRecipes
            // ignores emissions that arrive while the state is not Idle.
            visitedHistoryDataStore.latestVisitedRecipesForSagasuTop.collect { visitedRecipes ->
                refreshVisitedRecipes(visitedRecipes)
            }
        }
    }

    private val _fetchedAds: MutableStateFlow<SagasuContentsContract.FetchedAds?> =
        MutableStateFlow(null)

    val fetchedAds: StateFlow<SagasuContentsContract.FetchedAds?> =
        _fetchedAds

    private fun checkUpdateAnnouncement(announcement: AppUpdateAnnouncement?): SagasuContentsContract.SagasuContents.OptionalUpdateBanner? {
        if (announcement !is AppUpdateAnnouncement.OptionalUpdate) {
            return null
        }

        val currentVersion = appVersion.versionCode

        // Both ends of the range are inclusive: with min 100 and max 120, version codes 100 and
        // 120 get the banner and 121 gets null.
        return if (currentVersion in announcement.displayTargetMinVersion..announcement.displayTargetMaxVersion) {
            SagasuContentsTranslator.translateOptionalUpdateBanner(announcement)
        } else {
            null
        }
    }

    private suspend fun fetchContents(activity: FragmentActivity) {
        // Any exception from the query or the translation lands in onFailure and becomes an Error
        // state.
        suspendRunCatching {
            fetchSagasuContents()
        }.onSuccess { contents ->
            val recentlyViewedRecipes =
                contents.filterIsInstance<SagasuContentsContract.SagasuContents.RecentlyViewedRecipe>()
                    .firstOrNull()?.recipes?.map {
                        VisitedRecipe(
                            it.recipeId,
                            it.name,
                            it.tofuImageParams
                        )
                    }

            // If the response has no recently viewed section, the store is synced with an empty
            // list.
            visitedHistoryDataStore.syncForSagasuTop(recentlyViewedRecipes ?: emptyList())
            // Idle must be set before requestAds, because updateAd finds ad positions only in an
            // Idle state.
            _screenState.value = ScreenState.Idle(SagasuContentsContract.ScreenContent(contents))
            lastFetchedContentsTime = LocalDateTime.now()
            requestAds(activity)
            // This suspends for as long as the announcement flow keeps emitting, so it runs as the
            // last step.
            fetchUpdateAnnouncement()
        }.onFailure {
            // The retry action calls refresh, which resets to Loading and runs the whole fetch
            // again.
            _screenState.value = ScreenState.Error(
                R.string.network_error,
                "top_honor",
                { refresh(activity) }
            )
        }
    }

    private suspend fun fetchSagasuContents(): List<SagasuContentsContract.SagasuContents> {
        // All six input fields are sent as Optional.Absent, so the request leaves them out.
        val apolloResponse = apolloClient.query(
            GetSagasuContentsQuery(
                SagasuContentsInput(
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent
                )
            )
        ).execute()

        val sagasuContents = apolloResponse.data?.sagasuContents

        // GraphQL errors are checked before the null-data check, so a response with both data and
        // errors still fails, using the first error's message.
        apolloResponse.errors?.takeIf {
            it.isNotEmpty()
        }?.let {
            throw ApolloException(it.first().message)
        }

        if (sagasuContents == null) {
            throw ApolloException("unexpected error")
        }

        return SagasuContentsTranslator.translate(sagasuContents)
    }

    private suspend fun fetchUpdateAnnouncement() {
        appInitializationRepository.updateAnnouncementFlow.collectLatest { announcement ->
            val optionalUpdateBanner = checkUpdateAnnouncement(announcement = announcement)
            val state = _screenState.value

            // The banner is appended at the end of the current contents. A null banner or a
            // non-Idle state leaves the state unchanged.
            if (state is ScreenState.Idle && optionalUpdateBanner != null)
                _screenState.value = ScreenState.Idle(
                    SagasuContentsContract.ScreenContent(
                        state.content.contents + listOf(optionalUpdateBanner)
                    )
                )
        }
    }

    /**
     * Returns the first matching index, or -1 when the contents are not Idle or no item matches.
     */
    private fun getAdViewPositionBySlot(slot: AdsApiQuery.Slot): Int {
        (_screenState.value as? ScreenState.Idle<SagasuContentsContract.ScreenContent> ?: return -1)
            .content.contents.forEachIndexed { index, content ->
                if (content is SagasuContentsContract.SagasuContents.AdRect && content.slot == slot) {
                    // An AdRect matches only when its own slot equals the requested slot.
                    return index
                } else if (content is SagasuContentsContract.SagasuContents.AdTieup && AdConsts.sagasuTieup == slot) {
                    // Any AdTieup item matches when sagasuTieup is the requested slot. For
                    // example, with [header, AdTieup, AdRect(bottom)], sagasuTieup gives 1 and
                    // sagasuBottom gives 2.
                    return index
                }
            }
        return -1
    }

    private fun getUser(): SagasuContentsContract.User? {
        // Returns null when the account has no cached user. requestAd treats that case as a
        // non-premium user.
        return torveraAccount.cachedUser?.let {
            SagasuContentsContract.User(it.id, it.premiumStatus)
        }
    }

    // Fetched contents are considered stale after 10 minutes.
    private fun isContentsCacheExpired(): Boolean {
        // isAfter is strict. Contents fetched at 09:00 are still fresh at exactly 09:10 and become
        // stale just after it.
        return LocalDateTime.now().isAfter(lastFetchedContentsTime.plusMinutes(10))
    }

    private fun refreshVisitedRecipes(visitedRecipes: List<VisitedRecipe>) {
        val state = screenState.value

        if (state !is ScreenState.Idle) return

        // A mutable copy is edited, so the list held by the current state is not changed before
        // the new state is set.
        val newContents = state.content.contents.toMutableList()
        val visitedHistoryIndex =
            newContents.indexOfFirst { content -> content is SagasuContentsContract.SagasuContents.RecentlyViewedRecipe }

        if (visitedHistoryIndex != -1) {
            val visitedHistoryContent =
                newContents[visitedHistoryIndex] as SagasuContentsContract.SagasuContents.RecentlyViewedRecipe
            val newVisitedHistoryContent =
                SagasuContentsTranslator.translateVisitedHistory(visitedHistoryContent, visitedRecipes)
            // Removing and re-inserting at the same index keeps the section in its original
            // position.
            newContents.removeAt(visitedHistoryIndex)
            newContents.add(visitedHistoryIndex, newVisitedHistoryContent)

            _screenState.value = ScreenState.Idle(SagasuContentsContract.ScreenContent(newContents))
        } else {
            shouldRefresh()
        }
    }

    private fun registerAdditionalCreative() {
        adViewDataStore.registerCreativeViewFactory(
            TopTieupBannerListCreativeViewFactory()
        )
        // The ad view factory is keyed by the tieup slot key, the same key used to read the tieup
        // ad from the response.
        adViewDataStore.registerAdViewFactory(
            AdConsts.sagasuTieup.key,
            TopTieupListAdViewFactory()
        )
    }

    private fun requestAd(activity: FragmentActivity): Single<SagasuContentsContract.FetchedAds> {
        // The tieup slot is requested for every user. Only the bottom slot depends on premium
        // status.
        val slots = mutableListOf(AdConsts.sagasuTieup)
        val user = getUser()

        // The bottom ad is shown only to non-premium users.
        if (user == null || !user.isPremium) {
            slots.add(AdConsts.sagasuBottom)
        }

        // accountId is null when no user is cached.
        val query = AdsApiQuery(
            slots = slots,
            accountId = getUser()?.id
        )

        // The response is a map keyed by slot key. A slot without an entry becomes a null ad in
        // FetchedAds.
        return adViewDataStore.requestAds(activity, query).map { fetchedAds ->
            SagasuContentsContract.FetchedAds(
                bottomAd = fetchedAds[AdConsts.sagasuBottom.key],
                tieupAd = fetchedAds[AdConsts.sagasuTieup.key],
            )
        }
    }

    private fun updateAd(slot: AdsApiQuery.Slot, adView: AdView?) {
        // An index other than -1 can only come from an Idle state, so the cast below holds while
        // the state is unchanged.
        val index = getAdViewPositionBySlot(slot)
        if (index == -1) {
            return
        }

        val state = _screenState.value as ScreenState.Idle<SagasuContentsContract.ScreenContent>
        val contents = state.content.contents
        val target = contents[index]

        if (target is SagasuContentsContract.SagasuContents.AdRect) {
            // The ad view is set on the existing item in place. The same list is then wrapped in a
            // new Idle state and published.
            target.adView = adView
        } else if (target is SagasuContentsContract.SagasuContents.AdTieup) {
            target.adView = adView
        }

        _screenState.value = ScreenState.Idle(SagasuContentsContract.ScreenContent(contents))
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Clearing disposes pending ad requests first, so none can deliver ads after the held ones
        // are destroyed.
        disposables.clear()
        _fetchedAds.value?.onDestroy()
        super.onCleared()
    }

    override fun refresh(activity: FragmentActivity) {
        _screenState.value = ScreenState.Loading
        viewModelScope.launch {
            fetchContents(activity)
        }
    }

    override fun requestAds(activity: FragmentActivity) {
        // subscribeOnIO runs the request off the main thread. observeOnUI delivers the result on
        // the UI thread, where screen state and ad views are updated.
        val disposable = requestAd(activity)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                { ads ->
                    fetchedAds.value?.onDestroy()
                    // The previous ads are destroyed on the line above before they are replaced,
                    // so only the newest FetchedAds stays alive for onCleared to destroy.
                    _fetchedAds.value = ads
                    updateAd(AdConsts.sagasuBottom, ads.bottomAd)
                    updateAd(AdConsts.sagasuTieup, ads.tieupAd)
                    ads.run()
                },
                {
                    // On failure, both ad items get a null view, so neither keeps an older ad.
                    updateAd(AdConsts.sagasuBottom, null)
                    updateAd(AdConsts.sagasuTieup, null)
                }
            )
        // Adding the subscription to disposables ties it to the view model's lifetime through
        // onCleared.
        disposables.add(disposable)
    }

    override fun shouldRefresh(): Boolean {
        val state = _screenState.value

        // A non-Idle state or empty contents always asks for a refresh. Idle contents ask for one
        // only after the 10-minute window has passed.
        return if (state is ScreenState.Idle && state.content.contents.isNotEmpty()) {
            isContentsCacheExpired()
        } else {
            true
        }
    }

    override fun shouldRequestAds(): Boolean {
        val state = _screenState.value

        // Ads are worth requesting only when there is Idle content, because updateAd has nothing
        // to place them into otherwise.
        return state is ScreenState.Idle && state.content.contents.isNotEmpty()
    }
}
