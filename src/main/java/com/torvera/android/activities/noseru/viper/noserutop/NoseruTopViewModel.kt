/*
 * Drives the Noseru top screen: it loads a tab header, then fetches each tab's content into the
 * same screen-state flow, and decides on resume whether to reload everything. A tab requested from
 * a URL is applied at once if content is showing, or otherwise held until the next successful
 * header fetch. The notification badge is derived from the account's user flow. Timestamps of
 * recipe, tsukurepo and user updates are compared with the last header fetch time to force
 * refreshes.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NoseruTopViewModel @Inject constructor(
    private val interactor: NoseruTopContract.Interactor,
    private val recipeNotificationDataStore: RecipeNotificationDataStore,
    private val tsukurepoNotificationDataStore: TsukurepoNotificationDataStore,
    private val torveraAccount: TorveraAccount,
) : ViewModel(), NoseruTopContract.ViewModel {
    /**
     * Set only while the screen is not Idle; the next successful header fetch consumes and clears
     * it.
     */
    private var pendingInitialTab: NoseruTopContract.ScreenContent.TabType? = null
    private val _screenState = MutableStateFlow<ScreenState<NoseruTopContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()
    /**
     * Starts at construction time, so the five-minute staleness check counts from creation until
     * the first header succeeds.
     */
    private var headerLastFetchedTime: Instant = Instant.now()
    /**
     * The first stateIn is eager and seeded with cachedUser, so the mapping has a user at once.
     * The interactor is asked only when the user has both a kitchen and communication means; a
     * null or incomplete user gives NOT_VISIBLE.
     */
    override val notificationBadgeState = torveraAccount.userFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, torveraAccount.cachedUser)
        .map { user ->
            when {
                user == null -> NoseruTopContract.NotificationBadgeState.NOT_VISIBLE
                user.hasKitchen() && user.hasCommunicationMeans() -> {
                    interactor.fetchNotificationBadgeState()
                }

                else -> NoseruTopContract.NotificationBadgeState.NOT_VISIBLE
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            NoseruTopContract.NotificationBadgeState.NOT_VISIBLE,
        )
    /**
     * Any emission from the three sources is replaced by the current time. Eager sharing records
     * updates even when no one collects. The value stays null until the first emission.
     */
    private val forceRefreshTriggerEmittedTime: StateFlow<Instant?> = merge(
        recipeNotificationDataStore.recipeUpdated.map { Instant.now() },
        tsukurepoNotificationDataStore.tsukurepoUpdated.map { Instant.now() },
        torveraAccount.userFlow.map { Instant.now() },
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        fetchContents()
    }

    /**
     * This does not set Loading itself; refresh does that first. On failure the Error's reload
     * action simply reruns this method.
     */
    fun fetchContents(): Job = viewModelScope.launch {
        val screenState = interactor.fetchNoseruTabHeader(torveraAccount.cachedUser)
            .map { header ->
                headerLastFetchedTime = Instant.now()
                // Each tab loads in its own coroutine and is merged into whatever Idle content
                // exists when it completes.
                header.tabs.forEach { tab ->
                    fetchTabContents(tab.tabType)
                }
                pendingInitialTab?.let { initialTab ->
                    pendingInitialTab = null
                    header.copy(initialTab = initialTab)
                } ?: header
            }
            .fold(
                onSuccess = { header ->
                    ScreenState.Idle(
                        content = header,
                    )
                },
                onFailure = {
                    ScreenState.Error(
                        reason = R.string.network_error,
                        screenName = "Noseru",
                        reloadAction = { fetchContents() },
                    )
                },
            )
        _screenState.value = screenState
    }

    /**
     * The Idle or Error result replaces only this tab's slot. If the screen is not Idle at
     * completion, the result is dropped.
     */
    fun fetchTabContents(tabType: NoseruTopContract.ScreenContent.TabType): Job = viewModelScope.launch {
        val tabContentState = interactor.fetchNoseruTabContent(tabType, torveraAccount.cachedUser)
            .fold(
                onSuccess = { tabContent ->
                    ScreenState.Idle(tabContent)
                },
                onFailure = {
                    ScreenState.Error(
                        reason = R.string.network_error,
                        screenName = "Noseru",
                        reloadAction = { fetchTabContents(tabType) },
                    )
                },
            )
        (_screenState.value as? ScreenState.Idle)?.content?.let { currentContent ->
            _screenState.value = ScreenState.Idle(
                content = currentContent.replaceTabContent(tabType, tabContentState),
            )
        }
    }

    /**
     * Shows Loading in place of the old content until the new header arrives.
     */
    private fun refresh() {
        _screenState.value = ScreenState.Loading
        fetchContents()
    }

    override fun onResume() {
        // Refresh when user data changed after the last header fetch, or when the header is older than 5 minutes.
        val forceRefreshTriggerEmittedTime = this.forceRefreshTriggerEmittedTime.value
        when {
            // Example: the header was fetched at time t and a recipe update arrived at t+2 min,
            // which is later, so the screen reloads.
            forceRefreshTriggerEmittedTime != null && headerLastFetchedTime < forceRefreshTriggerEmittedTime -> {
                refresh()
            }

            // Example: a header six minutes old passes the five-minute limit. Because the when
            // branches are exclusive, at most one refresh runs per resume.
            headerLastFetchedTime < Instant.now().minusSeconds(TimeUnit.MINUTES.toSeconds(5)) -> {
                refresh()
            }
        }
    }

    override fun setInitialTabFromUrl(tab: NoseruTopContract.ScreenContent.TabType) {
        (_screenState.value as? ScreenState.Idle)?.content?.let { currentContent ->
            _screenState.value = ScreenState.Idle(
                content = currentContent.copy(initialTab = tab),
            )
        } ?: run {
            // Applied by fetchContents once a header succeeds.
            pendingInitialTab = tab
        }
    }
}
