/*
 * Records a click on an inbox item under a fixed event name. Only resourceId is required; the
 * other fields have defaults.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class InboxItemClickedLog(
    @field:SerializedName("keyword")
    private val keyword: String? = "",
    @field:SerializedName("resource_id")
    private val resourceId: String,
    @field:SerializedName("ref")
    private val ref: EventRef? = null,
    @field:SerializedName("find_method")
    private val findMethod: FindMethod = FindMethod.UNKNOWN,
) : PureeLog {
    @SerializedName("event")
    private val event: String = "inbox_item.click"

    enum class EventRef {
        @SerializedName("push_notification")
        PUSH_NOTIFICATION,

        @SerializedName("inbox")
        INBOX
    }
}
