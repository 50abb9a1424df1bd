/*
 * Logs a side-menu visit; the only serialized field is its fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.sidemenu

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SideMenuVisitLog : PureeLog {
    @SerializedName("event")
    private val event = "side_menu.visit"
}
