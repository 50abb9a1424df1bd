/*
 * An argument-free PureeLog whose only data is a fixed event name, so every instance holds the
 * same data.
 */
package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumonboarding

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class JpPremiumOnboardingCloseClickLog : PureeLog {
    /**
     * Gson writes this under the key event.
     */
    @SerializedName("event")
    private val event: String = "jp_premium_onboarding.close.click"
}
