/*
 * Records a search of a user's cooksnaps; as a data class, its equality, hash code and toString
 * cover only the three constructor fields.
 */
package com.torvera.android.analyticscontract.puree.logs.userprofile

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class UserCooksnapsSearchLog(
    @SerializedName("resource_id")
    private val resourceId: String,
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("total_hits")
    private val totalHits: Int
) : PureeLog {

    @SerializedName("event")
    private val event = "user.cooksnaps.search"
}
