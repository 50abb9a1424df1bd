/*
 * Defines the contract for a residence-area setting screen. The Interactor looks up place names
 * and reads or stores the user's residence, Routing opens permission, store and policy pages, and
 * the ViewModel exposes StateFlows plus handlers for the map screen. Coordinates travel as LatLng
 * paired with an optional city or district name, and ModalResult reports how the modal ended.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

interface KaimonoResidenceAreaSettingContract {
    data class Geolocation(
        val cityDistrict: String
    )

    interface Interactor {
        suspend fun fetchGeolocation(latLng: LatLng): Geolocation

        suspend fun fetchUserResidence(): UserResidence

        fun hasCommunicationMeans(): Boolean

        @Throws(JSONException::class)
        suspend fun setUserResidence(latLng: LatLng)
    }

    /**
     * Only the completed case carries data, the chosen coordinates, and the other three cases are
     * singletons compared by identity.
     */
    sealed interface ModalResult {
        object Init : ModalResult

        data class CompletedResidenceAreaSetting(val latLng: LatLng) : ModalResult

        object NavigatedOtherPage : ModalResult

        object Closed : ModalResult
    }

    interface Routing {
        /**
         * The callback gets a map from each permission name to a Boolean result.
         */
        fun initializeLocationPermissionLauncher(onPermissionResult: (permissions: Map<String, Boolean>) -> Unit)
        fun navigateAccessingLocationPermissionSettingDialog()
        fun navigateGooglePlayTorveraAppPage()
        fun navigatePrivacyPolicyPage()
        fun navigateTermsPage()
    }

    data class ScreenContent(
        val userResidence: UserResidence?,
        val hasCommunicationMeans: Boolean
    )

    /**
     * Unlike Geolocation, cityDistrict may be null here, so a residence can be known by
     * coordinates alone.
     */
    data class UserResidence(
        val latLng: LatLng,
        val cityDistrict: String?
    )

    interface ViewModel {
        val alertState: StateFlow<AlertState>
        val centerPlaceState: StateFlow<CenterPlaceState>
        val currentUserLocation: StateFlow<LatLng?>
        val locationServiceEnabled: StateFlow<Boolean>
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val isLoading: StateFlow<Boolean>

        fun onCloseModalRequested()
        fun onHideDialog()
        fun onMapMoved(latLng: LatLng)
        fun onPrivacyPolicyPageRequested()
        fun onSaveResidenceRequested(
            hasCommunicationMeans: Boolean,
            latLng: LatLng,
            cityDistrict: String?
        )
        fun onTermsPageRequested()

        /**
         * Loading has no data, while Idle carries a place name that may be null.
         */
        sealed class CenterPlaceState {
            object Loading : CenterPlaceState()
            data class Idle(val placeName: String?) : CenterPlaceState()
        }
    }
}
