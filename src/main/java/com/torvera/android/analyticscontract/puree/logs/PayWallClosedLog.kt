/*
 * Paywall close event: via and findMethod come from the caller and may be null, while the event
 * name is the fixed EVENT constant.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class PayWallClosedLog(
    @SerializedName("via") private val via: Via?,
    @SerializedName("find_method") private val findMethod: FindMethod?
) : PureeLog {
    @SerializedName("event")
    private val event = EVENT

    companion object {
        const val EVENT = "subscription.paywall.close"
    }
}
