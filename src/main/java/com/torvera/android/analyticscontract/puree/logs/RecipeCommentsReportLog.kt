/*
 * Records a comment-report event as a Gson-serializable PureeLog with a fixed event string.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class RecipeCommentsReportLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("comment_id") private val commentId: String,
    @SerializedName("attachment_type") private val attachmentType: AttachmentType? = null,
) : PureeLog {
    enum class AttachmentType {
        @SerializedName("image")
        IMAGE
    }

    /**
     * Declared in the class body, so the data class's generated equals, hashCode and toString
     * ignore it.
     */
    @SerializedName("event")
    private val event = "recipe.comments.report"
}
