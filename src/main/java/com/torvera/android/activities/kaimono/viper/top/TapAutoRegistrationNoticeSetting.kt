/*
 * Logs a tap on the setting button of the auto-registration notice, then runs the supplied
 * no-argument callback.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class TapAutoRegistrationNoticeSetting(
    private val onTapAutoRegistrationMartStationNoticeSettingButton: () -> Unit
) :
    () -> Unit {

    fun tapSettingButton() {
        KaimonoLog.tapSettingButtonOnAutoRegistrationMartStationNotice().send()
        onTapAutoRegistrationMartStationNoticeSettingButton.invoke()
    }

    /**
     * Calling the object as a function takes the same path as tapSettingButton, so both entry
     * points log the same way.
     */
    override fun invoke() {
        this.tapSettingButton()
    }
}
