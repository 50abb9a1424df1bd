/*
 * Analytics log for navigating to the premium page, with an optional via and find method.
 */
package com.torvera.android.analyticscontract.puree.logs.premium

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class PremiumTabNavigationLog(
    @field:SerializedName("via") private val via: Via? = null,
    @field:SerializedName("find_method") private val findMethod: FindMethod? = null,
) : PureeLog {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, but Gson still serializes
     * it.
     */
    @field:SerializedName("event") private val event = "premium_page.navigate_to"
}
