/*
 * Logs a click on a cooksnap in a user's cooksnaps list, with the cooksnap ID and a keyword string
 * that must be supplied.
 */
package com.torvera.android.analyticscontract.puree.logs.cooksnap

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class UserCooksnapsCooksnapClickLog(
    @SerializedName("cooksnap_id")
    private val cooksnapId: String,

    @SerializedName("keyword")
    private val keyword: String
) : PureeLog {
    /**
     * The event name is fixed in the body, so callers cannot set it.
     */
    @SerializedName("event")
    private val event = "user.cooksnaps.cooksnap.click"
}
