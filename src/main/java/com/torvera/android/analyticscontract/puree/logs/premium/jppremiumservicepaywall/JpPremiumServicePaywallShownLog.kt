/*
 * Logs that the jp premium service paywall was shown, together with the FindMethod and Via
 * supplied by the caller. The event name is the same for every instance.
 */
package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumservicepaywall

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class JpPremiumServicePaywallShownLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("via")
    private val via: Via,
) : PureeLog {
    @SerializedName("event")
    private val event: String = "jp_premium_service_paywall.shown"
}
