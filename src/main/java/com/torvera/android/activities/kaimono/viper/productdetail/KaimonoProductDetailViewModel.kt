/*
 * Drives a product detail screen. It loads a product and the user's selected date, turns the
 * product's deliverable dates into calendar components, and exposes screen, alert, action bar
 * title and cart-updated streams to the view. Adding to the cart and changing the delivery go
 * through the interactor. A PantryException becomes a response-error alert, while any other
 * failure replaces the screen with an error whose retry reloads the product. A delivery change
 * first checks whether the cart holds products and, if it does, asks for confirmation before
 * switching.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.toDeliveryCalendarComponentsFromDeliverableDates
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * productId is the id that onRetry reloads, whatever id later calls pass.
 */
class KaimonoProductDetailViewModel(
    private val productId: Long,
    private val interactor: KaimonoProductDetailContract.Interactor,
    private val routing: KaimonoProductDetailContract.Routing,
) : ViewModel(), KaimonoProductDetailContract.ViewModel {

    /**
     * Creation takes only the product id, so the interactor and routing must come from the
     * implementation.
     */
    interface Factory {
        fun create(productId: Long): KaimonoProductDetailViewModel
    }

    /**
     * The state stays Loading until a fetchProductDetailData call finishes, and it returns to
     * Loading on no path.
     */
    private val _screenState = MutableStateFlow<ScreenState<KaimonoProductDetailContract.ScreenContent>>(
        ScreenState.Loading,
    )
    override val screenState = _screenState.asStateFlow()

    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    override val alertState = _alertState.asStateFlow()

    private val _actionBarTitle = MutableLiveData<String>()
    override val actionBarTitle: LiveData<String> = _actionBarTitle

    /**
     * This has no replay or buffer, so an emission made while no collector is active is dropped.
     */
    private val _cartUpdated = MutableSharedFlow<Unit>()
    override val cartUpdated = _cartUpdated.asSharedFlow()

    // Assumes the cart has products when the check fails
    private suspend fun fetchCartProductExistence() = runCatching {
        interactor.fetchCartProductExistence()
    }.getOrDefault(true)

    /**
     * The alert only records state, and onAlertConfirm runs later, when the confirm button is
     * clicked.
     */
    private fun showRenewCartAlert(onAlertConfirm: () -> Unit) {
        _alertState.value = AlertState.CustomAlert(
            title = { context ->
                context.getString(R.string.kaimono_change_delivery_cart_changing_alert_title)
            },
            message = { context ->
                context.getString(R.string.kaimono_change_delivery_cart_changing_alert_message)
            },
            confirmButtonTitle = R.string.kaimono_cart_changing_alert_confirm_button,
            dismissButtonTitle = R.string.kaimono_cart_changing_alert_dismiss_button,
            onClickConfirmButton = onAlertConfirm,
        )
    }

    /**
     * Both fetches and the calendar conversion share one runCatching, so a failure in any of them
     * yields the error state. The title is set only on success.
     */
    private fun fetchProductDetailData(productId: Long) = viewModelScope.launch {
        runCatching {
            val product = interactor.fetchProduct(productId)
            val selectDate = interactor.fetchSelectedDate()
            product to product.deliverableDates.toDeliveryCalendarComponentsFromDeliverableDates(
                selectDate,
            )
        }
            .onSuccess { (product, deliveryCalendarComponents) ->
                _actionBarTitle.value = product.name
                val content = KaimonoProductDetailContract.ScreenContent(
                    product = product,
                    deliveryCalendarComponents = deliveryCalendarComponents,
                )

                _screenState.value = ScreenState.Idle(content)
            }
            .onFailure {
                // Passing ::onRetry makes the error screen's retry reload the constructor's
                // productId.
                _screenState.value = ScreenState.Error(R.string.network_error, TAG, ::onRetry)
            }
    }

    override fun onKaimonoShopDetailPageRequested(id: Long) {
        routing.navigateKaimonoShopDetail(id)
    }

    /**
     * This uses the parameter productId, which can differ from the displayed product. A non-Pantry
     * failure replaces the whole screen with the error state.
     */
    override fun onAddCart(productId: Long) {
        viewModelScope.launch {
            runCatching {
                interactor.addToCart(productId)
            }
                .onSuccess {
                    _cartUpdated.emit(Unit)
                }
                .onFailure {
                    if (it is PantryException) {
                        _alertState.value = AlertState.ResponseError(it)
                    } else {
                        _screenState.value = ScreenState.Error(R.string.network_error, TAG, ::onRetry)
                    }
                }
        }
    }

    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    override fun onRetry() {
        fetchProductDetailData(productId)
    }

    override fun onChangeUserDelivery(deliveryId: Long) {
        viewModelScope.launch {
            // If the cart holds products, or the existence check fails and falls back to true, the
            // change waits for the alert's confirmation. With an empty cart, it runs at once.
            if (fetchCartProductExistence()) {
                showRenewCartAlert { changeUserDelivery(deliveryId) }
            } else {
                changeUserDelivery(deliveryId)
            }
        }
    }

    /**
     * Only the title and message are set, so the alert's buttons keep their defaults.
     */
    override fun onShowDeliveryUnavailableAlert(date: LocalDate) {
        _alertState.value = AlertState.CustomAlert(
            title = {
                it.getString(R.string.kaimono_product_detail_change_user_delivery_error_title)
            },
            message = {
                it.getString(
                    R.string.kaimono_product_detail_change_user_delivery_error_description,
                    date.format(KaimonoDateTimeFormatter.slashedMonthDayAndDayOfWeek),
                )
            },
        )
    }

    private fun changeUserDelivery(deliveryId: Long) = viewModelScope.launch {
        runCatching {
            interactor.changeUserDelivery(deliveryId)
        }
            .onSuccess {
                // onRetry launches the reload in its own coroutine without awaiting it, so
                // cartUpdated may be emitted before the refreshed product arrives.
                onRetry() // refresh selected delivery
                _cartUpdated.emit(Unit)
            }
            .onFailure {
                when (it) {
                    is PantryException -> {
                        _alertState.value = AlertState.ResponseError(it)
                    }
                    else -> {
                        _screenState.value = ScreenState.Error(R.string.network_error, TAG, ::onRetry)
                    }
                }
            }
    }

    companion object {
        /**
         * This tag goes into every error state this class sets.
         */
        private const val TAG = "KaimonoProductDetail"
    }
}
