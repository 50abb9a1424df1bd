package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import logmappers.jsonValue
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import hn.b_2

class RecipeCommentsCreateLog(
    @b_2("recipe_id") private val recipeId: String,
    @b_2("comment_id") private val commentId: String,
    @b_2("target") private val target: String? = null,
    @b_2("ref") private val ref: CommentsCreateLogRef? = null,
    private val findMethod: FindMethod? = null,
    @b_2("via") private val via: Via? = null
) : AnalyticsLog {

    @b_2("event")
    private val event = "recipe.comments.create"

    /**
     * findMethod carries no b_2 tag itself; this property keeps its jsonValue() form, or null when
     * findMethod is null.
     */
    @Suppress("unused")
    @b_2("find_method")
    private val findMethodString = findMethod?.jsonValue()
}
