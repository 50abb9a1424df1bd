/*
 * A singleton no-argument callback for the current-location button that only sends a tap log
 * tagged with the screen name; it changes no state and navigates nowhere itself.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal object KaimonoResidenceAreaSettingTapCurrentLocationAction : () -> Unit {
    override fun invoke() {
        logTapCurrentLocationButton()
    }

    fun logTapCurrentLocationButton() {
        send(KaimonoLog.tapCurrentLocationButton("KaimonoResidenceAreaSetting"))
    }
}
