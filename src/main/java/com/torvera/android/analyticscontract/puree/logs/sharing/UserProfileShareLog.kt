/*
 * Records one user profile share as a flat log object for Gson. The user id is written under
 * resource_id, and shared_at, via and ref default to null.
 */
package com.torvera.android.analyticscontract.puree.logs.sharing

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.ShareLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class UserProfileShareLog(
    @SerializedName("resource_id")
    private val userId: String,
    @SerializedName("share_method")
    private val shareMethod: ShareMethod,
    @SerializedName("shared_at")
    private val sharedAt: String? = null,
    @SerializedName("via")
    private val via: Via? = null,
    @SerializedName("ref")
    private val ref: ShareLogEventRef? = null,
) : PureeLog {
    /**
     * The event name is fixed, not set by callers.
     */
    @SerializedName("event")
    private val event = "user.profile_share"
}
