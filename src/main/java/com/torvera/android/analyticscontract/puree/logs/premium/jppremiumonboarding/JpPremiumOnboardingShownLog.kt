/*
 * An argument-free PureeLog whose single serialized field is the constant event name
 * jp_premium_onboarding.shown.
 */
package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumonboarding

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class JpPremiumOnboardingShownLog : PureeLog {
    @SerializedName("event")
    private val event: String = "jp_premium_onboarding.shown"
}
