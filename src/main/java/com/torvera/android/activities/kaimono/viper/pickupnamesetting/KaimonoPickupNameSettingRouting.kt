/*
 * Closes the pickup name screen by popping the back stack through the hosting fragment's
 * navigation controller.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class KaimonoPickupNameSettingRouting @Inject constructor(
    private val fragment: Fragment,
) : KaimonoPickupNameSettingContract.Routing {

    override fun finishFragment() {
        fragment.navigationController.popFragmentBackStack()
    }
}
