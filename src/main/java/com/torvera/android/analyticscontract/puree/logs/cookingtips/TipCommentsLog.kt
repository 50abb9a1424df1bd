/*
 * Logs the creation of a comment on a cooking tip, with an optional source reference and via; the
 * event name is fixed.
 */
package com.torvera.android.analyticscontract.puree.logs.cookingtips

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * Both parameters default to null, so TipCommentsLog() is a valid call; with Gson's default
 * settings the empty fields are left out.
 */
class TipCommentsLog(
    @SerializedName("ref") private val ref: CommentsCreateLogRef? = null,
    @SerializedName("via") private val via: Via? = null
) : PureeLog {
    @SerializedName("event")
    private val event: String = "cooking_tip.comments.create"
}
