/*
 * Logs a close click on the jp premium service paywall. Each instance pairs the constant event
 * name with the FindMethod and Via given at construction, written out under the keys find_method
 * and via.
 */
package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumservicepaywall

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class JpPremiumServicePaywallCloseClickLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("via")
    private val via: Via,
) : PureeLog {
    /**
     * Constant for every instance, unlike the two constructor values.
     */
    @SerializedName("event")
    private val event: String = "jp_premium_service_paywall.close.click"
}
