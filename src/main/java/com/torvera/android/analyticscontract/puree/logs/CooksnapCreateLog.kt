package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import hn.b_2

/**
 * Both IDs are required, while ref, via and findMethod accept null. The event is always
 * "cooksnap.create".
 */
class CooksnapCreateLog(
    @field:b_2("cooksnap_id") private val cooksnapId: String,
    @field:b_2("recipe_id") private val recipeId: String,
    @field:b_2("ref") private val ref: CommentsCreateLogRef?,
    @field:b_2("via") private val via: Via?,
    @field:b_2("find_method") private val findMethod: FindMethod?
) : AnalyticsLog {
    @b_2("event")
    private val event = "cooksnap.create"
}
