/*
 * Promotional banner click log with required findMethod and via, an optional position and a fixed
 * event name.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so instances compare by identity.
 */
class PremiumBannerLog(
    @SerializedName("find_method") private val findMethod: FindMethod,
    @SerializedName("via") private val via: Via,
    @SerializedName("position") private val position: Int?
) : PureeLog {
    @SerializedName("event")
    private val event = "banners.promotional.click"
}
