/*
 * Defines the contract for a screen where the user first sets a residence area and then picks a
 * mart station on a map. The ViewModel exposes screen, loading, alert, location and map-center
 * state as StateFlows and takes user events. The Interactor does the suspending data work, and
 * Routing handles dialogs, permission requests and page navigation. SettingState chooses which of
 * the two setting steps is shown. The companion builds and reads the Bundle that reports a
 * completed setting.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

interface KaimonoMartStationSettingContract {

    interface ViewModel {

        val screenState: StateFlow<ScreenState<ScreenContent>>
        val isLoading: StateFlow<Boolean>
        val alertState: StateFlow<AlertState>
        val locationServiceEnabled: StateFlow<Boolean>
        val currentUserLocation: StateFlow<LatLng?>
        val centerPlaceState: StateFlow<CenterPlaceState>

        fun onSaveResidenceRequested(latLng: LatLng)
        fun onMartStationDetailPageRequested(martStationId: Long)
        /**
         * The passphrase flag and the after-residence flag are passed along with the station id,
         * so the handler can act on them without looking the station up again.
         */
        fun onUpdateUserMartStationRequest(passphraseRequired: Boolean, martStationId: Long, openedAfterResidenceAreaSetting: Boolean)
        fun onResidenceAreaSettingMapMoved(latLng: LatLng)
        fun onTermsPageRequested()
        fun onPrivacyPolicyPageRequested()
        fun onHideDialogRequested()
        fun onCloseModalRequested()
        fun onReceiveNotificationRequested()

        /**
         * Loading covers the time while the place name for the map center is unknown; Idle carries
         * the result, whose name may be null.
         */
        sealed class CenterPlaceState {
            object Loading : CenterPlaceState()
            data class Idle(val placeName: String?) : CenterPlaceState()
        }
    }

    interface Interactor {

        suspend fun fetchGeolocation(latLng: LatLng): Geolocation
        fun hasCommunicationMeans(): Boolean
        suspend fun fetchCartProductExistence(): Boolean
        suspend fun fetchUserResidence(): UserResidence?
        suspend fun fetchCurrentMartStationId(): Long?
        suspend fun fetchMartStations(): List<MartStation>
        @Throws(JSONException::class) suspend fun setUserResidence(latLng: LatLng)
        /**
         * The passphrase is nullable.
         */
        @Throws(JSONException::class) suspend fun setUserMartStation(martStationId: Long, passphrase: String?)
        suspend fun enableKaimonoPushNotificationTopic()
    }

    interface Routing {

        /**
         * The listener receives a map from each requested permission to whether it was granted.
         */
        fun initializeLocationPermissionLauncher(onPermissionRequestResultListener: (Map<String, Boolean>) -> Unit)
        fun showInputPassphraseDialog(onPassphraseInputListener: (String?) -> Unit)
        fun showInvalidLocationPassphraseErrorDialog(onDismissListener: () -> Unit)
        fun navigateKaimonoMartStationDetail(martStationId: Long)
        fun navigateAccessingLocationPermissionSettingDialog()
        fun navigateTermsPage()
        fun navigatePrivacyPolicyPage()
    }

    data class ScreenContent(
        val settingState: SettingState
    )

    /**
     * Implementing ClusterItem lets stations go straight into a map marker clusterer.
     */
    data class MartStation(
        val id: Long,
        val name: String,
        val requirePassphrase: Boolean,
        val latLng: LatLng,
        val thumbnailUrl: String?,
        val openHours: String,
        val mapIconThumbnailUrl: String?
    ) : ClusterItem {
        /**
         * Clustering places each marker at the station's own coordinates.
         */
        override fun getPosition(): LatLng = latLng

        /**
         * Null title, snippet and zIndex mean the cluster item supplies no info-window text and no
         * z-order of its own.
         */
        override fun getTitle(): String? = null

        override fun getSnippet(): String? = null

        override fun getZIndex(): Float? = null
    }

    data class Geolocation(
        val cityDistrict: String
    )

    data class UserResidence(
        val latLng: LatLng
    )

    sealed class SettingState {
        /**
         * The first step, holding only the flag for whether communication means are available.
         */
        class ResidenceAreaSetting(
            val hasCommunicationMeans: Boolean
        ) : SettingState()

        /**
         * The second step, which needs a saved residence; currentMartStationId is null when the
         * user has no station yet.
         */
        class MartStationSetting(
            val openedAfterResidenceAreaSetting: Boolean,
            val userResidence: UserResidence,
            val currentMartStationId: Long?,
            val martStations: List<MartStation>
        ) : SettingState()
    }

    sealed interface ModalResult {
        object Init : ModalResult
        object CompletedMartStationSetting : ModalResult
        object NavigatedOtherPage : ModalResult
        object MartStationNotFound : ModalResult
        object Closed : ModalResult
    }

    companion object {

        /**
         * destinationParams may be null; the completion marker is stored either way.
         */
        fun toCompletedMartStationSettingBundle(
            destinationParams: DestinationParams?
        ) = bundleOf(
            KEY_MART_STATION_SETTING_RESULT to MART_STATION_SETTING_COMPLETED,
            KEY_DESTINATION_PARAMS to destinationParams
        )

        /**
         * Returns null when the key is absent.
         */
        fun Bundle.getDestinationParams() = this.getParcelable<DestinationParams>(KEY_DESTINATION_PARAMS)

        /**
         * Compares with == on the raw value, so a Bundle without the key, or with another value,
         * yields false rather than throwing.
         */
        fun Bundle.isMartStationSettingCompleted() = this[KEY_MART_STATION_SETTING_RESULT] == MART_STATION_SETTING_COMPLETED

        /**
         * The keys are private, so result Bundles must be built and read through these helpers.
         */
        private const val KEY_MART_STATION_SETTING_RESULT = "mart_station_setting_result"
        private const val KEY_DESTINATION_PARAMS = "destination_params"

        private const val MART_STATION_SETTING_COMPLETED = "mart_station_setting_completed"
    }
}
