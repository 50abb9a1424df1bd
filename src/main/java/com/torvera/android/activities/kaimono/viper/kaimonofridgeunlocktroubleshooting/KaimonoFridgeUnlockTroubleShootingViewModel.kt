/*
 * Drives a fridge-unlock troubleshooting screen. On creation it loads the delivery and its order's
 * QR code image through the interactor and publishes three pages as screen state, or an error
 * whose retry reloads. Alerts, the unlocking flag, the troubleshooting result and the brightness
 * override each live in their own state flow, written only by this class and exposed read-only. A
 * remote unlock runs through a confirmation alert, the interactor's unlock call, then a success or
 * failure alert. The failure alert first fetches the order code and a uuid, which its confirm
 * button passes to routing for the inquiry page.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The delivery id keys every interactor lookup and the unlock call. Interactor calls are
 * suspending work run in viewModelScope. Routing is used only for inquiry navigation.
 */
class KaimonoFridgeUnlockTroubleShootingViewModel(
    userOrderedDeliveryId: Long,
    private val interactor: KaimonoFridgeUnlockTroubleShootingContract.Interactor,
    private val routing: KaimonoFridgeUnlockTroubleShootingContract.Routing,
) : ViewModel(),
    KaimonoFridgeUnlockTroubleShootingContract.ViewModel {

    /**
     * Starts as Loading and is replaced only by fetchContents with Idle or Error, or with Error
     * when the failure alert's data lookup fails.
     */
    private val _screenState =
        MutableStateFlow<ScreenState<KaimonoFridgeUnlockTroubleShootingContract.ScreenContent>>(
            ScreenState.Loading
        )
    /**
     * Starts as Initial and changes only through onUpdateResult, which the inquiry navigation and
     * the alert dismiss buttons call.
     */
    private val _result =
        MutableStateFlow<KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult>(KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.Initial)
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    /**
     * True from the moment a remote unlock starts until its coroutine has handled either outcome.
     */
    private val _isUnlocking = MutableStateFlow(false)
    private val _brightnessOperation =
        MutableStateFlow<KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation>(
            KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation.OverrideNone
        )

    /**
     * Builds the view model for a delivery id known only at runtime.
     */
    interface Factory {
        fun create(userOrderedDeliveryId: Long): KaimonoFridgeUnlockTroubleShootingViewModel
    }

    private val userOrderedDeliveryId =
        userOrderedDeliveryId

    override val screenState =
        _screenState.asStateFlow()

    val result =
        _result.asStateFlow()

    override val alertState =
        _alertState.asStateFlow()

    override val isUnlocking =
        _isUnlocking.asStateFlow()

    val brightnessOperation =
        _brightnessOperation.asStateFlow()

    /**
     * Loading starts at construction, so screenState leaves Loading without any call from the
     * view.
     */
    init {
        fetchContents()
    }

    override fun onUpdateBrightness(
        operation: KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation
    ) {
        _brightnessOperation.value = operation
    }

    /**
     * Clears any brightness override before the alert is shown. Confirming the alert runs
     * unlockFridgeOnRemote; no dismiss handler is set here.
     */
    override fun onRemoteUnlockConfirmationAlertRequested() {
        onUpdateBrightness(
            operation = KaimonoFridgeUnlockTroubleShootingContract.BrightnessOperation.OverrideNone,
        )
        _alertState.value = AlertState.CustomAlert(
            title = R.string.kaimono_fridge_unlock_trouble_shooting_remote_unlock_alert_title,
            message = R.string.kaimono_fridge_unlock_trouble_shooting_remote_unlock_alert_message,
            confirmButtonTitle = R.string.kaimono_fridge_unlock_trouble_shooting_remote_unlock_alert_confirm,
            dismissButtonTitle = R.string.kaimono_fridge_unlock_trouble_shooting_remote_unlock_alert_dismiss,
            onClickConfirmButton = ::unlockFridgeOnRemote,
        )
    }

    /**
     * Routing happens before the result becomes NavigatedToSupport, so collectors of result see it
     * only after navigation was requested.
     */
    fun onKaimonoInquiryPageRequested(orderCode: String, uuid: String) {
        routing.navigateKaimonoInquiryPage(orderCode, uuid)
        onUpdateResult(KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.NavigatedToSupport)
    }

    override fun onUpdateResult(result: KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult) {
        _result.value = result
    }

    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    /**
     * Each call launches a new fetch without cancelling earlier ones, so the last fetch to finish
     * sets the screen state.
     */
    fun onRetry() {
        fetchContents()
    }

    /**
     * The two interactor calls run in sequence, since the QR code is looked up by the delivery's
     * order id. An exception from either one becomes the Error state. The single QR image backs
     * both page 1 and page 2, and pages are numbered 0 to 2 in list order.
     */
    private fun fetchContents(): Job {
        return viewModelScope.launch {
            val state = runCatching {
                val userOrderedDelivery = interactor.fetchUserOrderedDelivery(userOrderedDeliveryId)
                val martStation = userOrderedDelivery.martStation
                val qrCodeImage = interactor.fetchQrCodeImage(userOrderedDelivery.order.id)
                martStation to qrCodeImage
            }.fold(
                onSuccess = { (martStation, qrCodeImage) ->
                    ScreenState.Idle(
                        KaimonoFridgeUnlockTroubleShootingContract.ScreenContent(
                            troubleShootingPages = listOf(
                                KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.MartStationConfirmation(
                                    page = 0,
                                    martStation = martStation,
                                ),
                                KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.QrCodeBrightnessConfirmation(
                                    page = 1,
                                    qrCode = qrCodeImage,
                                ),
                                KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingPage.FridgeDoorConfirmation(
                                    page = 2,
                                    qrCode = qrCodeImage,
                                ),
                            )
                        )
                    )
                },
                onFailure = {
                    ScreenState.Error(R.string.network_error, "KaimonoFridgeUnlockTroubleShooting", ::onRetry)
                },
            )
            _screenState.value = state
        }
    }

    private fun unlockFridgeOnRemote() {
        // Set before the coroutine is launched, so the flag is already true when this method
        // returns.
        _isUnlocking.value = true
        viewModelScope.launch {
            runCatching {
                interactor.unlockFridge(userOrderedDeliveryId)
            }.onSuccess {
                showSucceededToUnlockAlert()
            }.onFailure {
                showFailedToUnlockAlert()
            }
            // Cleared after either branch returns. showFailedToUnlockAlert only launches its own
            // coroutine, so the flag can drop before the failure alert appears.
            _isUnlocking.value = false
        }
    }

    /**
     * Dismissing records SucceededFridgeUnlocking as the result.
     */
    private fun showSucceededToUnlockAlert() {
        _alertState.value = AlertState.CustomAlert(
            title = R.string.kaimono_fridge_unlock_trouble_shooting_succeeded_to_unlock_title,
            message = R.string.kaimono_fridge_unlock_trouble_shooting_succeeded_to_unlock_content,
            confirmButtonTitle = R.string.kaimono_fridge_unlock_trouble_shooting_succeeded_to_unlock_confirm,
            dismissButtonTitle = R.string.kaimono_fridge_unlock_trouble_shooting_succeeded_to_unlock_dismiss,
            onClickConfirmButton = { showFailedToUnlockAlert() },
            onClickDismissButton = { onUpdateResult(KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.SucceededFridgeUnlocking) },
        )
    }

    /**
     * The alert is shown only after the delivery and uuid lookups both succeed, because its
     * confirm action needs the order code and uuid.
     */
    private fun showFailedToUnlockAlert() {
        viewModelScope.launch {
            runCatching {
                val userOrderedDelivery = interactor.fetchUserOrderedDelivery(userOrderedDeliveryId)
                val orderCode = userOrderedDelivery.order.code
                val uuid = interactor.fetchUuid()
                orderCode to uuid
            }.onSuccess { (orderCode, uuid) ->
                _alertState.value = AlertState.CustomAlert(
                    title = R.string.kaimono_fridge_unlock_trouble_shooting_failed_to_unlock_title,
                    message = R.string.kaimono_fridge_unlock_trouble_shooting_failed_to_unlock_content,
                    confirmButtonTitle = R.string.kaimono_fridge_unlock_trouble_shooting_failed_to_unlock_confirm,
                    dismissButtonTitle = R.string.kaimono_fridge_unlock_trouble_shooting_failed_to_unlock_dismiss,
                    onClickConfirmButton = { onKaimonoInquiryPageRequested(orderCode, uuid) },
                    onClickDismissButton = { onUpdateResult(KaimonoFridgeUnlockTroubleShootingContract.TroubleShootingResult.FailedFridgeUnlocking) },
                )
            }.onFailure {
                // A lookup failure replaces the whole screen with Error, not an alert. Its retry
                // reloads the page contents, not the failure alert.
                _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoFridgeUnlockTroubleShooting", ::onRetry)
            }
        }
    }
}
