/*
 * Analytics log for the app onboarding screen. Gson writes the fields under their serialized
 * names, and ref defaults to empty.
 */
package com.torvera.android.analyticscontract.puree.logs.onboarding

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class AppOnboardingLog(
    @field:SerializedName("event") private val event: String = "app_onboarding.show",
    @field:SerializedName("ref") private val ref: String = "",
) : PureeLog
