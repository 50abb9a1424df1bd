/*
 * Logs the deletion of a cooksnap that belongs to a deleted recipe, identified only by that
 * cooksnap's ID.
 */
package com.torvera.android.analyticscontract.puree.logs.cooksnap

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class DeletedRecipeCooksnapDeleteLog(
    @SerializedName("deleted_recipe_cooksnap_id")
    private val deletedRecipeCooksnapId: String
) : PureeLog {

    /**
     * It is declared in the body, so it is fixed and takes no part in data-class equality.
     */
    @SerializedName("event")
    private val event = "deleted_recipe_cooksnap.delete"
}
