/*
 * Holds the visited-history screen state as a StateFlow and fills it from the interactor on
 * request. The state starts as Loading, and nothing loads until onRequestFetchHistories is called.
 * Each fetch then replaces the state with Idle content or with an Error that carries a reload
 * action. Removing an entry asks the interactor first and reloads the whole list only when removal
 * succeeds, so a failed removal leaves the shown state unchanged.
 */
package com.torvera.android.activities.visitedhistory.viper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.visitedhistory.R
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryContract.ScreenContent
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryContract.VisitedRecipeHistory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class VisitedHistoryViewModel @Inject constructor(
    private val interactor: VisitedHistoryContract.Interactor
) : ViewModel(), VisitedHistoryContract.ViewModel {

    private val _state = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<ScreenContent>> = _state.asStateFlow()

    private fun fetchContent() {
        viewModelScope.launch {
            // A failed Result and a success holding null both end in the Error branch below.
            val contentResult = interactor.fetchHistories().getOrNull()
            _state.value = if (contentResult != null) {
                ScreenState.Idle(ScreenContent(contentResult))
            } else {
                // The reload action sets Loading before it fetches again, so the screen shows
                // progress in place of the old error.
                ScreenState.Error(
                    reason = R.string.network_error,
                    screenName = "recent",
                    reloadAction = {
                        _state.value = ScreenState.Loading
                        fetchContent()
                    }
                )
            }
        }
    }

    override fun onRequestFetchHistories() {
        fetchContent()
    }

    override fun onRequestedRemoveHistory(visitedRecipeHistory: VisitedRecipeHistory) {
        viewModelScope.launch {
            val result = interactor.removeHistory(visitedRecipeHistory)
            if (result.isSuccess) fetchContent()
        }
    }
}
