/*
 * Drives a screen where the user first sets a residence area and then picks a mart station,
 * exposing each piece of UI state as a read-only StateFlow over a private MutableStateFlow. On
 * construction it looks up the user's residence: a NOT_FOUND server error leads to the
 * residence-area form, any other failure to a network error, and success to loading stations and
 * the current station ID. Saving a residence runs the same station load and switches to the
 * station list. Changing a station can pass through a cart-renewal alert and then a passphrase
 * dialog before setUserMartStation is called. The outcome is written to modalResult, alertState or
 * screenState.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.Manifest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.utils.KaimonoAdjustEvent
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.MartServerErrorCode
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Data and server calls go through interactor, while navigation, dialogs and the permission
 * launcher go through routing.
 */
class KaimonoMartStationSettingViewModel @Inject constructor(
    private val interactor: KaimonoMartStationSettingContract.Interactor,
    private val routing: KaimonoMartStationSettingContract.Routing
) : ViewModel(), KaimonoMartStationSettingContract.ViewModel {

    /**
     * Starts as Loading and is replaced only by fetchContents, onSaveResidenceRequested or a
     * non-server failure in updateUserMartStation, each writing Idle or Error.
     */
    private val _screenState =
        MutableStateFlow<ScreenState<KaimonoMartStationSettingContract.ScreenContent>>(ScreenState.Loading)
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    /**
     * Starts as Init and records how the flow ended: NavigatedOtherPage, MartStationNotFound,
     * CompletedMartStationSetting or Closed.
     */
    private val _modalResult =
        MutableStateFlow<KaimonoMartStationSettingContract.ModalResult>(KaimonoMartStationSettingContract.ModalResult.Init)
    /**
     * Reset to Loading on every map move and set to Idle once the latest reverse-geocode lookup
     * finishes.
     */
    private val _centerPlaceState =
        MutableStateFlow<KaimonoMartStationSettingContract.ViewModel.CenterPlaceState>(
            KaimonoMartStationSettingContract.ViewModel.CenterPlaceState.Loading
        )
    private val _isLoading = MutableStateFlow(false)
    private val _currentUserLocation = MutableStateFlow<LatLng?>(null)
    private val _locationServiceEnabled = MutableStateFlow(false)
    /**
     * Holds the most recent reverse-geocode job so that the next map move can cancel it before
     * starting another.
     */
    private var geolocationJob: Job? = null

    override val screenState: StateFlow<ScreenState<KaimonoMartStationSettingContract.ScreenContent>> =
        _screenState.asStateFlow()
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()
    val modalResult: StateFlow<KaimonoMartStationSettingContract.ModalResult> = _modalResult.asStateFlow()
    override val centerPlaceState: StateFlow<KaimonoMartStationSettingContract.ViewModel.CenterPlaceState> =
        _centerPlaceState.asStateFlow()
    override val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    override val currentUserLocation: StateFlow<LatLng?> = _currentUserLocation.asStateFlow()
    override val locationServiceEnabled: StateFlow<Boolean> = _locationServiceEnabled.asStateFlow()

    /**
     * Because of this call, loading begins as soon as the ViewModel is created, with no call
     * needed from the view.
     */
    init {
        fetchContents()
    }

    private fun checkRequirePassphrase(
        isInitialSetting: Boolean,
        martStationId: Long,
        requirePassphrase: Boolean
    ) {
        // The dialog callback passes the entered passphrase, while the no-passphrase path sends
        // null to the same update.
        if (requirePassphrase) {
            routing.showInputPassphraseDialog { passphrase ->
                updateUserMartStation(isInitialSetting, martStationId, passphrase)
            }
        } else {
            updateUserMartStation(isInitialSetting, martStationId, null)
        }
    }

    // Treats a failed lookup as "cart has products"
    private suspend fun fetchCartProductExistence(): Boolean =
        runCatching { interactor.fetchCartProductExistence() }.getOrDefault(true)

    /**
     * Both calls share one runCatching, so a failure in either yields the network error screen.
     * This path passes false as the first MartStationSetting argument, where
     * onSaveResidenceRequested passes true.
     */
    private suspend fun fetchMartStationSettingState(
        residence: KaimonoMartStationSettingContract.UserResidence
    ): ScreenState<KaimonoMartStationSettingContract.ScreenContent> {
        return runCatching {
            val stations = interactor.fetchMartStations()
            val currentMartStationId = interactor.fetchCurrentMartStationId()
            Pair(stations, currentMartStationId)
        }.fold(
            onSuccess = { (stations, currentMartStationId) ->
                ScreenState.Idle(
                    KaimonoMartStationSettingContract.ScreenContent(
                        KaimonoMartStationSettingContract.SettingState.MartStationSetting(
                            false,
                            residence,
                            currentMartStationId,
                            stations
                        )
                    )
                )
            },
            onFailure = { getNetworkError() }
        )
    }

    /**
     * The Error carries a reference to retry, so its retry action re-runs fetchContents even when
     * the error came from saving a residence or updating a station.
     */
    private fun getNetworkError(): ScreenState.Error {
        return ScreenState.Error(
            R.string.network_error,
            "KaimonoMartStationSetting",
            ::retry
        )
    }

    /**
     * The confirm button runs onConfirm. The alert stays in alertState until onHideDialogRequested
     * resets it to Empty.
     */
    private fun showRenewCartAlert(onConfirm: () -> Unit) {
        _alertState.value = AlertState.CustomAlert(
            { it.getString(R.string.kaimono_change_mart_station_cart_changing_alert_title) },
            { it.getString(R.string.kaimono_change_mart_station_cart_changing_alert_message) },
            R.string.kaimono_cart_changing_alert_confirm_button,
            R.string.kaimono_cart_changing_alert_dismiss_button,
            onConfirm
        )
    }

    override fun onMartStationDetailPageRequested(martStationId: Long) {
        routing.navigateKaimonoMartStationDetail(martStationId)
        _modalResult.value = KaimonoMartStationSettingContract.ModalResult.NavigatedOtherPage
    }

    override fun onPrivacyPolicyPageRequested() {
        routing.navigatePrivacyPolicyPage()
        _modalResult.value = KaimonoMartStationSettingContract.ModalResult.NavigatedOtherPage
    }

    /**
     * The topic call runs in its own coroutine and is not awaited, so MartStationNotFound is
     * published straight away whatever that call's outcome.
     */
    override fun onReceiveNotificationRequested() {
        enableKaimonoPushNotificationTopic()
        _modalResult.value =
            KaimonoMartStationSettingContract.ModalResult.MartStationNotFound
    }

    override fun onResidenceAreaSettingMapMoved(latLng: LatLng) {
        _centerPlaceState.value =
            KaimonoMartStationSettingContract.ViewModel.CenterPlaceState.Loading
        // Cancelling the previous job keeps only the latest map position in play, since many move
        // events can arrive quickly.
        geolocationJob?.cancel()
        geolocationJob = viewModelScope.launch {
            val place = runCatching { interactor.fetchGeolocation(latLng) }.getOrNull()
            // runCatching can absorb the cancellation thrown inside fetchGeolocation. ensureActive
            // rethrows it, so a job cancelled by a newer move never writes state. For example,
            // after moves A then B, A's late result is dropped. A failed lookup gives Idle(null).
            ensureActive()
            _centerPlaceState.value = KaimonoMartStationSettingContract.ViewModel.CenterPlaceState.Idle(
                place?.cityDistrict
            )
        }
    }

    /**
     * setUserResidence must succeed before the station list is fetched, because any failure among
     * the three calls collapses to a null state and the network error screen.
     */
    override fun onSaveResidenceRequested(latLng: LatLng) {
        _isLoading.value = true
        viewModelScope.launch {
            val state = runCatching {
                interactor.setUserResidence(latLng)
                val stations = interactor.fetchMartStations()
                val currentMartStationId = interactor.fetchCurrentMartStationId()
                Pair(stations, currentMartStationId)
            }.getOrNull()
            // Cleared before branching, so the spinner stops on both success and failure.
            _isLoading.value = false
            if (state != null) {
                KaimonoLog.completeResidenceAreaSetting("KaimonoMartStationSetting").send()
                // The residence shown is built from the saved latLng rather than fetched again
                // from the server.
                val residence = KaimonoMartStationSettingContract.UserResidence(latLng)
                _screenState.value = ScreenState.Idle(
                    KaimonoMartStationSettingContract.ScreenContent(
                        KaimonoMartStationSettingContract.SettingState.MartStationSetting(
                            true,
                            residence,
                            state.second,
                            state.first
                        )
                    )
                )
            } else {
                _screenState.value = getNetworkError()
            }
        }
    }

    override fun onTermsPageRequested() {
        routing.navigateTermsPage()
        _modalResult.value = KaimonoMartStationSettingContract.ModalResult.NavigatedOtherPage
    }

    /**
     * Fire-and-forget: any failure is discarded by runCatching, and no caller in this class waits
     * on the returned Job.
     */
    private fun enableKaimonoPushNotificationTopic(): Job {
        return viewModelScope.launch { runCatching { interactor.enableKaimonoPushNotificationTopic() } }
    }

    private fun fetchContents(): Job {
        return viewModelScope.launch {
            // Only a PantryException whose error code is MartServerErrorCode.NOT_FOUND means that
            // no residence is set yet. Every other failure becomes the network error screen, and
            // in both cases residence is null.
            val residence = runCatching { interactor.fetchUserResidence() }
                .onFailure { throwable ->
                    if (throwable is PantryException &&
                        throwable.errorStatus.errorCode is MartServerErrorCode &&
                        throwable.errorStatus.errorCode == MartServerErrorCode.NOT_FOUND
                    ) {
                        _screenState.value = ScreenState.Idle(
                            KaimonoMartStationSettingContract.ScreenContent(
                                KaimonoMartStationSettingContract.SettingState.ResidenceAreaSetting(
                                    interactor.hasCommunicationMeans()
                                )
                            )
                        )
                    } else {
                        _screenState.value = getNetworkError()
                    }
                }
                .getOrNull()
            // Reached with a non-null residence only when fetchUserResidence succeeded.
            if (residence !== null) {
                _screenState.value = fetchMartStationSettingState(residence)
            }
        }
    }

    private fun showInvalidLocationPassphraseErrorDialog(isInitialSetting: Boolean, martStationId: Long) {
        // Retrying passes requirePassphrase as true, so the passphrase dialog is always shown
        // again. For a non-initial change, the cart check and renew alert run again as well.
        routing.showInvalidLocationPassphraseErrorDialog { onUpdateUserMartStationRequest(isInitialSetting, martStationId, true) }
    }

    private fun updateUserMartStation(isInitialSetting: Boolean, martStationId: Long, passphrase: String?): Job {
        return viewModelScope.launch {
            runCatching {
                interactor.setUserMartStation(martStationId, passphrase)
            }.onSuccess {
                // Only a first-time setting enables the push topic and sends the completion log
                // and Adjust event. A change sends only the update log.
                if (isInitialSetting) {
                    enableKaimonoPushNotificationTopic()

                    KaimonoLog.completeMartStationSetting(martStationId, "KaimonoMartStationSetting").send()
                    KaimonoAdjustEvent.selectedLocation().trackEvent()
                } else {
                    KaimonoLog.updateUserMartStation(martStationId, "KaimonoMartStationSetting").send()
                }
                _modalResult.value =
                    KaimonoMartStationSettingContract.ModalResult.CompletedMartStationSetting
            }.onFailure { throwable ->
                if (throwable is PantryException) {
                    if (throwable.errorStatus.errorCode == MartServerErrorCode.INVALID_LOCATION_PASSPHRASE) {
                        showInvalidLocationPassphraseErrorDialog(isInitialSetting, martStationId)
                    } else {
                        _alertState.value = AlertState.ResponseError(throwable)
                    }
                } else {
                    _screenState.value = getNetworkError()
                }
            }
        }
    }

    fun onAccessingLocationPermissionSettingDialog() {
        routing.navigateAccessingLocationPermissionSettingDialog()
    }

    override fun onCloseModalRequested() {
        _modalResult.value = KaimonoMartStationSettingContract.ModalResult.Closed
    }

    override fun onHideDialogRequested() {
        _alertState.value = AlertState.Empty
    }

    fun onInitializeLocationPermissionLauncher(
        onPermitted: () -> Unit
    ) {
        // A fine grant is checked first, then a coarse grant, and either one enables location and
        // calls onPermitted. A permission missing from the map counts as denied, and denial sets
        // the flag to false without calling onPermitted.
        routing.initializeLocationPermissionLauncher { permissions ->
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    _locationServiceEnabled.value = true
                    onPermitted()
                }
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    _locationServiceEnabled.value = true
                    onPermitted()
                }
                else -> _locationServiceEnabled.value = false
            }
        }
    }

    fun onSetCurrentUserLocation(lng: LatLng?) {
        _currentUserLocation.value = lng
    }

    override fun onUpdateUserMartStationRequest(
        isInitialSetting: Boolean,
        martStationId: Long,
        requirePassphrase: Boolean
    ) {
        viewModelScope.launch {
            // A first-time setting skips the cart check entirely.
            if (isInitialSetting) {
                checkRequirePassphrase(isInitialSetting, martStationId, requirePassphrase)
            } else {
                // If the lookup fails, this returns true. So a failed lookup still shows the renew
                // alert, while an empty cart goes straight to the passphrase check.
                val isCartChangingRequired = fetchCartProductExistence()
                if (isCartChangingRequired) {
                    showRenewCartAlert {
                        checkRequirePassphrase(isInitialSetting, martStationId, requirePassphrase)
                    }
                } else {
                    checkRequirePassphrase(isInitialSetting, martStationId, requirePassphrase)
                }
            }
        }
    }

    /**
     * Re-runs the init load without first resetting screenState to Loading, so the error screen
     * stays visible until the new result is written.
     */
    fun retry() {
        fetchContents()
    }
}
