/*
 * Logs that a cooksnap of a deleted recipe was shown, identified only by that cooksnap's ID.
 */
package com.torvera.android.analyticscontract.puree.logs.cooksnap

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class DeletedRecipeCooksnapShowLog(
    @SerializedName("deleted_recipe_cooksnap_id")
    private val deletedRecipeCooksnapId: String
) : PureeLog {

    /**
     * This log has the same ID field as the delete log, and only this event string tells the two
     * apart.
     */
    @SerializedName("event")
    private val event = "deleted_recipe_cooksnap.show"
}
