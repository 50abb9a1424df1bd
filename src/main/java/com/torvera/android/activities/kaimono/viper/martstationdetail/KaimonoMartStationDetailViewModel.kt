/*
 * Loads one mart station with the user's current station id and lets the user pick it as their own
 * station. Creating the ViewModel starts the fetch: screenState then moves from Loading to Idle
 * content, or to an Error whose retry fetches again, and the action bar title follows the station
 * name. Picking a station runs a chain of steps. A station change first checks the cart and may
 * ask for confirmation; then a passphrase may be asked for through routing; then the choice is
 * saved and logged, and the screen is closed. A failure shows an alert, reopens the passphrase
 * step or replaces the screen with an error.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * martStationId is given at runtime through Factory.create, while interactor and routing come from
 * injection.
 */
class KaimonoMartStationDetailViewModel @AssistedInject constructor(
    @Assisted private val martStationId: Long,
    private val interactor: KaimonoMartStationDetailContract.Interactor,
    private val routing: KaimonoMartStationDetailContract.Routing
) : ViewModel(), KaimonoMartStationDetailContract.ViewModel {

    /**
     * Starts as Loading so the view shows progress until fetchContents finishes; the view only
     * reads the read-only screenState.
     */
    private val _screenState: MutableStateFlow<ScreenState<KaimonoMartStationDetailContract.ScreenContent>> =
        MutableStateFlow(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<KaimonoMartStationDetailContract.ScreenContent>> =
        _screenState.asStateFlow()

    /**
     * Empty means no dialog is shown; onHideDialogRequested puts it back to Empty after the view
     * dismisses an alert.
     */
    private val _alertState: MutableStateFlow<AlertState> = MutableStateFlow(AlertState.Empty)
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()

    /**
     * Has no initial value, so observers get no title until the station has loaded.
     */
    private val _supportActionBarTitle: MutableLiveData<String> = MutableLiveData()
    override val supportActionBarTitle: LiveData<String>
        get() = _supportActionBarTitle

    // region Control

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not fetch again.
        fetchContents()
    }

    private fun fetchContents() = viewModelScope.launch {
        kotlin.runCatching {
            // The two calls run one after the other in a single runCatching, so if either throws,
            // both results are dropped and the network error screen is shown.
            val fetchStationResult = interactor.fetchMartStation(martStationId)
            val fetchCurrentMartStation = interactor.fetchCurrentMartStationId()
            fetchStationResult to fetchCurrentMartStation
        }
            .onSuccess { (station, currentStationId) ->
                _supportActionBarTitle.value = station.name
                _screenState.value = ScreenState.Idle(
                    KaimonoMartStationDetailContract.ScreenContent(
                        martStation = station,
                        currentMartStationId = currentStationId
                    )
                )
            }
            .onFailure {
                _screenState.value = ScreenState.Error(
                    R.string.network_error,
                    "KaimonoMartStationDetail"
                ) { retry() }
            }
    }

    // endregion

    // region Interactor

    private fun updateUserMartStation(
        isInitialSetting: Boolean,
        martStationId: Long,
        passphrase: String?
    ) = viewModelScope.launch {
        kotlin.runCatching {
            // passphrase is null when the station needs none, as checkRequirePassphrase decides.
            interactor.setUserMartStation(martStationId, passphrase)
        }.onSuccess {
            // A first-time setting enables the push topic, logs completion and tracks the Adjust
            // event; a change only logs the update. Both paths then close the screen.
            if (isInitialSetting) {
                // This launches its own coroutine and ignores its failures, so finishing the
                // screen does not wait for it.
                enableKaimonoPushNotificationTopic()
                send(
                    KaimonoLog.completeMartStationSetting(
                        martStationId,
                        "KaimonoMartStationDetail"
                    )
                )
                KaimonoAdjustEvent.selectedLocation()
                    .trackEvent()
            } else {
                send(KaimonoLog.updateUserMartStation(martStationId, "KaimonoMartStationDetail"))
            }
            routing.finish()
        }.onFailure { error ->
            when (error) {
                is PantryException -> {
                    // A wrong passphrase reopens the selection flow. Other server errors become a
                    // ResponseError alert, and non-Pantry errors replace the whole screen with an
                    // error whose retry reloads the station data.
                    if (error.errorStatus.errorCode == MartServerErrorCode.INVALID_LOCATION_PASSPHRASE) {
                        showInvalidLocationPassphraseErrorDialog(
                            isInitialSetting,
                            martStationId
                        )
                    } else {
                        _alertState.value = AlertState.ResponseError(error)
                    }
                }
                else -> _screenState.value =
                    ScreenState.Error(
                        R.string.network_error,
                        "KaimonoMartStationDetail"
                    ) { retry() }
            }
        }
    }

    /**
     * Returns true when the cart cannot be fetched, so the cart warning is still shown.
     */
    private suspend fun fetchCartProductExistence(): Boolean {
        // Network errorの場合は万が一もあるので店舗切り替え時にカートが存在しているかのチェックを行う
        return kotlin.runCatching { interactor.fetchCartProductExistence() }.getOrElse { true }
    }

    private fun enableKaimonoPushNotificationTopic() = viewModelScope.launch {
        kotlin.runCatching { interactor.enableKaimonoPushNotificationTopic() }
    }

    // endregion

    // region Action for View

    override fun onGoogleMapsPageRequest(placeName: String?, latitude: Double, longitude: Double) {
        routing.navigateGoogleMaps(placeName, latitude, longitude)
    }

    override fun onHideDialogRequested() {
        _alertState.value = AlertState.Empty
    }

    /**
     * The martStationId parameter hides the constructor property, so the station that gets updated
     * is the one the view passes in.
     */
    override fun onUpdateUserMartStationRequest(
        isInitialSetting: Boolean,
        martStationId: Long,
        requirePassphrase: Boolean
    ) {
        viewModelScope.launch {
            // A first-time setting skips the cart check and goes straight to the passphrase step.
            if (isInitialSetting) {
                checkRequirePassphrase(isInitialSetting, martStationId, requirePassphrase)
            } else {
                val hasRegisteredItem = fetchCartProductExistence()
                // For example, a failed cart fetch gives true here: the confirmation alert
                // appears, and the passphrase step runs only if the user confirms.
                if (hasRegisteredItem) {
                    showRenewCartAlert(
                        onConfirmAction = {
                            checkRequirePassphrase(
                                isInitialSetting,
                                martStationId,
                                requirePassphrase
                            )
                        }
                    )
                } else {
                    checkRequirePassphrase(isInitialSetting, martStationId, requirePassphrase)
                }
            }
        }
    }

    // endregion

    // region Routing Action for View

    private fun checkRequirePassphrase(
        isInitialSetting: Boolean,
        martStationId: Long,
        requirePassphrase: Boolean,
    ) {
        if (requirePassphrase) {
            // The update waits until the dialog callback delivers the entered passphrase.
            routing.showInputPassphraseDialog { passphrase ->
                updateUserMartStation(
                    isInitialSetting,
                    martStationId,
                    passphrase
                )
            }
        } else {
            updateUserMartStation(
                isInitialSetting,
                martStationId,
                null
            )
        }
    }

    private fun showRenewCartAlert(
        onConfirmAction: () -> Unit
    ) {
        // Title and message are lambdas that take a Context, so the view resolves the strings.
        _alertState.value = AlertState.CustomAlert(
            title = { context ->
                context.getString(
                    R.string.kaimono_change_mart_station_cart_changing_alert_title
                )
            },
            message = { context ->
                context.getString(
                    R.string.kaimono_change_mart_station_cart_changing_alert_message
                )
            },
            confirmButtonTitle = R.string.kaimono_cart_changing_alert_confirm_button,
            dismissButtonTitle = R.string.kaimono_cart_changing_alert_dismiss_button,
            onClickConfirmButton = onConfirmAction
        )
    }

    private fun showInvalidLocationPassphraseErrorDialog(
        isInitialSetting: Boolean,
        martStationId: Long
    ) {
        // The callback starts again from onUpdateUserMartStationRequest with requirePassphrase set
        // to true, so a station change goes through the cart check again before the passphrase is
        // asked for.
        routing.showInvalidLocationPassphraseErrorDialog { onUpdateUserMartStationRequest(isInitialSetting, martStationId, true) }
    }

    // endregion

    fun retry() {
        // Reloads only the station data; an update that failed is not repeated.
        fetchContents()
    }

    /**
     * Dagger builds this factory so callers can supply the station id at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(martStationId: Long): KaimonoMartStationDetailViewModel
    }
}
