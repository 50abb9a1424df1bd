package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import logmappers.jsonValue
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.RecipeCommentsScreenVisitLogEventRef
import com.torvera.android.entity.Via
import hn.b_2

class RecipeCommentsScreenVisitLog(
    @b_2("recipe_id") private val recipeId: String,
    @b_2("cooksnap_id") private val cooksnapId: Long? = null,
    private val refRecipeCommentsScreenVisitLog: RecipeCommentsScreenVisitLogEventRef? = null,
    findMethod: FindMethod? = null,
    @b_2("via") private val via: Via? = null,
    @b_2("attachment_type") private val attachmentType: String? = null,
    @b_2("comment_id") private val commentId: String? = null
) : AnalyticsLog {

    @b_2("event")
    private val event = "recipe.comments.visit"

    @Suppress("unused")
    @b_2("find_method")
    private val findMethodString = findMethod?.jsonValue()

    companion object {
        // attachmentType is a plain String, so this is a fixed value for it, spelled with a
        // capital I.
        const val HAS_ATTACHMENT = "Image"
    }
}
