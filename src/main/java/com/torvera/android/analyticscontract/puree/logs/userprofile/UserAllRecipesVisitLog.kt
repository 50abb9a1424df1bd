/*
 * Records a visit to a user's full recipe list, sending a resource id and an integer metadata
 * value along with a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.userprofile

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class UserAllRecipesVisitLog(
        @SerializedName("resource_id")
        private val resourceId: String,
        @SerializedName("metadata")
        private val metadata: Int
): PureeLog {
    @SerializedName("event")
    private val event = "user.all_recipes.visit"
}
