/*
 * Logs a visit to the cooksnap intro page, sending a required FindMethod under the ref key.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class CooksnapIntroVisitLog(
    @field:SerializedName("ref")
    private val ref: FindMethod
) : PureeLog {
    @SerializedName("event")
    private val event = "cooksnap.intro_page.visit"
}
