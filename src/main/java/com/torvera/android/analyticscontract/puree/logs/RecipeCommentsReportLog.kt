package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

data class RecipeCommentsReportLog(
    @b_2("recipe_id") private val recipeId: String,
    @b_2("comment_id") private val commentId: String,
    @b_2("attachment_type") private val attachmentType: AttachmentType? = null,
) : AnalyticsLog {
    enum class AttachmentType {
        @b_2("image")
        IMAGE
    }

    @b_2("event")
    private val event = "recipe.comments.report"
}
