/*
 * Models a contest banner image tied to one display viewport and one contest lifecycle state; all
 * four fields are required, and each string field maps to a fixed enum.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestBannerDTO(
    @Json(name = "type")
    val type: ContestBannerType,
    @Json(name = "viewport")
    val viewport: ContestBannerViewport,
    @Json(name = "state")
    val state: ContestBannerState,
    @Json(name = "image")
    val image: ImageDTO,
) {

    /**
     * With a single constant, "type" acts as a fixed tag; Moshi's enum adapter rejects any other
     * string, so parsing fails.
     */
    enum class ContestBannerType(private val value: String) {
        @Json(name = "contest_banner")
        CONTEST_BANNER("contest_banner");
    }

    enum class ContestBannerViewport(private val value: String) {
        @Json(name = "desktop")
        DESKTOP("desktop"),

        @Json(name = "mobile")
        MOBILE("mobile"),

        @Json(name = "app")
        APP("app")
    }

    /**
     * Only these seven strings map to a constant. Moshi's enum adapter throws on any other value,
     * so an unlisted state fails parsing of the whole banner.
     */
    enum class ContestBannerState(private val value: String) {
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
        ARCHIVED("archived")
    }
}
