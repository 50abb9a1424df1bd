/*
 * Holds the optional context attached to an analytics log event, such as how content was found,
 * its feed position, and the resource, recipe, user, tip, cooksnap or collection involved. It also
 * carries search details and an event-specific reference object. The class has no behaviour and
 * only carries values. Gson maps its fields to snake_case keys, and Parcelize generates the code
 * that writes an instance into an Android Parcel.
 */
package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.reactions.ReactionLogRef
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default (null, or an empty list for userIds), so callers set only the
 * fields their event needs, using named arguments or copy(). Nine properties share the Gson name
 * "ref", and each has a different event's reference type. The SerializedName annotations target
 * the backing field, which Gson reads, and kotlinx serialization ignores them and uses the Kotlin
 * property names instead.
 */
@Serializable
@Parcelize
data class LoggingContext(
    @field:SerializedName("find_method")
    val findMethod: FindMethod? = null,
    @field:SerializedName("via")
    val via: Via? = null,
    @field:SerializedName("feed_item_type")
    val feedItemType: String? = null,
    @field:SerializedName("contextual_position")
    val contextualPosition: Int? = null,
    @field:SerializedName("resource_owner_id")
    val resourceOwnerId: String? = null,
    @field:SerializedName("resource_id")
    val resourceId: String? = null,
    @field:SerializedName("recipe_id")
    val recipeId: String? = null,
    @field:SerializedName("ref")
    val profileVisitLogEventRef: ProfileVisitLogEventRef? = null,
    @field:SerializedName("ref")
    val recipeBookmarkLogEventRef: RecipeBookmarkLogEventRef? = null,
    @field:SerializedName("ref")
    val userFollowRefUserFollowLog: UserFollowLogEventRef? = null,
    @field:SerializedName("ref")
    val recipeCommentsScreenVisitLogEventRef: RecipeCommentsScreenVisitLogEventRef? = null,
    @field:SerializedName("ref")
    val commentsCreateRef: CommentsCreateLogRef? = null,
    @field:SerializedName("ref")
    val reactionPreviewVisitRef: ReactionPreviewVisitLogEventRef? = null,
    @field:SerializedName("ref")
    val shareRef: ShareLogEventRef? = null,
    @field:SerializedName("ref")
    val reactionRef: ReactionLogRef? = null,
    @field:SerializedName("ref")
    val loginEventRef: LoginLogEventRef? = null,
    @field:SerializedName("keyword")
    val keyword: String? = null,
    @field:SerializedName("order")
    val order: String? = null,
    @field:SerializedName("total_hits")
    val totalHits: Int? = null,
    @field:SerializedName("user_ids")
    val userIds: List<String> = emptyList(),
    @field:SerializedName("tip_id")
    val cookingTipId: CookingTipId? = null,
    @field:SerializedName("cooksnap_id")
    val cooksnapId: CooksnapId? = null,
    @field:SerializedName("collection_id")
    val collectionId: Int? = null,
    @field:SerializedName("metadata")
    val analyticsMetadata: AnalyticsMetadata? = null,
    @field:SerializedName("sid")
    val sid: UserId? = null,
    @field:SerializedName("referrer")
    val referrer: FindMethod? = null,
    @field:SerializedName("event_ref")
    val eventRef: String? = null,
) : Parcelable
