/*
 * Describes one inbox notification as it arrives in JSON, for Moshi to read and write. @Json ties
 * each constructor property to its snake_case key. The three nested enums fix the strings allowed
 * for "action", "target_type" and "type". Properties typed non-null must be present and non-null
 * in the JSON, while the nullable ones may be missing or null. Timestamps such as created_at stay
 * raw strings and are not parsed here, and InboxItemDTOJsonAdapter does the actual reading and
 * writing.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi's code generator for InboxItemDTOJsonAdapter, so adding,
 * renaming or retyping a property here changes what that adapter must read, write and require.
 */
@JsonClass(generateAdapter = true)
data class InboxItemDTO(
    @Json(name = "type")
    val type: InboxItemType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "description")
    val description: String?,
    @Json(name = "action")
    val action: Action,
    @Json(name = "target_type")
    val targetType: TargetType,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "read_at")
    val readAt: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "sender_remainder_count")
    val senderRemainderCount: Int,
    @Json(name = "icons_remainder_count")
    val iconsRemainderCount: Int,
    @Json(name = "checked_at")
    val checkedAt: String?,
    @Json(name = "target")
    val target: InboxItemExtraDTO?,
    @Json(name = "notification_type")
    val notificationType: ChimeNotificationType,
    @Json(name = "senders")
    val senders: List<UserThumbnailDTO>,
    @Json(name = "recipe")
    val recipe: RecipeDTO?,
    @Json(name = "icons")
    val icons: List<EmojiIconDTO>,
    @Json(name = "sender")
    val sender: UserDTO?,
    @Json(name = "message")
    val message: String?,
) {
    @Suppress("EnumEntryName")
    enum class Action(val value: String) {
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
        REPLY_TO_FEEDBACK_COMMENT("reply_to_feedback_comment"),
    }

    /**
     * Kind of object the item points to, read from "target_type". Here value is private, so the
     * wire string is only reachable through Moshi or inside the enum.
     */
    enum class TargetType(private val value: String) {
        @Json(name = "Cooksnap")
        COOKSNAP("Cooksnap"),
        @Json(name = "Chime::MissingSource")
        CHIME_COLON_COLON_MISSING_SOURCE("Chime::MissingSource"),
        @Json(name = "Comment")
        COMMENT("Comment"),
        @Json(name = "Follow")
        FOLLOW("Follow"),
        @Json(name = "Like")
        LIKE("Like"),
        @Json(name = "Moderation::Message")
        MODERATION_COLON_COLON_MESSAGE("Moderation::Message"),
        @Json(name = "Moderation::MessageReply")
        MODERATION_COLON_COLON_MESSAGE_REPLY("Moderation::MessageReply"),
        @Json(name = "PremiumReferral")
        PREMIUM_REFERRAL("PremiumReferral"),
        @Json(name = "Reaction")
        REACTION("Reaction"),
        @Json(name = "Recipe")
        RECIPE("Recipe"),
        @Json(name = "RecipeLink")
        RECIPE_LINK("RecipeLink"),
        @Json(name = "RecipeReaction")
        RECIPE_REACTION("RecipeReaction"),
        @Json(name = "RecipeStatsSnapshot")
        RECIPE_STATS_SNAPSHOT("RecipeStatsSnapshot"),
        @Json(name = "RecipeWithCooksnaps")
        RECIPE_WITH_COOKSNAPS("RecipeWithCooksnaps"),
        @Json(name = "User")
        USER("User"),
    }

    /**
     * Holds a single entry, so "chime/backwards_compatible_notification" is the only "type" string
     * that maps to a value. The slash is spelled SLASH in the entry name for the same reason the
     * colons are spelled out above.
     */
    enum class InboxItemType(private val value: String) {
        @Json(name = "chime/backwards_compatible_notification")
        CHIME_SLASH_BACKWARDS_COMPATIBLE_NOTIFICATION("chime/backwards_compatible_notification"),
    }
}
