package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import com.torvera.android.entity.FindMethod
import hn.b_2

/**
 * keyword defaults to an empty string but still accepts null. findMethod falls back to UNKNOWN
 * rather than null.
 */
data class InboxItemClickedLog(
    @field:b_2("keyword")
    private val keyword: String? = "",
    @field:b_2("resource_id")
    private val resourceId: String,
    @field:b_2("ref")
    private val ref: EventRef? = null,
    @field:b_2("find_method")
    private val findMethod: FindMethod = FindMethod.UNKNOWN,
) : d_2 {
    @b_2("event")
    private val event: String = "inbox_item.click"

    enum class EventRef {
        @b_2("push_notification")
        PUSH_NOTIFICATION,

        @b_2("inbox")
        INBOX
    }
}
