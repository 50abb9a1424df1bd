/*
 * Records a visit to a recipe's comments screen as a Gson-serializable PureeLog. Tagged
 * constructor properties become JSON keys, findMethod passes through only as its jsonValue() form,
 * and event is a fixed string.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.jsonValue
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.RecipeCommentsScreenVisitLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * findMethod is a plain constructor parameter, not a property, so no field stores the FindMethod
 * object itself.
 */
class RecipeCommentsScreenVisitLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("cooksnap_id") private val cooksnapId: Long? = null,
    private val refRecipeCommentsScreenVisitLog: RecipeCommentsScreenVisitLogEventRef? = null,
    findMethod: FindMethod? = null,
    @SerializedName("via") private val via: Via? = null,
    @SerializedName("attachment_type") private val attachmentType: String? = null,
    @SerializedName("comment_id") private val commentId: String? = null
) : PureeLog {

    @SerializedName("event")
    private val event = "recipe.comments.visit"

    @Suppress("unused")
    @SerializedName("find_method")
    private val findMethodString = findMethod?.jsonValue()

    companion object {
        const val HAS_ATTACHMENT = "Image"
    }
}
