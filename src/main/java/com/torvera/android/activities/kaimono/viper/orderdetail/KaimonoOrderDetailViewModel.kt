/*
 * Shows the details of one order, loading it through the interactor as soon as the view model is
 * created and publishing it as a screen state. Alerts go out on their own flow, and the order code
 * goes out on LiveData. Navigation actions go straight to routing. Cancelling first shows a
 * confirm alert; its button sets Loading and calls the interactor's cancel. Each cancel outcome
 * then leads back to reloading the order, either straight away or through a user action. The
 * screen calls hideDialogRequested to clear a shown alert.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailContract.Order
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailContract.ScreenContent
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

class KaimonoOrderDetailViewModel(
    private val orderId: Long,
    private val interactor: KaimonoOrderDetailContract.Interactor,
    private val routing: KaimonoOrderDetailContract.Routing
) : ViewModel(), KaimonoOrderDetailContract.ViewModel {
    interface Factory {
        fun create(orderId: Long): KaimonoOrderDetailViewModel
    }

    /**
     * Starts as Loading so the screen shows progress until the fetch started in init completes.
     */
    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<ScreenContent>> = _screenState.asStateFlow()
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()
    /**
     * Stays null until the first successful fetch, and is set again on each successful reload.
     */
    private val _orderCode: MutableLiveData<String?> = MutableLiveData(null)
    override val orderCode: LiveData<String?> = _orderCode

    override fun hideDialogRequested() {
        _alertState.value = AlertState.Empty
    }

    override fun onCancelOrderRequested(order: Order) {
        // The cancel runs only when the user presses the alert's confirm button; setting Loading
        // first hides the current content while the request is in flight.
        showCancelOrderConfirmAlert(order.cancellationDeadlineAt) {
            _screenState.value = ScreenState.Loading
            cancelOrder()
        }
    }

    override fun onCommercialTransactionsTermsRequested() {
        routing.navigateCommercialTransactionsTermsPage()
    }

    override fun onFaqPageRequested(faqUrl: String?) {
        routing.navigateFaqPage(faqUrl)
    }

    override fun onInquiryPageRequested(orderCode: String) {
        viewModelScope.launch {
            // A failed uuid fetch becomes null, so navigation to the inquiry page still happens.
            val uuid = runCatching { interactor.fetchUuid() }.getOrNull()
            routing.navigateInquiryPage(orderCode, uuid)
        }
    }

    override fun onMartStationDetailPageRequested(martStationId: Long) {
        routing.navigateKaimonoMartStationDetail(martStationId)
    }

    override fun onProductDetailPageRequested(productId: Long) {
        routing.navigateKaimonoProductDetail(productId)
    }

    override fun onServiceTermsPageRequested() {
        routing.navigateServiceTermsPage()
    }

    /**
     * This block follows the property declarations, so the state flows already exist when
     * fetchContents writes to them; property initializers and init blocks run in source order.
     */
    init {
        fetchContents()
    }

    private fun fetchContents(): Job {
        return viewModelScope.launch {
            runCatching {
                interactor.fetchOrder(orderId)
            }.onSuccess { order ->
                _orderCode.value = order.code
                _screenState.value = ScreenState.Idle(ScreenContent(order))
            }.onFailure {
                // The error's callback refetches the same order rather than repeating whatever
                // action failed.
                _screenState.value =
                    ScreenState.Error(R.string.network_error, "KaimonoOrderDetail") { retry() }
            }
        }
    }

    private fun cancelOrder() {
        viewModelScope.launch {
            runCatching {
                interactor.cancelOrder(orderId)
            }.onSuccess {
                // On success the order is reloaded only after the user confirms the completed
                // alert, so the screen stays in Loading until then.
                showCancelOrderCompletedAlert {
                    retry()
                }
            }.onFailure { throwable ->
                when (throwable) {
                    is PantryException -> {
                        // A PantryException surfaces as a response-error alert, and the order is
                        // reloaded at once to replace the Loading state with current data.
                        _alertState.value = AlertState.ResponseError(throwable)
                        retry()
                    }
                    else -> {
                        // Any other failure replaces the screen with an error whose retry reloads
                        // the order instead of attempting the cancel again.
                        _screenState.value =
                            ScreenState.Error(R.string.network_error, "KaimonoOrderDetail") { retry() }
                    }
                }
            }
        }
    }

    /**
     * The deadline is formatted inside the message lambda, so the text is built only when the
     * alert is rendered with a Context.
     */
    private fun showCancelOrderConfirmAlert(time: ZonedDateTime, onClickConfirmButton: () -> Unit) {
        _alertState.value = AlertState.CustomAlert(
            title = { context ->
                context.getString(R.string.kaimono_order_detail_cancel_order_confirm_alert_title)
            },
            message = { context ->
                context.getString(
                    R.string.kaimono_order_detail_cancel_order_confirm_alert_message,
                    time.format(KaimonoDateTimeFormatter.dateTimeAndMonthDayAndDayOfWeek)
                )
            },
            confirmButtonTitle = R.string.kaimono_order_detail_cancel_order_confirm_alert_confirm_button,
            dismissButtonTitle = R.string.kaimono_order_detail_cancel_order_confirm_alert_dismiss_button,
            onClickConfirmButton = onClickConfirmButton
        )
    }

    /**
     * Unlike the confirm alert, this one passes no dismiss button title, so its only listed action
     * is confirm.
     */
    private fun showCancelOrderCompletedAlert(onClickConfirmButton: () -> Unit) {
        _alertState.value = AlertState.CustomAlert(
            title = { context ->
                context.getString(R.string.kaimono_order_detail_cancel_order_completed_alert_title)
            },
            message = { context ->
                context.getString(R.string.kaimono_order_detail_cancel_order_completed_alert_message)
            },
            onClickConfirmButton = onClickConfirmButton
        )
    }

    /**
     * Each call starts a new fetch in viewModelScope; the returned Job is not kept.
     */
    fun retry() {
        fetchContents()
    }
}
