package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * Declares a subscribe log with four nullable fields, written by Gson as event, find_method,
 * premium_sku and via. All four start as null.
 */
class SubscriptionSubscribeLog : PureeLog {
    @SerializedName("event")
    private var event: String? = null

    @SerializedName("find_method")
    private var findMethod: FindMethod? = null

    @SerializedName("premium_sku")
    private var premiumSku: String? = null

    @SerializedName("via")
    private var via: Via? = null
}
