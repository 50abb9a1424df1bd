/*
 * Drives a screen where the user picks a residence area on a map and saves it. Creating it loads
 * the saved residence through the interactor. A not-found server error becomes an empty screen, an
 * unsupported-version error becomes an update alert, and any other failure becomes a retryable
 * error screen. Each map move starts a cancellable reverse lookup that feeds the center-place
 * label. A save posts the coordinates and, on success, shows an alert whose confirm button
 * publishes the point as the modal result, while routing handles navigation and reports location
 * permission results.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import android.Manifest
import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.isUnsupportedAppVersionError
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.MartServerErrorCode
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class KaimonoResidenceAreaSettingViewModel @Inject constructor(
    private val interactor: KaimonoResidenceAreaSettingContract.Interactor,
    internal val routing: KaimonoResidenceAreaSettingContract.Routing
) : ViewModel(), KaimonoResidenceAreaSettingContract.ViewModel {

    /**
     * Stays Loading until the fetchContents call started in init resolves, and a later network
     * failure anywhere can replace it with an error state.
     */
    private val _screenState = MutableStateFlow<ScreenState<KaimonoResidenceAreaSettingContract.ScreenContent>>(ScreenState.Loading)
    override val screenState = _screenState.asStateFlow()

    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    override val alertState = _alertState.asStateFlow()

    private val _centerPlaceState = MutableStateFlow<KaimonoResidenceAreaSettingContract.ViewModel.CenterPlaceState>(KaimonoResidenceAreaSettingContract.ViewModel.CenterPlaceState.Loading)
    override val centerPlaceState = _centerPlaceState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    override val isLoading = _isLoading.asStateFlow()

    /**
     * Moves from Init to NavigatedOtherPage, Closed or CompletedResidenceAreaSetting. Unlike the
     * other flows it is not declared with override.
     */
    private val _modalResult = MutableStateFlow<KaimonoResidenceAreaSettingContract.ModalResult>(KaimonoResidenceAreaSettingContract.ModalResult.Init)
    val modalResult = _modalResult.asStateFlow()

    /**
     * Null until onSetUserLocation supplies a point, and passing null clears it again.
     */
    private val _currentUserLocation = MutableStateFlow<LatLng?>(null)
    override val currentUserLocation = _currentUserLocation.asStateFlow()

    /**
     * False until the permission callback reports fine or coarse location as granted.
     */
    private val _locationServiceEnabled = MutableStateFlow(false)
    override val locationServiceEnabled = _locationServiceEnabled.asStateFlow()

    /**
     * Keeps the in-flight reverse lookup so that a newer map position can cancel it.
     */
    private var geolocationJob: Job? = null

    init {
        fetchContents()
    }

    override fun onMapMoved(latLng: LatLng) {
        fetchGeolocation(latLng)
    }

    private fun fetchGeolocation(latLng: LatLng) {
        // The label switches to Loading at once, so the district of the previous center is not
        // shown while the new lookup runs.
        _centerPlaceState.value = KaimonoResidenceAreaSettingContract.ViewModel.CenterPlaceState.Loading
        // Cancelling the earlier job means that after rapid pans only the latest lookup can write
        // the label.
        geolocationJob?.cancel()
        geolocationJob = viewModelScope.launch {
            // runCatching also catches cancellation, so ensureActive rethrows in a cancelled job
            // before onSuccess or onFailure run. Without it, a superseded lookup could overwrite
            // the newer state with Idle(null).
            runCatching { interactor.fetchGeolocation(latLng) }
                .also { ensureActive() }
                .onSuccess {
                    _centerPlaceState.value = KaimonoResidenceAreaSettingContract.ViewModel.CenterPlaceState.Idle(it.cityDistrict)
                }
                .onFailure {
                    // A failed lookup shows no district rather than an error.
                    _centerPlaceState.value = KaimonoResidenceAreaSettingContract.ViewModel.CenterPlaceState.Idle(null)
                }
        }
    }

    override fun onTermsPageRequested() {
        routing.navigateTermsPage()
        // The modal result is set after the routing call, so collectors see it once navigation has
        // been requested.
        _modalResult.value = KaimonoResidenceAreaSettingContract.ModalResult.NavigatedOtherPage
    }

    override fun onPrivacyPolicyPageRequested() {
        routing.navigatePrivacyPolicyPage()
        _modalResult.value = KaimonoResidenceAreaSettingContract.ModalResult.NavigatedOtherPage
    }

    override fun onSaveResidenceRequested(isInitialSetting: Boolean, latLng: LatLng, address: String?) {
        // The flag is raised before the launch, and both the failure branch and the success branch
        // lower it.
        _isLoading.value = true
        viewModelScope.launch {
            runCatching { interactor.setUserResidence(latLng) }
                .onFailure { throwable ->
                    _isLoading.value = false
                    // A PantryException is shown as a response-error alert over the current
                    // screen. Any other failure replaces the whole screen with a network error
                    // whose retry reloads the contents.
                    if (throwable is PantryException) {
                        _alertState.value = AlertState.ResponseError(throwable)
                    } else {
                        _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoResidenceAreaSetting") { onRetry() }
                    }
                }
                .onSuccess {
                    _isLoading.value = false

                    // The completion event is sent only on a first-time setting, while the
                    // success-dialog event is sent on every save.
                    if (isInitialSetting) {
                        KaimonoLog.completeResidenceAreaSetting(screenName = "KaimonoResidenceAreaSetting").send()
                    }
                    KaimonoLog.showSucceededSaveResidenceDialog().send()

                    _alertState.value = AlertState.CustomAlert(
                        title = {
                            it.getString(R.string.kaimono_residence_area_setting_succeeded_save_user_residence_title)
                        },
                        message = {
                            val placeName = address ?: it.getString(R.string.kaimono_residence_area_setting_saved_user_residence_banner_place_name_unknown)
                            it.getString(
                                R.string.kaimono_residence_area_setting_succeeded_save_user_residence_message,
                                placeName
                            )
                        },
                        confirmButtonTitle = R.string.kaimono_residence_area_setting_succeeded_save_user_residence_confirm,
                        onClickConfirmButton = {
                            _modalResult.value = KaimonoResidenceAreaSettingContract.ModalResult.CompletedResidenceAreaSetting(latLng)
                        }
                    )
                }
        }
    }

    /**
     * Runs synchronously on the caller's thread and asks the Geocoder for at most one match using
     * the Japan locale. An empty or null result returns null without an alert. Only a thrown
     * exception shows the failed-search alert and also returns null.
     */
    fun onSearchLatLngFromPostalCode(context: Context, postalCode: String): LatLng? {
        _isLoading.value = true

        return runCatching { Geocoder(context, Locale.JAPAN).getFromLocationName(postalCode, 1) }
            .fold(
                onSuccess = {
                    val address = it?.firstOrNull()
                    address?.let { found -> LatLng(found.latitude, found.longitude) }
                },
                onFailure = {
                    _alertState.value = AlertState.CustomAlert(
                        title = {
                            it.getString(R.string.kaimono_residence_area_setting_failed_searching_postal_code_title)
                        },
                        message = {
                            it.getString(R.string.kaimono_residence_area_setting_failed_searching_postal_code_message)
                        }
                    )

                    null
                }
            ).also {
                // Runs after either branch, so the flag is lowered whether the search found a
                // point, found nothing or threw.
                _isLoading.value = false
            }
    }

    override fun onHideDialog() {
        // Setting Empty hides whichever alert is showing.
        _alertState.value = AlertState.Empty
    }

    override fun onCloseModalRequested() {
        _modalResult.value = KaimonoResidenceAreaSettingContract.ModalResult.Closed
    }

    fun onRetry() {
        fetchContents()
    }

    fun onInitializeLocationPermissionLauncher(
        onPermitted: () -> Unit
    ) {
        // Fine location is checked first, then coarse. A key missing from the map counts as denied
        // through getOrDefault(false). Either grant enables location and calls onPermitted.
        routing.initializeLocationPermissionLauncher(
            onPermissionResult = { resultMap ->
                val isFineLocationAccepted =
                    resultMap.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
                if (isFineLocationAccepted) {
                    _locationServiceEnabled.value = true
                    onPermitted()
                } else {
                    val isCoarseLocationAccepted =
                        resultMap.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)

                    if (isCoarseLocationAccepted) {
                        _locationServiceEnabled.value = true
                        onPermitted()
                    } else {
                        // When both permissions are denied, onPermitted is not called and location
                        // stays disabled.
                        _locationServiceEnabled.value = false
                    }
                }
            }
        )
    }

    fun onAccessingLocationPermissionSettingDialog() {
        routing.navigateAccessingLocationPermissionSettingDialog()
    }

    fun onSetUserLocation(lng: LatLng?) {
        _currentUserLocation.value = lng
    }

    /**
     * Returns the launched Job, and onRetry calls it again after a network error.
     */
    private fun fetchContents() = viewModelScope.launch {
        runCatching { interactor.fetchUserResidence() }
            .onSuccess {
                // Communication means are queried only after the residence loads, and both values
                // go into the screen content.
                val hasCommunicationMeans = interactor.hasCommunicationMeans()
                val screenContent = KaimonoResidenceAreaSettingContract.ScreenContent(it, hasCommunicationMeans)
                _screenState.value = ScreenState.Idle(screenContent)
                _centerPlaceState.value = KaimonoResidenceAreaSettingContract.ViewModel.CenterPlaceState.Idle(it.cityDistrict)
            }
            .onFailure { throwable ->
                val pantryException = throwable as? PantryException
                val errorCode = pantryException?.errorStatus?.errorCode
                // The is-check guards against error codes of other types. Only
                // MartServerErrorCode.NOT_FOUND is treated as "no residence yet", which shows the
                // screen with a null residence and no district.
                val isRecordNotFound = errorCode is MartServerErrorCode && errorCode == MartServerErrorCode.NOT_FOUND
                if (isRecordNotFound) {
                    val hasCommunicationMeans = interactor.hasCommunicationMeans()
                    val screenContent =
                        KaimonoResidenceAreaSettingContract.ScreenContent(null, hasCommunicationMeans)
                    _screenState.value = ScreenState.Idle(screenContent)

                    _centerPlaceState.value =
                        KaimonoResidenceAreaSettingContract.ViewModel.CenterPlaceState.Idle(
                            null
                        )
                } else {
                    // An unsupported app version shows an alert whose confirm opens the store
                    // page. screenState is left as it was, which on first load is still Loading.
                    if (throwable.isUnsupportedAppVersionError()) {
                        _alertState.value = AlertState.CustomAlert(
                            title = { it.getString(R.string.kaimono_unsupported_app_version_alert_title) },
                            message = { it.getString(R.string.kaimono_unsupported_app_version_alert_message) },
                            confirmButtonTitle = R.string.kaimono_unsupported_app_version_alert_confirm_button,
                            dismissButtonTitle = R.string.kaimono_unsupported_app_version_alert_dismiss_button,
                            onClickConfirmButton = { routing.navigateGooglePlayTorveraAppPage() },
                        )
                    } else {
                        // Any other failure shows the network error screen, and its retry starts
                        // fetchContents again.
                        _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoResidenceAreaSetting") { onRetry() }
                    }
                }
            }
    }
}
