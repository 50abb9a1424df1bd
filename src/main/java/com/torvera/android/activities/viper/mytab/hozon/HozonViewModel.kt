/*
 * Holds the Hozon tab's screen state as a StateFlow that starts at Loading. A coroutine launched
 * on construction replaces that value once. The coroutine builds the content inside runCatching,
 * mapping success to Idle with an empty list and failure to Error.
 */
package com.torvera.android.activities.viper.mytab.hozon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HozonViewModel @Inject constructor(
    private val interactor: HozonContract.Interactor,
    private val torveraAccount: TorveraAccount,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), HozonContract.ViewModel {
    /**
     * Only this class writes the state, and the UI reads the read-only view exposed below.
     */
    private val _screenState =
        MutableStateFlow<ScreenState<HozonContract.ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<HozonContract.ScreenContent>> =
        _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents(): Job {
        return viewModelScope.launch {
            val screenContent = runCatching {
                HozonContract.ScreenContent(emptyList())
            }
            // A failure gives an Error carrying the network error string and onRetry as its reload
            // action, so the error screen can restart the fetch.
            val screenState =
                if (screenContent.isSuccess) ScreenState.Idle(screenContent.getOrThrow())
                else ScreenState.Error(
                    reason = R.string.network_error,
                    screenName = "MyTabHozon",
                    reloadAction = ::onRetry
                )
            _screenState.value = screenState
        }
    }

    /**
     * Launches a fresh fetch; the state keeps its current value, such as Error, until the new
     * coroutine assigns the result.
     */
    fun onRetry() {
        fetchContents()
    }
}
