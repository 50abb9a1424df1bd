/*
 * Describes one comment-creation event as a Gson-serializable PureeLog payload. Constructor values
 * land in fields whose SerializedName tags set the JSON keys, while event is fixed to the same
 * string for every instance.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.jsonValue
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * All parameters except recipeId and commentId default to null, so callers may leave out target,
 * ref, findMethod and via.
 */
class RecipeCommentsCreateLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("comment_id") private val commentId: String,
    @SerializedName("target") private val target: String? = null,
    @SerializedName("ref") private val ref: CommentsCreateLogRef? = null,
    private val findMethod: FindMethod? = null,
    @SerializedName("via") private val via: Via? = null
) : PureeLog {

    @SerializedName("event")
    private val event = "recipe.comments.create"

    /**
     * findMethod carries no SerializedName tag itself; this property keeps its jsonValue() form, or null when
     * findMethod is null.
     */
    @Suppress("unused")
    @SerializedName("find_method")
    private val findMethodString = findMethod?.jsonValue()
}
