/*
 * Logs a side-menu user click; the only serialized field is its fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.sidemenu

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SideMenuUserClickLog : PureeLog {
    @SerializedName("event")
    private val event = "side_menu.user.click"
}
