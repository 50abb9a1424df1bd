/*
 * Records a side-menu premium service click with a premium flag. As a data class, its equality
 * covers only premium and not the fixed event.
 */
package com.torvera.android.analyticscontract.puree.logs.sidemenu

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class SideMenuPremiumServiceClickLog(
    @SerializedName("premium")
    val premium: Boolean
) : PureeLog {
    @SerializedName("event")
    private val event = "side_menu.premium_service.click"
}
