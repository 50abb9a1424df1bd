/*
 * Moshi model of a contest, with nested enums for its type, its state and the current user's entry
 * status.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * The generated adapter rejects JSON that lacks a non-nullable property or sets it to null, e.g.
 * name or entries_count. Nullable ones such as image or hashtag may be absent and then become
 * null. opened_at and closed_at are kept as unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class ContestDTO(
    @Json(name = "type") val type: ContestType,
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "name") val name: String,
    @Json(name = "topic") val topic: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "rules") val rules: String?,
    @Json(name = "state") val state: ContestState,
    @Json(name = "opened_at") val openedAt: String,
    @Json(name = "closed_at") val closedAt: String,
    @Json(name = "hashtag") val hashtag: String?,
    @Json(name = "web_view_url") val webViewUrl: URI,
    @Json(name = "entries_count") val entriesCount: Int,
    @Json(name = "user_entry_status") val userEntryStatus: UserEntryStatus?,
    @Json(name = "awards") val awards: List<AwardDTO>,
    @Json(name = "banners") val banners: List<ContestBannerDTO>,
    @Json(name = "contest_book") val contestBook: ContestBookDTO?,
    @Json(name = "latest_recipes") val latestRecipes: List<RecipeAndAuthorPreviewDTO>,
) {
    /**
     * Only one type exists, so any other type string makes the whole contest fail to parse.
     */
    enum class ContestType(private val value: String) {
        @Json(name = "contest")
        CONTEST("contest"),
    }

    enum class ContestState(private val value: String) {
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
     * A null user_entry_status maps to null, but a string outside these three makes the parse
     * fail.
     */
    enum class UserEntryStatus(private val value: String) {
        @Json(name = "completed")
        COMPLETED("completed"),
        @Json(name = "entered")
        ENTERED("entered"),
        @Json(name = "unentered")
        UNENTERED("unentered"),
    }
}
