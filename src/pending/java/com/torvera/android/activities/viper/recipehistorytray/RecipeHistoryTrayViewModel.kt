/*
 * Holds the recipe history tray's screen state and its open/closed flag. The screen state moves
 * from Loading to Idle or Error as histories are fetched. Every emission of the interactor's
 * visited-history flow starts a new fetch. Tray toggles are logged and saved through the
 * interactor, and the saved flag is read back at construction.
 */
package com.torvera.android.activities.viper.recipehistorytray

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeHistoryTrayLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.recipe_history_tray.R
import com.torvera.android.activities.viper.recipehistorytray.RecipeHistoryTrayContract.ScreenContent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal class RecipeHistoryTrayViewModel @Inject constructor(
    private val interactor: RecipeHistoryTrayContract.Interactor
) : ViewModel(), RecipeHistoryTrayContract.ViewModel {

    /**
     * The running fetch is kept so that a newer request can cancel it before it writes a stale
     * result.
     */
    private var fetchJob: Job? = null

    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    private val _isTrayOpen = MutableStateFlow(false)
    override val screenState: StateFlow<ScreenState<ScreenContent>> = _screenState.asStateFlow()
    override val isTrayOpen: StateFlow<Boolean> = _isTrayOpen.asStateFlow()

    init {
        viewModelScope.launch {
            interactor.onChangeLatestVisitedHistoryOneShotFlow.collectLatest {
                onRequestFetchHistories()
            }
        }
        // The saved flag is read once here; if the read fails, the tray starts closed.
        interactor.fetchTrayOpenStatus().onSuccess {
            _isTrayOpen.value = it
        }
    }

    override fun onChangedDisplayedRecipeId(recipeId: RecipeId) {
        // Only updates when the screen already shows content
        _screenState.update { state ->
            val currentContent = (state as? ScreenState.Idle)?.content ?: return
            ScreenState.Idle(currentContent.copy(displayedRecipeId = recipeId))
        }
    }

    override fun onRequestFetchHistories() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            interactor.fetchHistories().onFailure {
                // If a newer request cancelled this job, yield throws here, so the older result
                // never overwrites the state.
                yield()
                _screenState.value = ScreenState.Error(
                    R.string.recipe_history_tray_error,
                    "RecipeHistoryTray",
                    {
                        // A retry shows Loading again before it starts a new fetch.
                        _screenState.value = ScreenState.Loading
                        onRequestFetchHistories()
                    }
                )
            }.onSuccess { histories ->
                yield()
                _screenState.update { state ->
                    val currentContent = (state as? ScreenState.Idle)?.content ?: ScreenContent()
                    // At most the first eight are shown: 12 fetched histories give 8, and 5 stay
                    // 5.
                    ScreenState.Idle(currentContent.copy(histories = histories.take(8)))
                }
            }
        }
    }

    override fun onRequestToSaveVisitedHistory(recipeId: RecipeId) {
        viewModelScope.launch {
            interactor.saveVisitedHistory(recipeId)
        }
    }

    override fun onRequestToUpdateTrayState(isOpen: Boolean) {
        // The flag changes first so the UI reacts at once; it is then logged and saved for the
        // read in init.
        _isTrayOpen.value = isOpen
        if (isOpen) {
            RecipeHistoryTrayLog.expandTray().send()
        } else {
            RecipeHistoryTrayLog.shrinkTray().send()
        }
        interactor.saveTrayOpenStatus(isOpen)
    }
}
