/*
 * Loads one user-ordered delivery and its QR code image when created, publishes the result as a
 * screen state, and handles accept actions and navigation requests from the view. fetchContents
 * drives every reload: the init block calls it, retry calls it, and both accept paths call retry
 * after success, so each successful accept refreshes the whole screen. Besides the screen state it
 * exposes the delivery start time, a toast string resource and a brightness instruction.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KaimonoUserOrderedDeliveryDetailViewModel(
    private val userOrderedDeliveryId: Long,
    private val interactor: KaimonoUserOrderedDeliveryDetailContract.Interactor,
    private val routing: KaimonoUserOrderedDeliveryDetailContract.Routing,
) : ViewModel(), KaimonoUserOrderedDeliveryDetailContract.ViewModel {

    /**
     * Starts as Loading, but fetchContents never sets Loading again, so a retry keeps showing the
     * previous Idle or Error state until the new load finishes.
     */
    private val _screenState =
        MutableStateFlow<ScreenState<KaimonoUserOrderedDeliveryDetailContract.ScreenContent>>(
            ScreenState.Loading
        )

    override val screenState = _screenState.asStateFlow()

    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    private val alertState = _alertState.asStateFlow()

    /**
     * Holds the id of the order item whose accept is in flight; null means none, and it stays set
     * until the reload after success finishes or the accept fails.
     */
    private val _loadingOrderItemId = MutableStateFlow<Long?>(null)
    override val loadingOrderItemId: StateFlow<Long?> = _loadingOrderItemId

    private val _deliveryDate = MutableLiveData<ZonedDateTime?>(null)
    override val deliveryDate: LiveData<ZonedDateTime?>
        get() = _deliveryDate

    private val _toastMessage = MutableLiveData<Int?>(null)
    val toastMessage: LiveData<Int?>
        get() = _toastMessage

    private val _screenBrightnessOperation =
        MutableLiveData<BrightnessOperation?>(null)
    val screenBrightnessOperation: LiveData<BrightnessOperation?>
        get() = _screenBrightnessOperation

    /**
     * The first load starts as soon as the view model is built, using the id passed to the
     * constructor.
     */
    init {
        fetchContents()
    }

    private fun fetchContents(): Job {
        return viewModelScope.launch {
            // The QR code request needs the fetched delivery, so the two calls run one after the
            // other, and an exception from either one takes the onFailure path.
            runCatching {
                val delivery = interactor.fetchUserOrderedDelivery(userOrderedDeliveryId)
                val bitmap = interactor.fetchQrCodeImage(delivery)
                delivery to bitmap
            }.onSuccess { (delivery, bitmap) ->
                val content =
                    KaimonoUserOrderedDeliveryDetailContract.ScreenContent(delivery, bitmap)
                _deliveryDate.value =
                    delivery.delivery.startedAt
                // An all-accepted delivery always gets OverrideNone; otherwise only Ready gets
                // OverrideFull. For example, Ready with one item still unaccepted gives
                // OverrideFull, while Ready with every item accepted gives OverrideNone.
                _screenBrightnessOperation.value = if (delivery.isAllAccepted()) {
                    BrightnessOperation.OverrideNone
                } else when (delivery.status) {
                    is KaimonoContract.UserOrderedDeliveryStatus.Ready -> {
                        BrightnessOperation.OverrideFull
                    }
                    else -> {
                        BrightnessOperation.OverrideNone
                    }
                }
                _screenState.value = ScreenState.Idle(content)
            }.onFailure {
                // The Error state carries a reference to retry, so the error screen can start a
                // reload directly.
                _screenState.value =
                    ScreenState.Error(R.string.network_error, "UserOrderedDeliveryDetail", ::retry)
            }
            // Runs after both success and failure, clearing the marker that acceptOrderItem set
            // before its request.
            _loadingOrderItemId.value = null
        }
    }

    override fun acceptAllOrders(orderIds: List<Long>) {
        viewModelScope.launch {
            runCatching {
                // One async request per order id, all started together; awaitAll finishes when all
                // succeed, and an empty list succeeds at once and still triggers a reload.
                orderIds.map {
                    async {
                        interactor.acceptOrder(it)
                    }
                }.awaitAll()
            }.onSuccess {
                retry()
            }.onFailure {
                _toastMessage.value =
                    R.string.kaimono_user_ordered_delivery_detail_failed_to_accept_order_item
            }
        }
    }

    override fun acceptOrderItem(orderItemId: Long) {
        viewModelScope.launch {
            runCatching {
                // Set inside the runCatching block before the request, so the item is marked while
                // the request is running.
                _loadingOrderItemId.value = orderItemId
                interactor.acceptOrderItem(orderItemId)
            }.onSuccess {
                retry()
            }.onFailure {
                // Only the failure path clears the marker here; on success the reload clears it at
                // its end.
                _loadingOrderItemId.value = null
                _toastMessage.value =
                    R.string.kaimono_user_ordered_delivery_detail_failed_to_accept_order_item
            }
        }
    }

    override fun onFaqPageRequested(faqPage: String?) {
        routing.navigateFaqPage(faqPage)
    }

    override fun onKaimonoFridgeUnlockTroubleShootingPageRequested(orderId: Long) {
        routing.navigateKaimonoFridgeUnlockTroubleShooting(orderId)
    }

    override fun onKaimonoInquiryPageRequested(orderCode: String) {
        viewModelScope.launch {
            // A failed uuid lookup gives null instead of cancelling, so navigation still happens.
            val uuid = runCatching { interactor.fetchUuid() }.getOrNull()
            routing.navigateKaimonoInquiryPage(orderCode, uuid)
        }
    }

    override fun onMartStationDetailPageRequested(martStationId: Long) {
        routing.navigateKaimonoMartStationDetail(martStationId)
    }

    override fun onOrderDetailPageRequested(orderId: Long) {
        routing.navigateKaimonoOrderDetail(orderId)
    }

    override fun retry() {
        fetchContents()
    }

    /**
     * Tells the view whether to force full screen brightness, chosen in fetchContents from the
     * delivery status.
     */
    sealed class BrightnessOperation {
        object OverrideFull : BrightnessOperation()
        object OverrideNone : BrightnessOperation()
    }

    /**
     * Supplies the delivery id at creation time, since the view model takes it as a constructor
     * argument.
     */
    interface Factory {
        fun create(userOrderedDeliveryId: Long): KaimonoUserOrderedDeliveryDetailViewModel
    }
}
