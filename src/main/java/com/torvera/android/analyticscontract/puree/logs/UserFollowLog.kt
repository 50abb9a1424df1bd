package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.UserFollowLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * findMethod has no SerializedName, so it reaches the payload only as the joined find_method string
 * declared below, which stays null when findMethod is null.
 */
data class UserFollowLog(
    @Transient
    private val findMethod: FindMethod?,
    @SerializedName("event")
    private val event: Event,
    @SerializedName("resource_id")
    private val followeeId: String,
    @SerializedName("recipe_id")
    private val recipeId: String? = null,
    @SerializedName("cooksnap_id")
    private val cooksnapId: String? = null,
    @SerializedName("position")
    private val position: Int?,
    @SerializedName("target")
    private val target: String? = null,
    @SerializedName("feed_item_type")
    private val feedItemType: String? = null,
    @SerializedName("via")
    private val via: Via? = null,
    @SerializedName("ref")
    private val refUserFollowLog: UserFollowLogEventRef? = null,
    @SerializedName("total_hits")
    private val totalHits: Int? = null,
    @SerializedName("keyword")
    private val keyword: String? = null
) : PureeLog {
    /**
     * Constants are written under their SerializedName names, so FOLLOW goes out as user.follow.
     */
    enum class Event {
        @SerializedName("user.follow")
        FOLLOW,
        @SerializedName("user.unfollow")
        UNFOLLOW
    }

    // Serialized form of findMethod, derived once at construction
    @SerializedName("find_method")
    private val findMethodString: String? = findMethod?.let { CollectionJoiner.join(it) }
}
