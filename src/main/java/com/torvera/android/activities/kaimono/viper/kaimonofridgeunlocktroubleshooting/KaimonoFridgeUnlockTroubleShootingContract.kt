/*
 * Declares the contract for a fridge-unlock troubleshooting screen. The Interactor loads the
 * user's UUID, the ordered delivery and a QR code bitmap, and performs the unlock. Its results
 * feed the TroubleShootingPage entries that ScreenContent lists. The ViewModel publishes screen,
 * alert and unlocking state as StateFlows and takes user events. Routing opens the inquiry page
 * using the order code.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import android.graphics.Bitmap
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.WriterException
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

interface KaimonoFridgeUnlockTroubleShootingContract {
    /**
     * A plain interface rather than a sealed one, so a when over these objects needs an else
     * branch.
     */
    interface BrightnessOperation {
        object OverrideFull : BrightnessOperation
        object OverrideNone : BrightnessOperation
    }

    interface TroubleShootingResult {
        object Initial : TroubleShootingResult
        object Resolved : TroubleShootingResult
        object ClosedDialog : TroubleShootingResult
        object SucceededFridgeUnlocking : TroubleShootingResult
        object FailedFridgeUnlocking : TroubleShootingResult
        object NavigatedToSupport : TroubleShootingResult
    }

    interface Interactor {
        suspend fun fetchUuid(): String
        suspend fun fetchUserOrderedDelivery(deliveryId: Long): UserOrderedDelivery
        @Throws(JSONException::class)
        suspend fun unlockFridge(deliveryId: Long)
        /**
         * WriterException is the ZXing error raised when encoding the QR image fails.
         */
        @Throws(WriterException::class)
        suspend fun fetchQrCodeImage(deliveryId: Long): Bitmap
    }

    interface Routing {
        /**
         * uuid is nullable here even though fetchUuid returns a non-null String.
         */
        fun navigateKaimonoInquiryPage(orderCode: String, uuid: String?)
    }

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val alertState: StateFlow<AlertState>
        val isUnlocking: StateFlow<Boolean>
        fun onHideDialog()
        fun onUpdateBrightness(brightnessOperation: BrightnessOperation)
        fun onUpdateResult(result: TroubleShootingResult)
        fun onRemoteUnlockConfirmationAlertRequested()
    }

    data class ScreenContent(
        val troubleShootingPages: List<TroubleShootingPage>
    )

    /**
     * Each page carries its own index; nothing here keeps these indices unique or ordered.
     */
    sealed class TroubleShootingPage {
        abstract val page: Int

        data class MartStationConfirmation(
            override val page: Int,
            val martStation: UserOrderedDelivery.MartStation
        ) : TroubleShootingPage()

        data class QrCodeBrightnessConfirmation(
            override val page: Int,
            val qrCode: Bitmap
        ) : TroubleShootingPage()

        data class FridgeDoorConfirmation(
            override val page: Int,
            val qrCode: Bitmap
        ) : TroubleShootingPage()
    }

    data class UserOrderedDelivery(
        val order: Order,
        val martStation: MartStation
    ) {
        data class Order(
            val id: Long,
            val code: String
        )

        data class MartStation(
            val name: String,
            val latLng: LatLng
        )
    }
}
