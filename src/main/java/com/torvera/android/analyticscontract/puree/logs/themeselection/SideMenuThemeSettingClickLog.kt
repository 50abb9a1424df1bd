package com.torvera.android.analyticscontract.puree.logs.themeselection

import analytics.AnalyticsLog
import json.JsonField

/**
 * A data object is one shared instance with no fields per click, so every click logs identical
 * content.
 */
data object SideMenuThemeSettingClickLog: AnalyticsLog {
    @JsonField("event")
    private val event = "side_menu.theme_setting.click"
}
