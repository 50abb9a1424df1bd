/*
 * Records one recipe share as a flat log object for Gson. Only the recipe id and the share method
 * are required, and every other field defaults to null.
 */
package com.torvera.android.analyticscontract.puree.logs.sharing

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ShareLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * The defaults let callers pass only the fields they have. For example, RecipeShareLog(id, method,
 * via = v) leaves find_method, shared_at, ref and metadata null.
 */
class RecipeShareLog(
    @SerializedName("recipe_id")
    private val recipeId: String,
    @SerializedName("share_method")
    private val shareMethod: ShareMethod,
    @SerializedName("find_method")
    private val findMethod: FindMethod? = null,
    @SerializedName("shared_at")
    private val sharedAt: String? = null,
    @SerializedName("via")
    private val via: Via? = null,
    @SerializedName("ref")
    private val ref: ShareLogEventRef? = null,
    @SerializedName("metadata")
    private val metadata: AnalyticsMetadata? = null,
) : PureeLog {
    @SerializedName("event")
    private val event = "recipe.share"
}
