/*
 * Loads a kitchen's stats, daily recipe ranking and recipe count for the kitchen id held in saved
 * state. It turns the results into one of three report contents and exposes them as a StateFlow
 * that starts at Loading. The fetch starts from init, and onRetry runs it again; any failure turns
 * into an Error state that offers onRetry.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class KitchenReportViewModel @Inject constructor(
    internal val interactor: KitchenReportContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), KitchenReportContract.ViewModel {

    /**
     * Lazy, so saved state is first read when fetchContents' coroutine runs.
     */
    private val args by lazy {
        KitchenReportContract.Arguments.fromSavedStateHandle(savedStateHandle)
    }

    internal val _screenState = MutableStateFlow<ScreenState<KitchenReportContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents() = viewModelScope.launch {
        val kitchenId = args.kitchenId
        // The three calls run one after another, and getOrThrow turns a failed Result into an
        // exception. The first failure skips the remaining calls and goes to onFailure.
        suspendRunCatching {
            val kitchenStats = interactor.fetchKitchenStats(kitchenId).getOrThrow()
            val recipeRanking = interactor.fetchDailyRecipeRanking(kitchenId).getOrThrow()
            val recipeCount = interactor.fetchRecipeCount(kitchenId).getOrThrow()
            // The order of the checks decides the variant. For example, recipeCount 0 with totalPv
            // 0 gives NoRecipeSubmitted, recipeCount 3 with totalPv 0 gives NoPvsGained, and
            // recipeCount 3 with totalPv 120 gives PvsAvailable.
            val content = when {
                recipeCount == 0L -> KitchenReportContract.ScreenContent.NoRecipeSubmitted
                kitchenStats.totalPv == 0L -> KitchenReportContract.ScreenContent.NoPvsGained
                else -> KitchenReportContract.ScreenContent.PvsAvailable(
                    kitchenId = kitchenId,
                    kitchenStats = kitchenStats,
                    recipeRanking = recipeRanking.toImmutableList(),
                )
            }
            _screenState.value = ScreenState.Idle(content)
        }.onFailure {
            _screenState.value = ScreenState.Error(R.string.network_error, "KitchenReport", ::onRetry)
        }
    }

    /**
     * Each call launches a new coroutine. The state is not set back to Loading, so the Error
     * remains until the new fetch sets Idle or Error.
     */
    fun onRetry() {
        fetchContents()
    }
}
