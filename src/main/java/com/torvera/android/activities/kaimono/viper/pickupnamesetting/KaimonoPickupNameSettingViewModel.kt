/*
 * Drives the pickup name screen: on creation it loads the current name into a screen state that
 * starts as Loading, then saves edits through the interactor. A successful save leaves the screen
 * through routing. A PantryException shows as a dialog through the alert state. Any other failure
 * swaps the whole screen to an error state whose retry reloads the name.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingContract.ScreenContent
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class KaimonoPickupNameSettingViewModel @Inject constructor(
    private val interactor: KaimonoPickupNameSettingContract.Interactor,
    private val routing: KaimonoPickupNameSettingContract.Routing
) : ViewModel(), KaimonoPickupNameSettingContract.ViewModel {

    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)

    override val screenState = _screenState.asStateFlow()
    override val alertState = _alertState.asStateFlow()

    init {
        fetchContents()
    }

    private fun fetchContents() = viewModelScope.launch {
        _screenState.value = try {
            val pickupName = interactor.fetchPickupName()
            ScreenState.Idle(
                ScreenContent(
                    pickupName = pickupName
                )
            )
        } catch (throwable: Throwable) {
            // Any failure, not only network ones, shows the network error message with a retry
            // action.
            ScreenState.Error(R.string.network_error, "KaimonoPickupNameSetting") {
                retry()
            }
        }
    }

    override fun hideDialogRequested() {
        _alertState.value = AlertState.Empty
    }

    override fun onUpdatePickupNameRequest(pickupName: String) {
        viewModelScope.launch {
            runCatching { interactor.setPickupName(pickupName) }
                .onSuccess {
                    routing.finishFragment()
                }.onFailure {
                    // A PantryException keeps the form on screen and only raises a dialog, which
                    // hideDialogRequested resets to Empty.
                    if (it is PantryException) {
                        _alertState.value = AlertState.ResponseError(it)
                    } else {
                        // Retry rebuilds the screen content from the stored name, not from the
                        // pickupName that failed to save.
                        _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoPickupNameSetting") { retry() }
                    }
                }
        }
    }

    fun retry() {
        fetchContents()
    }
}
