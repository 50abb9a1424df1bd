/*
 * Drives a screen that lists coupons which can be applied, exposing its load state, alert dialogs,
 * a busy flag and a one-shot "coupon added" event as flows. On creation it loads the list and, if
 * the saved arguments carry a coupon code, submits that code too, so both interactor calls are
 * launched together in viewModelScope. A successful add emits the event and then reloads the list.
 * A PantryException raises an alert, while any other failure replaces the screen with a retryable
 * network error.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.viper.availablecouponlist.KaimonoAvailableCouponListContract.ScreenContent
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class KaimonoAvailableCouponListViewModel @Inject constructor(
    private val interactor: KaimonoAvailableCouponListContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), KaimonoAvailableCouponListContract.ViewModel {

    /**
     * Lazy, so the arguments are first read from the SavedStateHandle in init.
     */
    private val args by lazy { KaimonoAvailableCouponListContract.Arguments.fromSavedStateHandle(savedStateHandle) }

    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    private val _isProcessing = MutableStateFlow(false)
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _couponAdded = MutableSharedFlow<Unit>()

    override val screenState = _screenState.asStateFlow()
    override val alertState = _alertState.asStateFlow()
    override val isProcessing = _isProcessing.asStateFlow()
    override val couponAdded = _couponAdded.asSharedFlow()

    init {
        fetchContents()
        args.couponCode?.let { onAddCoupon(it) }
    }

    /**
     * A PantryException sets both an alert and an error state with the station-setting message.
     * Any other failure shows the generic network error. Both error states retry through onRetry.
     */
    private fun fetchContents() = viewModelScope.launch {
        runCatching { interactor.fetchAvailableCoupons() }
            .onSuccess { _screenState.value = ScreenState.Idle(ScreenContent(it)) }
            .onFailure { cause ->
                when (cause) {
                    is PantryException -> {
                        _alertState.value = AlertState.ResponseError(cause)
                        _screenState.value = ScreenState.Error(
                            R.string.kaimono_available_coupon_list_require_station_setting,
                            ERROR_TAG,
                            this@KaimonoAvailableCouponListViewModel::onRetry
                        )
                    }

                    else -> _screenState.value =
                        ScreenState.Error(R.string.network_error, ERROR_TAG, ::onRetry)
                }
            }
    }

    override fun onAddCoupon(couponCode: String) {
        viewModelScope.launch {
            // The busy flag is raised inside runCatching and cleared at the end either way. A
            // PantryException only raises an alert here, so the current list stays on screen.
            runCatching {
                _isProcessing.value = true
                interactor.addCoupon(couponCode)
            }.onSuccess {
                // emit suspends until active collectors take the event, so the reload starts after
                // that.
                _couponAdded.emit(Unit)
                fetchContents()
            }.onFailure { cause ->
                when (cause) {
                    is PantryException -> _alertState.value = AlertState.ResponseError(cause)
                    else -> _screenState.value =
                        ScreenState.Error(R.string.network_error, ERROR_TAG, ::onRetry)
                }
            }
            _isProcessing.value = false
        }
    }

    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    fun onRetry() {
        fetchContents()
    }

    companion object {
        private const val ERROR_TAG = "KaimonoAvailableCouponList"
    }
}
