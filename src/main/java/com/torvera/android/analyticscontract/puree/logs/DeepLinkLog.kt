package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import hn.b_2

/**
 * Only recipeId and via have defaults. keywords must always be supplied, even when empty.
 */
data class DeepLinkLog(
    @field:b_2("action")
    private val logAction: String?,
    @field:b_2("target")
    private val logTarget: String?,
    @field:b_2("recipe_id")
    private val recipeId: String? = null,
    @field:b_2("event")
    private val event: Event,
    @field:b_2("metadata")
    private val metadata: String?,
    @field:b_2("via")
    private val via: Via? = null,
    @field:b_2("keyword")
    private val keywords: Map<String, Any>,
) : AnalyticsLog {

    enum class Event {
        @b_2("universal_link.unsupported")
        UNSUPPORTED,

        @b_2("universal_link.supported")
        SUPPORTED
    }

    /**
     * toString gives the lowercase name, so PREMIUM becomes "premium", matching its tag.
     */
    enum class CustomLogAction {
        @b_2("premium")
        PREMIUM;

        override fun toString(): String {
            return name.lowercase()
        }
    }
}
