/*
 * Records a tip click from search under tip_id; event sits in the class body, so equals and copy
 * ignore it.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class TipClickOnSearchLog(
    @field:SerializedName("tip_id") private var cookingTipId: Long
) : PureeLog{
    @SerializedName("event")
    private var event: String? = null
}
