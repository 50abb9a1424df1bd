/*
 * Records a visit to the theme setting screen, sending the ref supplied by the caller beside a
 * fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.themeselection

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import com.google.gson.annotations.SerializedName

data class ThemeSettingVisitLog(
    @SerializedName("ref")
    private val ref: ThemeSelectionRef,
) : PureeLog {
    @SerializedName("event")
    private val event = "theme_setting.visit"
}
