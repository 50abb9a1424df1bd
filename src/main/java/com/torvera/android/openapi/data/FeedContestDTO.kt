/*
 * Describes a contest feed item as Moshi reads it from JSON. Each property is bound to its
 * snake_case key by @Json, nullable properties may be absent or null, and the others must be
 * present. The class implements FeedItemExtraDTO by overriding id and type. It nests two enums
 * that map the contest state and the current user's entry status strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * Moshi uses a dedicated adapter class for this type, of the same shape as
 * FeedCommentDTOJsonAdapter, instead of reflection.
 */
@JsonClass(generateAdapter = true)
public data class FeedContestDTO(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "type")
    override val type: String,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "name")
    val name: String,
    @Json(name = "topic")
    val topic: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "rules")
    val rules: String?,
    @Json(name = "state")
    val state: ContestState,
    @Json(name = "opened_at")
    val openedAt: String,
    @Json(name = "closed_at")
    val closedAt: String,
    @Json(name = "hashtag")
    val hashtag: String?,
    @Json(name = "web_view_url")
    val webViewUrl: URI,
    @Json(name = "entries_count")
    val entriesCount: Int,
    @Json(name = "user_entry_status")
    val userEntryStatus: UserEntryStatus?,
    @Json(name = "awards")
    val awards: List<AwardDTO>,
    @Json(name = "banners")
    val banners: List<ContestBannerDTO>,
    @Json(name = "contest_book")
    val contestBook: ContestBookDTO?,
    @Json(name = "latest_recipes")
    val latestRecipes: List<RecipeAndAuthorPreviewDTO>,
) : FeedItemExtraDTO {
    public enum class ContestState(private val value: String) {
        @Json(name = "draft")
        DRAFT("draft"),
        @Json(name = "unstarted")
        UNSTARTED("unstarted"),
        @Json(name = "coming_soon")
        COMING_SOON("coming_soon"),
        @Json(name = "open")
        OPEN("open"),
        @Json(name = "voting")
        VOTING("voting"),
        @Json(name = "finished")
        FINISHED("finished"),
        @Json(name = "archived")
        ARCHIVED("archived"),
    }

    /**
     * user_entry_status is nullable, so a missing or null status is allowed, but any string other
     * than these three fails the same way as ContestState.
     */
    public enum class UserEntryStatus(private val value: String) {
        @Json(name = "completed")
        COMPLETED("completed"),
        @Json(name = "entered")
        ENTERED("entered"),
        @Json(name = "unentered")
        UNENTERED("unentered"),
    }
}
