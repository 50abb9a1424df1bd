/*
 * Holds the trend kondate screen state and passes user requests on to routing. init must run
 * first: it registers the recipe search result handler and then starts the first content load.
 * Each load sets the state to Loading and fetches the contents in the view model scope. It then
 * publishes either Idle with the data or Error with a retry that runs the same load again.
 * Navigation requests go straight to routing.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.widget.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TrendKondateViewModel @Inject constructor(
    private val interactor: TrendKondateContract.Interactor,
    private val routing: TrendKondateContract.Routing
) : ViewModel(), TrendKondateContract.ViewModel {

    private var _state: MutableStateFlow<ScreenState<TrendKondateContract.Kondate>> =
        MutableStateFlow(ScreenState.Loading)

    override val state: StateFlow<ScreenState<TrendKondateContract.Kondate>> = _state.asStateFlow()

    fun init() {
        // Handles a result from the search launcher. A null result, or one without a search
        // keyword, is ignored; otherwise the search results for that keyword open.
        routing.initializeRecipeSearchLauncher {
            if (it != null) {
                it.searchCondition?.keyword?.let { keyword -> routing.navigateSearchResult(keyword = keyword) }
            }
        }

        onKondateContentsRequested()
    }

    fun onKondateContentsRequested() {
        // Loading is set before the coroutine starts, so a retry from the Error state shows
        // Loading at once.
        _state.value = ScreenState.Loading

        viewModelScope.launch {
            // Any exception from fetchContents, whatever its cause, becomes the same network error
            // state.
            _state.value = runCatching {
                interactor.fetchContents()
            }.fold(
                onSuccess = {
                    ScreenState.Idle(it)
                },
                onFailure = {
                    ScreenState.Error(
                        stringResId = R.string.network_error,
                        logTag = "Kondate",
                        retry = KondateContentsRetry(this@TrendKondateViewModel)
                    )
                },
            )
        }
    }

    override fun onNavigatePremiumKondateRequested() {
        routing.navigatePremiumKondate()
    }

    override fun onNavigateSearchResultRequested(keyword: String) {
        routing.navigateSearchResult(keyword = keyword)
    }

    override fun onNavigatePsLandingPageRequested(referenceSource: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab) {
        routing.navigatePsLandingPage(referenceSource)
    }

    override fun onNavigateRecipeDetailRequested(recipeId: Long) {
        routing.navigateRecipe(recipeId)
    }

    override fun onNavigateRecipeSearchRequested() {
        routing.navigateRecipeSearch()
    }
}
