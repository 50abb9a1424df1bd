/*
 * Declares the contract for a mart station detail screen, split into a routing role, a
 * suspend-based data role and a view model role, plus the data classes they exchange. The view
 * model exposes screen state and alert state as StateFlow and the action bar title as LiveData.
 * ScreenContent wraps a MartStation inside the generic ScreenState.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import androidx.lifecycle.LiveData
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.Throws
import org.json.JSONException

interface KaimonoMartStationDetailContract {
    interface Routing {
        fun finish()
        /**
         * The place id is nullable, but latitude and longitude are non-null parameters, so
         * coordinates must be supplied even when a place id exists.
         */
        fun navigateGoogleMaps(googleMapPlaceId: String?, latitude: Double, longitude: Double)
        fun showInvalidLocationPassphraseErrorDialog(onDismiss: () -> Unit)
        fun showInputPassphraseDialog(onSubmit: (String?) -> Unit)
    }

    interface Interactor {
        suspend fun fetchMartStation(martStationId: Long): MartStation
        suspend fun enableKaimonoPushNotificationTopic()
        suspend fun fetchCartProductExistence(): Boolean
        suspend fun fetchCurrentMartStationId(): Long?

        @Throws(JSONException::class)
        suspend fun setUserMartStation(martStationId: Long, passphrase: String?)
    }

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val supportActionBarTitle: LiveData<String>
        fun onUpdateUserMartStationRequest(isInitialSetting: Boolean, martStationId: Long, requirePassphrase: Boolean)
        fun onGoogleMapsPageRequest(googleMapPlaceId: String?, latitude: Double, longitude: Double)
        val alertState: StateFlow<AlertState>
        fun onHideDialogRequested()
    }

    /**
     * Optional text and URL fields are nullable, while currentDeliveries and medias are non-null
     * lists that can still be empty.
     */
    data class MartStation(
        val id: Long,
        val name: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val googleMapPlaceId: String?,
        val openHours: String,
        val openDays: String,
        val access: String,
        val requirePassphrase: Boolean,
        val termsOfUse: String?,
        val fridgeInstallationPosition: String?,
        val permanentAnnouncement: String?,
        val temporaryAnnouncement: String?,
        val currentDeliveries: List<Delivery>,
        val medias: List<Medias>,
        val mapIconThumbnailUrl: String?,
    ) {
        data class Medias(
            val imageUrl: String?,
            val caption: String,
        )

        data class Delivery(
            val id: Long,
            val availablePickupSchedules: List<AvailablePickupSchedule>,
        ) {
            /**
             * Bounds are full zoned timestamps; nothing in this type checks that begin precedes
             * end.
             */
            data class AvailablePickupSchedule(
                val begin: ZonedDateTime,
                val end: ZonedDateTime,
            )
        }
    }

    /**
     * currentMartStationId is nullable, matching the nullable result of fetchCurrentMartStationId.
     */
    data class ScreenContent(
        val martStation: MartStation,
        val currentMartStationId: Long?,
    )
}
