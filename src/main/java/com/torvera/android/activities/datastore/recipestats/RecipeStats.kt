/*
 * Describes the JSON shape of one recipe's statistics response for Moshi: a snapshot date, the
 * recipe itself, a list of per-day counts and overall totals. The nested classes mirror the nested
 * JSON objects, and each @Json name must match the server key exactly. Non-null properties are
 * required, so a key that is missing or null fails parsing, while the nullable media fields may be
 * absent.
 */
package com.torvera.android.activities.datastore.recipestats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class RecipeStats(
    @Json(name = "date")
    val date: ZonedDateTime,
    @Json(name = "recipe")
    val recipe: Recipe,
    @Json(name = "daily_stats")
    val dailyStats: List<DailyStat>,
    @Json(name = "total_pv")
    val totalPv: Long,
    @Json(name = "myfolder_total_count")
    val myfolderTotalCount: Long,
    @Json(name = "print_total_count")
    val printTotalCount: Long,
    @Json(name = "referred_total_count")
    val referredTotalCount: Long,
    @Json(name = "total_pv_via_tsukurepo")
    val totalPvViaTsukurepo: Long,
    @Json(name = "tsukurepos")
    val tsukurepos: Long
) {
    /**
     * Media is the only nullable property here, so a recipe without an image still parses, but id,
     * name and published must be present.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "media")
        val media: Media?,
        @Json(name = "published")
        val published: ZonedDateTime
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom")
            val custom: String?,
            @Json(name = "alternates")
            val alternates: Alternates?
        ) {
            @JsonClass(generateAdapter = true)
            data class Alternates(
                @Json(name = "medium")
                val medium: UrlInfo?,
                @Json(name = "medium-square")
                val mediumSquare: UrlInfo?,
                @Json(name = "smartphone")
                val smartphone: UrlInfo?
            ) {
                /**
                 * Within each alternate, url and width are required but height may be null, so
                 * code that sizes images must handle a missing height.
                 */
                @JsonClass(generateAdapter = true)
                data class UrlInfo(
                    @Json(name = "url")
                    val url: String,
                    @Json(name = "width")
                    val width: Int,
                    @Json(name = "height")
                    val height: Int?
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class DailyStat(
        @Json(name = "myfolder_count")
        val myfolderCount: Long,
        @Json(name = "print_count")
        val printCount: Long,
        @Json(name = "referred_count")
        val referredCount: Long,
        @Json(name = "tsukurepo_count")
        val tsukurepoCount: Long,
        @Json(name = "date")
        val date: ZonedDateTime,
        @Json(name = "pv")
        val pv: Long
    )
}
