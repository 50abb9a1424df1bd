/*
 * Loads the service list content through the interactor and exposes it as a state flow that starts
 * at Loading and then becomes Idle or Error. The first fetch runs from init. A failed fetch
 * produces an Error whose reload action fetches again.
 */
package com.torvera.android.activities.viper.servicelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.servicelist.ServiceListContract.Content
import com.torvera.android.activities.viper.servicelist.ServiceListContract.ScreenContent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ServiceListViewModel @Inject constructor(
    private val interactor: ServiceListContract.Interactor
) : ViewModel(), ServiceListContract.ViewModel {

    /**
     * Starts at Loading so the screen shows the animation until the first fetch finishes. Reload
     * does not reset it, so a retry keeps the error view until a new result arrives.
     */
    private val _state: MutableStateFlow<ScreenState<ServiceListContract.ScreenContent>> =
        MutableStateFlow(ScreenState.Loading)
    override val screenState = _state.asStateFlow()

    init {
        fetchContent()
    }

    /**
     * Each call launches a separate coroutine in viewModelScope, which is cancelled when the view
     * model is cleared. Overlapping calls are not merged, so whichever finishes last sets the
     * state.
     */
    private fun fetchContent(): Job = viewModelScope.launch {
        val result = interactor.getContents()

        _state.value = if (result.isSuccess) {
            result.getOrThrow().toIdleState()
        } else {
            // The lambda captures this view model, so tapping reload in the error view starts
            // another fetch.
            errorState(R.string.network_error) { reload() }
        }
    }

    fun reload() {
        fetchContent()
    }
}

/**
 * Copies each Content field one-to-one into ScreenContent and wraps it as Idle.
 */
fun Content.toIdleState(): ScreenState<ScreenContent> =
    ScreenState.Idle(
        ScreenContent(
            hotRecipeContent = hotRecipeContent,
            dailyRankingContent = dailyRankingContent,
            honorRecipeContent = honorRecipeContent,
            dailyRankingFreeContent = dailyRankingFreeContent,
            psBannerContent = psBannerContent,
            recipeSearchInformationList = recipeSearchInformationList,
            otherServicesInformationList = otherServicesInformationList,
        ),
    )

/**
 * The screen name is fixed to "ServiceList" for every error built here.
 */
fun errorState(errorMessageResId: Int, reloadAction: () -> Unit) =
    ScreenState.Error(errorMessageResId, "ServiceList", reloadAction)
