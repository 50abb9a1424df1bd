/*
 * Backs a shop detail screen by loading one shop through the interactor and turning results and
 * failures into observable state. The action bar title is a LiveData, screen and alert state are
 * StateFlows, and cart changes are a SharedFlow event. The screen stays Loading until onRetry
 * starts the first fetch. Changing the delivery first checks whether the cart holds products and,
 * if so, asks through an alert before changing it. Server-side PantryException failures become
 * alerts over the current content, while any other failure replaces the screen with a network
 * error that can reload.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.widget.ScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The shop id is given per instance through Factory.create, while the interactor and routing come
 * from injection.
 */
class KaimonoShopDetailViewModel @AssistedInject constructor(
    @Assisted private val shopId: Long,
    private val interactor: KaimonoShopDetailContract.Interactor,
    private val routing: KaimonoShopDetailContract.Routing,
) : ViewModel(), KaimonoShopDetailContract.ViewModel {

    private val _actionBarTitle = MutableLiveData<String?>(null)
    private val _screenState = MutableStateFlow<ScreenState<KaimonoShopDetailContract.ScreenContent>>(ScreenState.Loading)
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    /**
     * With no replay or buffer, an emit while nothing collects is dropped, so cart events only
     * reach collectors that are active at that moment.
     */
    private val _cartUpdated = MutableSharedFlow<Unit>()

    val actionBarTitle: LiveData<String?> = _actionBarTitle
    override val screenState: StateFlow<ScreenState<KaimonoShopDetailContract.ScreenContent>> = _screenState.asStateFlow()
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()
    val cartUpdated: SharedFlow<Unit> = _cartUpdated.asSharedFlow()

    fun onRetry() {
        fetchContents()
    }

    /**
     * Success sets the title and the Idle content together. Failure swaps in the error screen but
     * leaves any earlier title in place.
     */
    private fun fetchContents() = viewModelScope.launch {
        runCatching {
            interactor.fetchShop(shopId)
        }
            .onSuccess { shop ->
                _actionBarTitle.value = shop.name
                _screenState.value = ScreenState.Idle(KaimonoShopDetailContract.ScreenContent(shop = shop))
            }
            .onFailure {
                _screenState.value = getNetworkErrorScreenState()
            }
    }

    /**
     * A successful add only emits a cart event. It never re-fetches the shop.
     */
    override fun onAddToCart(productId: Long) {
        viewModelScope.launch {
            runCatching {
                interactor.addToCart(productId)
            }.onSuccess {
                _cartUpdated.emit(Unit)
            }.onFailure { throwable ->
                when (throwable) {
                    is PantryException -> {
                        _alertState.value = AlertState.ResponseError(throwable)
                    }
                    else -> {
                        _screenState.value = getNetworkErrorScreenState()
                    }
                }
            }
        }
    }

    override fun onChangeUserDelivery(deliveryId: Long) {
        viewModelScope.launch {
            // If the cart check fails, it counts as true, so an unknown cart state still leads to
            // the confirmation alert.
            when (fetchCartProductExistence()) {
                // The confirm lambda runs later from the alert's button. It works from that plain
                // callback because changeUserDelivery starts its own coroutine.
                true -> showRenewCartAlert {
                    changeUserDelivery(deliveryId)
                }
                false -> changeUserDelivery(deliveryId)
            }
        }
    }

    // Assumes the cart has products when the check fails, so the user is asked before the cart is renewed.
    private suspend fun fetchCartProductExistence(): Boolean {
        return runCatching {
            interactor.fetchCartProductExistence()
        }.getOrDefault(true)
    }

    private fun showRenewCartAlert(onConfirmed: () -> Unit) {
        _alertState.value = AlertState.CustomAlert(
            title = {
                it.getString(R.string.kaimono_change_delivery_cart_changing_alert_title)
            },
            message = {
                it.getString(R.string.kaimono_change_delivery_cart_changing_alert_message)
            },
            confirmButtonTitle = R.string.kaimono_cart_changing_alert_confirm_button,
            dismissButtonTitle = R.string.kaimono_cart_changing_alert_dismiss_button,
            onClickConfirmButton = onConfirmed,
        )
    }

    /**
     * Runs in a new coroutine rather than suspending, so both the alert callback and the direct
     * branch can start it the same way.
     */
    private fun changeUserDelivery(deliveryId: Long) = viewModelScope.launch {
        runCatching {
            interactor.changeUserDelivery(deliveryId)
        }.onSuccess {
            // onRetry launches a separate fetch, so the cart event below is emitted without
            // waiting for the shop to reload.
            onRetry()
            _cartUpdated.emit(Unit)
        }.onFailure { throwable ->
            when (throwable) {
                is PantryException -> {
                    _alertState.value = AlertState.ResponseError(throwable)
                }
                else -> {
                    _screenState.value = getNetworkErrorScreenState()
                }
            }
        }
    }

    /**
     * Fills the message with the given date in the slashed month, day and weekday format. It has
     * no button callbacks, so it only informs.
     */
    override fun onShowDeliveryUnavailableAlert(date: LocalDate) {
        _alertState.value = AlertState.CustomAlert(
            title = {
                it.getString(R.string.kaimono_shop_detail_change_user_delivery_error_title)
            },
            message = {
                it.getString(
                    R.string.kaimono_shop_detail_change_user_delivery_error_description,
                    date.format(KaimonoDateTimeFormatter.slashedMonthDayAndDayOfWeek),
                )
            },
        )
    }

    /**
     * Resets to Empty whatever alert is showing, including a pending renew-cart prompt, whose
     * confirm action is then dropped.
     */
    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    override fun onKaimonoProductDetailPageRequested(productId: Long) {
        routing.navigateKaimonoProductDetail(productId = productId)
    }

    override fun onShopCommercialTransactionsTermsPageRequested(shopId: Long) {
        routing.navigateShopCommercialTransactionsTermsPage(shopId)
    }

    override fun onSnsAccountPageRequested(url: String) {
        routing.navigateExternalBrowser(url)
    }

    /**
     * The reload action calls onRetry, so reloading from any error screen goes through the same
     * fetch path as the first load.
     */
    private fun getNetworkErrorScreenState() = ScreenState.Error(
        reason = R.string.network_error,
        screenName = "KaimonoShopDetail",
        reloadAction = {
            onRetry()
        },
    )

    @AssistedFactory
    interface Factory {
        fun create(shopId: Long): KaimonoShopDetailViewModel
    }
}
