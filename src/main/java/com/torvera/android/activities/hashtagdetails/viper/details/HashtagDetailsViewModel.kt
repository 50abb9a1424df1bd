/*
 * Holds the state of a hashtag details screen and exposes it as two StateFlows. Tab contents are
 * derived from a user type: it starts as a default NonPs value, onUserTypeRequested replaces it,
 * and each value is mapped through the interactor. Hashtag contents load separately whenever
 * onFetchHashtagDetailsContentsRequested is called. Both loads run in viewModelScope and turn
 * failures into a state value instead of throwing.
 */
package com.torvera.android.activities.hashtagdetails.viper.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.puree.daifuku.logs.category.HashtagDetailsLog
import com.torvera.android.activities.puree.logger.KombuLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

class HashtagDetailsViewModel @Inject constructor(
    private val interactor: HashtagDetailsContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Parsed from the saved state only on first access, which happens in the log or fetch methods.
     */
    private val args by lazy { HashtagDetailsContract.Arguments.fromSavedStateHandle(savedStateHandle) }

    /**
     * Seeded with the same NonPs fallback used on failure, so tabs can be built before the real
     * user type arrives.
     */
    private val userTypeStateFlow: MutableStateFlow<HashtagDetailsContract.UserType> =
        MutableStateFlow(
            HashtagDetailsContract.UserType.NonPs(
                landingPageUrlConstants = TorveraUrlConstants.getDefaultPsLandingPage(),
                appealLabel = KombuLogger.KombuContext.AppealLabel.Common
            )
        )

    /**
     * Each user type becomes a Success holding fetchTabs output. With SharingStarted.Lazily,
     * mapping starts at the first subscriber, and until then the value is NotInitialized.
     */
    val tabContentStateFlow: StateFlow<HashtagDetailsContract.ContentUiState<HashtagDetailsContract.TabContents>> =
        userTypeStateFlow.map<HashtagDetailsContract.UserType, HashtagDetailsContract.ContentUiState<HashtagDetailsContract.TabContents>> {
            HashtagDetailsContract.ContentUiState.Success(
                HashtagDetailsContract.TabContents(
                    tabContents = interactor.fetchTabs(it),
                    userType = it,
                )
            )
        }.stateIn(viewModelScope, SharingStarted.Lazily, HashtagDetailsContract.ContentUiState.NotInitialized)

    private val _hashtagDetailsContentsStateFlow =
        MutableStateFlow<HashtagDetailsContract.ContentUiState<HashtagDetailsContract.HashtagDetails>>(HashtagDetailsContract.ContentUiState.NotInitialized)
    val hashtagDetailsContentStateFlow: StateFlow<HashtagDetailsContract.ContentUiState<HashtagDetailsContract.HashtagDetails>> =
        _hashtagDetailsContentsStateFlow
            .asStateFlow()

    /**
     * Stops the dynamic-links log from being sent more than once for each ViewModel instance.
     */
    private var isDynamicLinksLogSent = false
    var isTabInitialized = false

    fun sendOpenFromDynamicLinksLogIfNeeded() {
        // Only opens from a URL-scheme referrer are logged.
        if (!args.referrer.isUrlScheme()) {
            return
        }

        if (isDynamicLinksLogSent) {
            return
        }

        HashtagDetailsLog.openFromDynamicLinks(args.hashtagId)
        isDynamicLinksLogSent = true
    }

    fun onFetchHashtagDetailsContentsRequested() {
        viewModelScope.launch {
            // Each call launches its own coroutine, so if calls overlap, the one that finishes
            // last sets the state.
            _hashtagDetailsContentsStateFlow.emit(
                runCatching { interactor.fetchHashtagDetailsContents(args.hashtagId) }.fold(
                    onSuccess = { HashtagDetailsContract.ContentUiState.Success(it) },
                    onFailure = { HashtagDetailsContract.ContentUiState.Error(it) }
                )
            )
        }
    }

    fun onUserTypeRequested(now: Instant) {
        viewModelScope.launch {
            userTypeStateFlow.emit(
                runCatching { interactor.fetchUserType(now) }.getOrElse {
                    HashtagDetailsContract.UserType.NonPs(
                        landingPageUrlConstants = TorveraUrlConstants.getDefaultPsLandingPage(),
                        appealLabel = KombuLogger.KombuContext.AppealLabel.Common
                    )
                }
            )
        }
    }
}
