/*
 * Records a side-menu expert selected recipes click with a premium flag. As a data class, its
 * equality covers only premium and not the fixed event.
 */
package com.torvera.android.analyticscontract.puree.logs.sidemenu

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class SideMenuExpertSelectedRecipesClickLog(
    @SerializedName("premium")
    val premium: Boolean
) : PureeLog {
    @SerializedName("event")
    private val event = "side_menu.expert_selected_recipes.click"
}
