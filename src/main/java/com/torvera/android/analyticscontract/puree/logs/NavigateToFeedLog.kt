/*
 * Parameterless analytics log whose four fields are constants; Gson writes them under their
 * @SerializedName keys, so each instance yields an identical record.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class NavigateToFeedLog : PureeLog {
    @SerializedName("event")
    private val event = BottomNavigationLog.Event.FEED

    /**
     * ref carries a FindMethod constant.
     */
    @SerializedName("ref")
    private val ref = FindMethod.ACTIVITY_TAB

    @SerializedName("find_method")
    private val findMethod = FindMethod.SETTINGS

    @SerializedName("via")
    private val via = Via.EXPLORE_COMMUNITY
}
