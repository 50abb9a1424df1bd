package com.torvera.android.analyticscontract.puree.logs.themeselection

import analytics.AnalyticsLog
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import json.JsonField

data class ThemeSettingVisitLog(
    @JsonField("ref")
    private val ref: ThemeSelectionRef,
) : AnalyticsLog {
    /**
     * This is declared in the body, so generated equals, hashCode and copy ignore event.
     */
    @JsonField("event")
    private val event = "theme_setting.visit"
}
