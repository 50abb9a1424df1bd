/*
 * Logs a purchase click on the jp premium service paywall. Each instance pairs the fixed event
 * name with the caller's FindMethod and Via, both required and non-null, serialized as find_method
 * and via.
 */
package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumservicepaywall

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class JpPremiumServicePaywallPurchaseClickLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("via")
    private val via: Via,
) : PureeLog {
    @SerializedName("event")
    private val event: String = "jp_premium_service_paywall.purchase.click"
}
