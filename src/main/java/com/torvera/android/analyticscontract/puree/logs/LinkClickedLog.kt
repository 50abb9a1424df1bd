/*
 * Records a click on a link inside a comment. The linkClicked string is sent under the key
 * "target", next to the comment id.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class LinkClickedLog(
    @field:SerializedName("comment_id")
    private val commentId: String,
    @field:SerializedName("target")
    private val linkClicked: String
) : PureeLog {
    @SerializedName("event")
    private val event: String = "link.click"
}
