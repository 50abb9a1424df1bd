/*
 * Records a click on a user search result as a PureeLog with the fixed event user.search_click.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

/**
 * The last parameter, page, is written under total_hits.
 */
class UserSearchClickLog(
    @SerializedName("keyword") private val keyword: String,
    @SerializedName("user_id") private val userId: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("total_hits") private val page: Int) : PureeLog {
        @SerializedName("event")
        private val event = "user.search_click"
}
