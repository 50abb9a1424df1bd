/*
 * An argument-free PureeLog for the jp premium onboarding purchase click, carrying nothing but its
 * fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumonboarding

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class JpPremiumOnboardingPurchaseClickLog : PureeLog {
    @SerializedName("event")
    private val event: String = "jp_premium_onboarding.purchase.click"
}
