/*
 * Records one invite share as a flat log object; each SerializedName gives the JSON key Gson
 * writes for that field.
 */
package com.torvera.android.analyticscontract.puree.logs.sharing

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

/**
 * The meId value is written under the resource_owner_id key.
 */
class InviteFriendsLog(
    @SerializedName("action")
    private val action: ShareAction,
    @SerializedName("share_method")
    private val shareMethod: ShareMethod,
    @SerializedName("find_method")
    private val findMethod: FindMethod?,
    @SerializedName("resource_owner_id")
    private val meId: String,
) : PureeLog {
    @SerializedName("event")
    private val event = "invite.share"
}
