/*
 * Analytics log with no inputs: all four fields are fixed, so every instance serializes through
 * Gson to the same record under the event, ref, find_method and via keys.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class NavigateBackToInspirationTab : PureeLog {
    @SerializedName("event")
    private val event = BottomNavigationLog.Event.FEED

    @SerializedName("ref")
    private val ref = FindMethod.FEED

    @SerializedName("find_method")
    private val findMethod = FindMethod.NETWORK_FEED

    @SerializedName("via")
    private val via = Via.BACK_TO_INSPIRATION
}
