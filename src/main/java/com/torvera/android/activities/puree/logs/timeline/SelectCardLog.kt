/*
 * Holds one card-selection log. Gson writes each field under the snake_case key given by its
 * SerializedName. Equality covers four of the six fields.
 */
package com.torvera.android.activities.puree.logs.timeline

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SelectCardLog : PureeLog {
    companion object

    @SerializedName("content_id")
    private var contentId: String = ""

    @SerializedName("response_id")
    private var responseId: String = ""

    @SerializedName("position")
    private var position: Int = 0

    @SerializedName("user_status")
    private var userStatus: Int = 0

    @SerializedName("event")
    private var event: String = ""

    @SerializedName("table_name")
    private var tableName: String = ""

    /**
     * Equality compares contentId, responseId, position and userStatus only, so two logs that
     * differ just in event or tableName are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectCardLog) return false

        if (contentId != other.contentId) return false
        if (responseId != other.responseId) return false
        if (position != other.position) return false
        return userStatus == other.userStatus
    }

    /**
     * Folds the same four fields with multiplier 31 so that equal logs hash alike. For example, a
     * running result r followed by position 3 becomes 31 * r + 3.
     */
    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + responseId.hashCode()
        result = 31 * result + position
        result = 31 * result + userStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectCardLog(contentId=$contentId, responseId=$responseId, position=$position, userStatus=$userStatus)"
    }
}
