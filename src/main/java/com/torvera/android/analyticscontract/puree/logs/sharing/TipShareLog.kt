/*
 * Records one cooking tip share as a flat log object for Gson, with the tip id, the share method
 * and a nullable ref.
 */
package com.torvera.android.analyticscontract.puree.logs.sharing

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

/**
 * The ref key holds a FindMethod value in this class.
 */
class TipShareLog(
    @SerializedName("tip_id")
    private val tipId: String,
    @SerializedName("share_method")
    private val shareMethod: ShareMethod,
    @SerializedName("ref")
    private val ref: FindMethod?,
) : PureeLog {
    @SerializedName("event")
    private val event = "cooking_tip.share"
}
