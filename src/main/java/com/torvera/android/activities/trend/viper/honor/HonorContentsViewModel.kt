/*
 * Holds the honor contents screen's state (Loading, Idle with contents, or Error) and passes the
 * screen's navigation requests to routing. The state flow starts as Loading, and the init block
 * starts the first fetch, so a collector sees Loading before the interactor's result replaces it.
 */
package com.torvera.android.activities.trend.viper.honor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HonorContentsViewModel(
    private val view: HonorContentsContract.View,
    private val interactor: HonorContentsContract.Interactor,
    private val routing: HonorContentsContract.Routing
) : ViewModel(), HonorContentsContract.ViewModel {

    /**
     * Only this class writes the state; screenState exposes the same flow read-only.
     */
    private val _screenState: MutableStateFlow<ScreenState<HonorContentsContract.HonorContents>> =
        MutableStateFlow(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<HonorContentsContract.HonorContents>> = _screenState.asStateFlow()

    init {
        // Fetches at construction, so the screen needs no separate first request.
        onHonorContentsRequested()
    }

    /**
     * Also the retry path: the Error state carries a reference to this method, so a retry runs the
     * same Loading-then-result sequence.
     */
    fun onHonorContentsRequested() {
        // Set before launching, so a retry shows Loading at once instead of the old Error while
        // the fetch runs.
        _screenState.value = ScreenState.Loading
        viewModelScope.launch {
            // The fold maps the result: its first branch becomes Idle holding the value, its
            // second becomes Error with the network error string and the "HonorContents" tag.
            // Because it runs in viewModelScope, the fetch is cancelled when the ViewModel is
            // cleared.
            _screenState.value = interactor.fetchHonorContents().fold(
                { ScreenState.Idle(it) },
                { ScreenState.Error(R.string.network_error, "HonorContents", ::onHonorContentsRequested) }
            )
        }
    }

    /**
     * Each navigation handler only delegates to routing and leaves screenState unchanged.
     */
    override fun onNavigatePremiumServiceLandingPageRequested(position: KombuLogger.KombuContext.ReferenceSource.TrendHonorTab.Position) {
        routing.navigatePremiumServiceLandingPage(position)
    }

    override fun onNavigateRecipeDetailRequested(recipe: HonorContentsContract.HonorContents.Recipe) {
        routing.navigateRecipeDetail(recipe)
    }

    override fun onNavigateHonorRecipeListWithAllRecipesCategoryRequested() {
        routing.navigateHonorRecipeListWithAllRecipesCategory()
    }

    override fun onNavigateHonorRecipeListWithKeywordRequested() {
        routing.navigateHonorRecipeListWithKeyword()
    }

    override fun onNavigateHonorRecipeListWithCategoryRequested(category: HonorContentsContract.HonorContents.Category) {
        routing.navigateHonorRecipeListWithCategory(category)
    }
}
