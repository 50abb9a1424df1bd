/*
 * Exposes the clip tray's screen state, expand or collapse mode and store-review dialog state as
 * flows, all fed by the interactor's clip stream. Collection starts at construction. Each emission
 * publishes Idle content, matches the mode to whether any clips exist, and may raise the review
 * dialog. A stream failure publishes an Error whose retry action restarts collection, and title
 * taps toggle the mode and send a log event.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.daifuku.logs.category.ClipListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.widgets.ScreenState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

import timber.log.Timber

class ClipTrayViewModel @Inject constructor(
    private val interactor: ClipTrayContract.Interactor,
) : ViewModel(), ClipTrayContract.ViewModel {

    private val _state = MutableStateFlow<ScreenState<ClipTrayContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _state.asStateFlow()

    private val _displayMode = MutableStateFlow(ClipTrayContract.DisplayMode.COLLAPSED)
    /**
     * Each collector skips the value that is current when it starts collecting, so it sees only
     * later mode changes.
     */
    override val displayMode = _displayMode.drop(1)

    private val _storeReviewDialogState = MutableStateFlow(ClipTrayContract.DialogState.NONE)
    override val storeReviewDialogState = _storeReviewDialogState.asStateFlow()

    init {
        fetchCurrentClips()
    }

    private fun fetchCurrentClips() {
        viewModelScope.launch {
            interactor.fetchCurrentClips()
                .catch {
                    Timber.w(it)
                    _state.value = ScreenState.Error(
                        R.string.network_error,
                        "ClipTrayFragment",
                        ::onRetry
                    )
                }.collectLatest { clips ->
                    _state.value = ScreenState.Idle(ClipTrayContract.ScreenContent(clips))

                    // For example, in COLLAPSED an emission of two clips expands the tray, and in
                    // EXPANDED an empty list collapses it. Every other case leaves the mode
                    // unchanged.
                    when (_displayMode.value) {
                        ClipTrayContract.DisplayMode.COLLAPSED ->
                            if (clips.isNotEmpty()) {
                                _displayMode.value = ClipTrayContract.DisplayMode.EXPANDED
                            }

                        ClipTrayContract.DisplayMode.EXPANDED ->
                            if (clips.isEmpty()) {
                                _displayMode.value = ClipTrayContract.DisplayMode.COLLAPSED
                            }
                    }

                    // Ask for a store review once the clip count reaches the threshold.
                    if (clips.size == THRESHOLD_CLIP_COUNT) {
                        // The check uses equality, so only an emission of exactly three clips sets
                        // SHOW. A list that grows from 3 to 4 does not.
                        _storeReviewDialogState.value = ClipTrayContract.DialogState.SHOW
                    }
                }
        }
    }

    /**
     * Passed as the Error's retry callback, it launches a fresh collection rather than resuming
     * the failed one.
     */
    private fun onRetry() {
        fetchCurrentClips()
    }

    override fun onTapClipTitleRequested() {
        when (_displayMode.value) {
            ClipTrayContract.DisplayMode.EXPANDED -> {
                ClipListLog.shrink("TorveraMainActivity").send()
                _displayMode.value = ClipTrayContract.DisplayMode.COLLAPSED
            }

            ClipTrayContract.DisplayMode.COLLAPSED -> {
                ClipListLog.expand("TorveraMainActivity").send()
                _displayMode.value = ClipTrayContract.DisplayMode.EXPANDED
            }
        }
    }

    companion object {
        private const val THRESHOLD_CLIP_COUNT = 3
    }
}
