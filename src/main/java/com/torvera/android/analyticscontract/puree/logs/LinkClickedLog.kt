package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

/**
 * This is a plain class, so equality is by identity. The clicked link is kept as target.
 */
class LinkClickedLog(
    @field:b_2("comment_id")
    private val commentId: String,
    @field:b_2("target")
    private val linkClicked: String
) : d_2 {
    @b_2("event")
    private val event: String = "link.click"
}
