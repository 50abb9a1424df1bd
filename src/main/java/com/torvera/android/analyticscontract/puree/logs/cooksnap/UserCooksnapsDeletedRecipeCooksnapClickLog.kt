/*
 * Logs a click on a deleted recipe's cooksnap in a user's cooksnaps list, with that cooksnap's ID
 * and a keyword that must be supplied.
 */
package com.torvera.android.analyticscontract.puree.logs.cooksnap

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class UserCooksnapsDeletedRecipeCooksnapClickLog(
    @SerializedName("deleted_recipe_cooksnap_id")
    private val deletedRecipeCooksnapId: String,

    @SerializedName("keyword")
    private val keyword: String
) : PureeLog {
    /**
     * It differs from the plain cooksnap click log only in this event name and the ID's JSON key.
     */
    @SerializedName("event")
    private val event = "user.cooksnaps.deleted_recipe_cooksnap.click"
}
