/*
 * Declares the pickup-name screen's parts: an interactor that fetches and saves the name, a
 * routing hook that closes the fragment, and a view model with screen state, alert state and user
 * requests.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting

import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

interface KaimonoPickupNameSettingContract {

    interface Interactor {
        suspend fun fetchPickupName(): String
        @Throws(JSONException::class)
        suspend fun setPickupName(pickupName: String)
    }

    interface Routing {
        fun finishFragment()
    }

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val alertState: StateFlow<AlertState>
        fun onUpdatePickupNameRequest(pickupName: String)
        fun hideDialogRequested()
    }

    data class ScreenContent(
        val pickupName: String?,
    )

}
