package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.reactions.ReactionLogRef
import json.JsonName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoggingContext(
    @field:JsonName("find_method")
    val findMethod: FindMethod? = null,
    @field:JsonName("via")
    val via: Via? = null,
    @field:JsonName("feed_item_type")
    val feedItemType: String? = null,
    @field:JsonName("contextual_position")
    val contextualPosition: Int? = null,
    @field:JsonName("resource_owner_id")
    val resourceOwnerId: String? = null,
    @field:JsonName("resource_id")
    val resourceId: String? = null,
    @field:JsonName("recipe_id")
    val recipeId: String? = null,
    @field:JsonName("ref")
    val profileVisitLogEventRef: ProfileVisitLogEventRef? = null,
    @field:JsonName("ref")
    val recipeBookmarkLogEventRef: RecipeBookmarkLogEventRef? = null,
    @field:JsonName("ref")
    val userFollowRefUserFollowLog: UserFollowLogEventRef? = null,
    @field:JsonName("ref")
    val recipeCommentsScreenVisitLogEventRef: RecipeCommentsScreenVisitLogEventRef? = null,
    @field:JsonName("ref")
    val commentsCreateRef: CommentsCreateLogRef? = null,
    @field:JsonName("ref")
    val reactionPreviewVisitRef: ReactionPreviewVisitLogEventRef? = null,
    @field:JsonName("ref")
    val shareRef: ShareLogEventRef? = null,
    @field:JsonName("ref")
    val reactionRef: ReactionLogRef? = null,
    @field:JsonName("ref")
    val loginEventRef: LoginLogEventRef? = null,
    @field:JsonName("keyword")
    val keyword: String? = null,
    @field:JsonName("order")
    val order: String? = null,
    @field:JsonName("total_hits")
    val totalHits: Int? = null,
    @field:JsonName("user_ids")
    val userIds: List<String> = emptyList(),
    @field:JsonName("tip_id")
    val cookingTipId: CookingTipId? = null,
    @field:JsonName("cooksnap_id")
    val cooksnapId: CooksnapId? = null,
    @field:JsonName("collection_id")
    val collectionId: Int? = null,
    @field:JsonName("metadata")
    val analyticsMetadata: AnalyticsMetadata? = null,
) : Parcelable
