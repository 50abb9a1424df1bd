/*
 * Logs a report of a cooking tip; the tip id is required, and via and find method must be passed
 * but may be null.
 */
package com.torvera.android.analyticscontract.puree.logs.cookingtips

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class TipsReportLog(
    @SerializedName("tip_id") private val cookingTipId: Long,
    @SerializedName("via") private val via: Via?,
    @SerializedName("find_method") private val findMethod: FindMethod?
): PureeLog {
    /**
     * Fixed for every instance and written together with the constructor fields.
     */
    @SerializedName("event") private val event = "cooking_tip.report"
}
