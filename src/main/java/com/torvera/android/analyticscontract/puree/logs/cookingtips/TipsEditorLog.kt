/*
 * Logs cooking tip editor actions. Unlike the other logs here, the event name comes from the
 * caller as an Event constant, which Gson writes as its annotated string. Every field except event
 * and ref has a default; ref must still be passed, even as null.
 */
package com.torvera.android.analyticscontract.puree.logs.cookingtips

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class TipsEditorLog(
    @SerializedName("tip_id") private val cookingTipId: Long? = null,
    @SerializedName("event") private val event: Event,
    @SerializedName("ref") private val ref: FindMethod?,
    @SerializedName("via") private val via: Via? = null,
    @SerializedName("keyword") private val keyword: Keyword? = null,
    @SerializedName("resource_id") private val resourceId: Int? = null
) : PureeLog {
    /**
     * For example, Event.PUBLISH is written under the event key as cooking_tip.publish.
     */
    enum class Event {
        @SerializedName("cooking_tip.edit.open")
        OPEN,

        @SerializedName("cooking_tip.edit.add")
        ADD,

        @SerializedName("cooking_tip.publish")
        PUBLISH,

        @SerializedName("cooking_tip.edit.delete")
        DELETE
    }
}
