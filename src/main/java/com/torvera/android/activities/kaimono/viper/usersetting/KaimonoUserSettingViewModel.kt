/*
 * Loads the mart user through the interactor as soon as the ViewModel is created, and publishes
 * Loading, then Idle or Error, through a read-only StateFlow. Navigation requests from the view go
 * straight to the routing with no state change.
 */
package com.torvera.android.activities.kaimono.viper.usersetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.widget.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoUserSettingViewModel @Inject constructor(
    private val interactor: KaimonoUserSettingContract.Interactor,
    private val routing: KaimonoUserSettingContract.Routing,
) : ViewModel(), KaimonoUserSettingContract.ViewModel {

    private val _screenState = MutableStateFlow<ScreenState<KaimonoUserSettingContract.ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<KaimonoUserSettingContract.ScreenContent>> = _screenState.asStateFlow()

    /**
     * Starting the fetch here means the view needs no call to get past the initial Loading state.
     */
    init {
        fetchContents()
    }

    /**
     * Setting Loading before refetching clears the error screen while the new request runs.
     */
    override fun onRetry() {
        _screenState.value = ScreenState.Loading
        fetchContents()
    }

    override fun onAvailableCouponListPageRequested() {
        routing.navigateKaimonoAvailableCouponList()
    }

    override fun onCommercialTransactionsTermsPageRequested() {
        routing.navigateCommercialTransactionsTermsPage()
    }

    override fun onFaqPageRequested() {
        routing.navigateFaqPage()
    }

    override fun onMartStationDetailPageRequested(martStationId: Long) {
        routing.navigateKaimonoMartStationDetail(martStationId)
    }

    override fun onMartStationSettingPageRequested() {
        routing.navigateKaimonoMartStationSetting()
    }

    override fun onServiceTermsPageRequested() {
        routing.navigateServiceTermsPage()
    }

    /**
     * Launched in viewModelScope, so the request is tied to this ViewModel's lifetime. runCatching
     * turns a thrown fetch failure into an Error state instead of letting it escape.
     */
    private fun fetchContents() = viewModelScope.launch {
        runCatching {
            interactor.fetchMartUser()
        }.onSuccess { martUser ->
            KaimonoUserSettingContract.ScreenContent(martUser = martUser)
                .apply { _screenState.value = ScreenState.Idle(this) }
        }.onFailure {
            // Passing onRetry as reloadAction lets the error view restart the whole
            // Loading-then-fetch cycle.
            _screenState.value = ScreenState.Error(
                reason = R.string.network_error,
                screenName = "KaimonoUserSetting",
                reloadAction = ::onRetry
            )
        }
    }
}
