package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import logging.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.UserFollowLogEventRef
import com.torvera.android.entity.Via
import json.JsonField

/**
 * findMethod has no JsonField, so it reaches the payload only as the joined find_method string
 * declared below, which stays null when findMethod is null.
 */
data class UserFollowLog(
    private val findMethod: FindMethod?,
    @JsonField("event")
    private val event: Event,
    @JsonField("resource_id")
    private val followeeId: String,
    @JsonField("recipe_id")
    private val recipeId: String? = null,
    @JsonField("cooksnap_id")
    private val cooksnapId: String? = null,
    @JsonField("position")
    private val position: Int?,
    @JsonField("target")
    private val target: String? = null,
    @JsonField("feed_item_type")
    private val feedItemType: String? = null,
    @JsonField("via")
    private val via: Via? = null,
    @JsonField("ref")
    private val refUserFollowLog: UserFollowLogEventRef? = null,
    @JsonField("total_hits")
    private val totalHits: Int? = null,
    @JsonField("keyword")
    private val keyword: String? = null
) : AnalyticsLog {
    /**
     * Constants are written under their JsonField names, so FOLLOW goes out as user.follow.
     */
    enum class Event {
        @JsonField("user.follow")
        FOLLOW,
        @JsonField("user.unfollow")
        UNFOLLOW
    }

    // Serialized form of findMethod, derived once at construction
    @JsonField("find_method")
    private val findMethodString: String? = findMethod?.let { CollectionJoiner.join(it) }
}
