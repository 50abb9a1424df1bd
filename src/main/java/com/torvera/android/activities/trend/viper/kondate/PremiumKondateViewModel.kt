/*
 * Holds the kondate screen state: it loads contents through the interactor and exposes Loading,
 * Idle or Error on a read-only StateFlow. It forwards each navigation request unchanged to
 * routing. Loading starts as soon as the view model is created. It runs again whenever an error
 * view fires the reload action.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.widgets.ScreenState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PremiumKondateViewModel @Inject constructor(
    private val interactor: PremiumKondateContract.Interactor,
    private val routing: PremiumKondateContract.Routing
) : ViewModel(), PremiumKondateContract.ViewModel {

    /**
     * Starts as Loading so collectors see the loading view before the first fetch finishes; only
     * this class writes it.
     */
    private val _state: MutableStateFlow<ScreenState<PremiumKondateContract.Kondate>> =
        MutableStateFlow(ScreenState.Loading)
    override val state: StateFlow<ScreenState<PremiumKondateContract.Kondate>> =
        _state.asStateFlow()

    init {
        onKondateContentsRequested()
    }

    fun onKondateContentsRequested() {
        // Set to Loading synchronously before launching, so a retry replaces the error view at
        // once rather than when the fetch returns.
        _state.value = ScreenState.Loading
        viewModelScope.launch {
            // Success becomes Idle with the fetched kondate, and any failure becomes a generic
            // network error whose cause is dropped. The function reference lets the error view
            // retry by calling this same method.
            _state.value = interactor.fetchContents().fold({ kondate ->
                ScreenState.Idle(kondate)
            }, { error ->
                ScreenState.Error(
                    reason = R.string.network_error,
                    screenName = "Kondate",
                    reloadAction = ::onKondateContentsRequested
                )
            })
        }
    }

    /**
     * Navigation handlers keep no state and pass their argument straight to routing.
     */
    override fun onNavigatePremiumKondateRequested(isPremiumContent: Boolean) {
        routing.navigatePremiumKondate(isPremiumContent)
    }

    override fun onNavigatePremiumKondateSearchRequested(keyword: String) {
        routing.navigatePremiumKondateSearch(keyword)
    }

    override fun onNavigatePsLandingPageRequested(referenceSource: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab) {
        routing.navigatePsLandingPage(referenceSource)
    }

    override fun onNavigateRecipeDetailRequested(recipeId: RecipeId) {
        routing.navigateRecipe(recipeId)
    }
}
