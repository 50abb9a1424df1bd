/*
 * Logs a tap on the side menu's theme setting; the only field is the fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.themeselection

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data object SideMenuThemeSettingClickLog: PureeLog {
    @SerializedName("event")
    private val event = "side_menu.theme_setting.click"
}
