/*
 * Holds the unavailable coupon list screen as a state flow that starts at Loading and is filled by
 * one interactor call, launched when the view model is created.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.widget.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoUnavailableCouponListViewModel @Inject constructor(
    private val interactor: KaimonoUnavailableCouponListContract.Interactor,
) : ViewModel(), KaimonoUnavailableCouponListContract.ViewModel {

    private var _screenState =
        MutableStateFlow<ScreenState<KaimonoUnavailableCouponListContract.ScreenContent>>(ScreenState.Loading)

    override val screenState = _screenState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents() =
        viewModelScope.launch {
            // runCatching turns any exception from the interactor into the Error branch, so the
            // screen always leaves Loading; a retry does not reset to Loading, so the old Error
            // stays until the new call ends.
            _screenState.value = runCatching { interactor.fetchUnavailableCoupons() }
                .fold(onSuccess = { data ->
                    ScreenState.Idle(KaimonoUnavailableCouponListContract.ScreenContent(data))
                },
                    onFailure = {
                        ScreenState.Error(
                            R.string.network_error,
                            "KaimonoUnavailableCouponList",
                            ::onRetry
                        )
                    })
        }

    /**
     * Passed by reference into the Error state, so the screen can launch the same fetch again.
     */
    fun onRetry() {
        fetchContents()
    }
}
