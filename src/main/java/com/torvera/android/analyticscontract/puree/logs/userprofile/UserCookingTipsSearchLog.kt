/*
 * Records a search within a user's cooking tips, carrying a resource id, keyword and hit count
 * under fixed keys, together with the event name.
 */
package com.torvera.android.analyticscontract.puree.logs.userprofile

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

/**
 * The constructor parameters are plain, not properties, so each one is copied into an annotated
 * private field below.
 */
class UserCookingTipsSearchLog(resourceId: String, keyword: String, totalHits: Int): PureeLog {
    @SerializedName("event")
    private val event = "user.cooking_tips.search"

    @SerializedName("resource_id")
    private val resourceId = resourceId

    @SerializedName("keyword")
    private val keyword = keyword

    @SerializedName("total_hits")
    private val totalHits = totalHits

    // The event name is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCookingTipsSearchLog) return false
        if (resourceId != other.resourceId) return false
        if (keyword != other.keyword) return false
        return totalHits == other.totalHits
    }

    /**
     * Combines the three fields that equals compares, using 31 as the multiplier, so equal
     * instances also share a hash code.
     */
    override fun hashCode(): Int {
        return (resourceId.hashCode() * 31 + keyword.hashCode()) * 31 + totalHits.hashCode()
    }

    override fun toString(): String {
        return "UserCookingTipsSearchLog(resourceId=$resourceId, keyword=$keyword, totalHits=$totalHits)"
    }
}
