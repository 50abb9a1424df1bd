/*
 * Describes the JSON for home menu ("kondate") contents: today's menu, the week's menus,
 * recommended search keywords and a total count. Every class is marked for a Moshi adapter, and
 * @Json names map snake_case keys onto the properties.
 */
package com.torvera.android.activities.datastore.apphome.kondates

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KondateContents(
    @Json(name = "today") val today: Kondate,
    @Json(name = "this_week") val thisWeek: List<Kondate>,
    @Json(name = "recommended_keywords") val recommendedKeywords: List<RecommendedKeyword>,
    @Json(name = "kondate_total_count") val kondateTotalCount: Int
) {

    /**
     * Only kondateName accepts a JSON null among these properties. Every other property must be
     * present with a value.
     */
    @JsonClass(generateAdapter = true)
    data class Kondate(
        @Json(name = "id") val id: Long,
        @Json(name = "kondate_name") val kondateName: String?,
        @Json(name = "main_dish") val mainDish: Dish,
        @Json(name = "side_dishes") val sideDishes: List<Dish>,
        @Json(name = "kcal") val kcal: Float,
        @Json(name = "cooking_time") val cookingTime: Int,
        @Json(name = "published") val published: String
    ) {

        /**
         * Each dish wraps exactly one recipe object under the "recipe" key.
         */
        @JsonClass(generateAdapter = true)
        data class Dish(
            @Json(name = "recipe") val recipe: Recipe
        ) {

            @JsonClass(generateAdapter = true)
            data class Recipe(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
            )
        }
    }

    /**
     * Pairs the label shown to users with the query string it stands for, plus optional image
     * parameters.
     */
    @JsonClass(generateAdapter = true)
    data class RecommendedKeyword(
        @Json(name = "display_name") val displayName: String,
        @Json(name = "query") val query: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    )
}
