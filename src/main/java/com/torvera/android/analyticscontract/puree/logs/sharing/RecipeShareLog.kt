package com.torvera.android.analyticscontract.puree.logs.sharing

import analytics.AnalyticsLog
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ShareLogEventRef
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Only recipeId and shareMethod are required. Every other field defaults to null, so callers may
 * omit any context they lack.
 */
class RecipeShareLog(
    @JsonField("recipe_id")
    private val recipeId: String,
    @JsonField("share_method")
    private val shareMethod: ShareMethod,
    @JsonField("find_method")
    private val findMethod: FindMethod? = null,
    @JsonField("shared_at")
    private val sharedAt: String? = null,
    @JsonField("via")
    private val via: Via? = null,
    @JsonField("ref")
    private val ref: ShareLogEventRef? = null,
    @JsonField("metadata")
    private val metadata: AnalyticsMetadata? = null,
) : AnalyticsLog {
    /**
     * Fixed event name shared by every recipe share, whichever method or source.
     */
    @JsonField("event")
    private val event = "recipe.share"
}
