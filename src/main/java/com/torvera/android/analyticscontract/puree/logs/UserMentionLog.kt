/*
 * Describes one user_mention.click analytics event as a PureeLog. Constructor values and the fixed
 * event field are written under their SerializedName keys, and comment_id and recipe_id default to
 * null when the mention has neither.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class UserMentionLog(
    @SerializedName("resource_id") private val resourceId: String,
    @SerializedName("via") private val via: Via,
    @SerializedName("ref") private val ref: UserMentionEventRef,
    @SerializedName("user_id") private val userId: String,
    @SerializedName("torvera_id") private val torveraId: String,
    @SerializedName("comment_id") private val commentId: String? = null,
    @SerializedName("recipe_id") private val recipeId: String? = null,
): PureeLog {
    /**
     * Declared outside the constructor, so every instance carries the same value, and the data
     * class equals, hashCode and copy ignore it.
     */
    @SerializedName("event")
    private val event = "user_mention.click"

    /**
     * Each constant is sent as its SerializedName name, such as recipe_page.
     */
    enum class UserMentionEventRef {
        @SerializedName("recipe_page")
        RECIPE_PAGE,

        @SerializedName("cooksnap_post")
        COOKSNAP_POST,

        @SerializedName("tip_page")
        TIP_PAGE
    }
}
