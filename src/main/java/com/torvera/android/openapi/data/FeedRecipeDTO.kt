/*
 * A recipe as a feed shows it: title, story, counts, image and its offsets, author reference, step
 * attachments, ingredients and mentions. Moshi has no built-in adapter for java.net.URI, so
 * reading url needs one in the Moshi instance.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * url, every count except view_count, country_code, language and the lists must be present and
 * non-null. Title, story, user, image, the offsets and view_count may be absent and become null.
 * Example: "bookmarks_count": null fails the whole recipe.
 */
@JsonClass(generateAdapter = true)
data class FeedRecipeDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "story") val story: String?,
    @Json(name = "cooking_time") val cookingTime: String?,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "url") val url: URI,
    @Json(name = "photo_comments_count") val photoCommentsCount: Int,
    @Json(name = "bookmarks_count") val bookmarksCount: Int,
    @Json(name = "reaction_counts") val reactionCounts: List<ReactionCountDTO>,
    @Json(name = "view_count") val viewCount: Int?,
    @Json(name = "user") val user: FeedReferenceDTO?,
    @Json(name = "feedbacks_count") val feedbacksCount: Int,
    @Json(name = "image_vertical_offset") val imageVerticalOffset: Float?,
    @Json(name = "image_horizontal_offset") val imageHorizontalOffset: Float?,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "language") val language: String,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "step_attachments") val stepAttachments: List<StepAttachmentDTO>,
    @Json(name = "ingredients") val ingredients: List<FeedIngredientDTO>,
    @Json(name = "mentions") val mentions: List<MentionDTO>,
)
