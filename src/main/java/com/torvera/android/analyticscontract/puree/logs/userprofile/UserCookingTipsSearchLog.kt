package com.torvera.android.analyticscontract.puree.logs.userprofile

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class UserCookingTipsSearchLog: PureeLog {
    @SerializedName("event")
    private lateinit var event: String

    @SerializedName("resource_id")
    private lateinit var resourceId: String

    @SerializedName("keyword")
    private lateinit var keyword: String

    @SerializedName("total_hits")
    private var totalHits = 0

    // The event name is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCookingTipsSearchLog) return false
        // resourceId and keyword are lateinit, so reading either before it is assigned throws;
        // equals, hashCode and toString need both set.
        if (resourceId != other.resourceId) return false
        if (keyword != other.keyword) return false
        return totalHits == other.totalHits
    }

    /**
     * This hashes exactly the fields equals compares, leaving event out, so equal logs always
     * share a hash.
     */
    override fun hashCode(): Int {
        return (resourceId.hashCode() * 31 + keyword.hashCode()) * 31 + totalHits.hashCode()
    }

    override fun toString(): String {
        return "UserCookingTipsSearchLog(resourceId=$resourceId, keyword=$keyword, totalHits=$totalHits)"
    }
}
