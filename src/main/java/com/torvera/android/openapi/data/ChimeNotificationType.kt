/*
 * Notification types exchanged as JSON strings. Moshi reads and writes each constant by its @Json
 * name, and the private constructor value repeats the same string.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * A Chime notification type; the same names as InboxItemDTO.Action.
 */
enum class ChimeNotificationType(private val value: String) {
    @Json(name = "congratulations")
    CONGRATULATIONS("congratulations"),
    @Json(name = "cooksnapped_recipe_gets_bookmarked")
    COOKSNAPPED_RECIPE_GETS_BOOKMARKED("cooksnapped_recipe_gets_bookmarked"),
    @Json(name = "cooksnapped_recipe_gets_new_cooksnap")
    COOKSNAPPED_RECIPE_GETS_NEW_COOKSNAP("cooksnapped_recipe_gets_new_cooksnap"),
    @Json(name = "cooksnapped_recipe_gets_noticed")
    COOKSNAPPED_RECIPE_GETS_NOTICED("cooksnapped_recipe_gets_noticed"),
    @Json(name = "cooksnap_reaction")
    COOKSNAP_REACTION("cooksnap_reaction"),
    /**
     * Declaration order fixes the ordinals. Reordering the constants changes their ordinal values
     * but not their JSON names.
     */
    @Json(name = "create")
    CREATE("create"),
    @Json(name = "create_cookplan_comment")
    CREATE_COOKPLAN_COMMENT("create_cookplan_comment"),
    @Json(name = "create_cooksnap_comment")
    CREATE_COOKSNAP_COMMENT("create_cooksnap_comment"),
    @Json(name = "create_feedback_comment")
    CREATE_FEEDBACK_COMMENT("create_feedback_comment"),
    @Json(name = "facebook_friend_found")
    FACEBOOK_FRIEND_FOUND("facebook_friend_found"),
    @Json(name = "friend_claimed_premium_referral")
    FRIEND_CLAIMED_PREMIUM_REFERRAL("friend_claimed_premium_referral"),
    @Json(name = "mentioned_in_comment")
    MENTIONED_IN_COMMENT("mentioned_in_comment"),
    @Json(name = "mentioned_in_recipe_story")
    MENTIONED_IN_RECIPE_STORY("mentioned_in_recipe_story"),
    @Json(name = "recipe_reaction")
    RECIPE_REACTION("recipe_reaction"),
    @Json(name = "reply_to_cooksnap_comment")
    REPLY_TO_COOKSNAP_COMMENT("reply_to_cooksnap_comment"),
    @Json(name = "reply_to_feedback_comment")
    REPLY_TO_FEEDBACK_COMMENT("reply_to_feedback_comment")
}
