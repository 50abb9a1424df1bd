/*
 * Analytics log that only carries a fixed event name, sent when the login region selection screen
 * opens.
 */
package com.torvera.android.analyticscontract.puree.logs.onboarding

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class LoginRegionSelectionScreenOpenLog(
    @field:SerializedName("event") private val event: String = "login.region_selection.screen_open",
) : PureeLog
