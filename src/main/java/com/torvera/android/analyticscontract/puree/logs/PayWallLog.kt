/*
 * Paywall open event with nullable via and findMethod from the caller and a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class PayWallLog(
    @SerializedName("via") private val via: Via?,
    @SerializedName("find_method") private val findMethod: FindMethod?
) : PureeLog {

    @SerializedName("event")
    private val event = EVENT

    /**
     * Public so the event name is readable without an instance.
     */
    companion object {
        const val EVENT = "subscription.paywall.open"
    }
}
