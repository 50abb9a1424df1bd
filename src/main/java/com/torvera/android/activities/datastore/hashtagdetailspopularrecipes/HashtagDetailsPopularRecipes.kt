/*
 * Describes one page of a hashtag's popular recipes as Moshi reads it. A page holds the hashtag, a
 * recipe resource with the page's recipes and next-page token, and a list of suggestion strings.
 * Each nested class carries its own @JsonClass, so Moshi builds a separate adapter for each. Of
 * all members, only tofuImageParams on the innermost recipe is nullable.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A hashtag's popular recipes, one page of them, with the token of the next page.
 */
@JsonClass(generateAdapter = true)
data class HashtagDetailsPopularRecipes(
    @Json(name = "hashtag") val hashtag: Hashtag,
    @Json(name = "recipe_resource") val recipeResource: RecipeResource,
    @Json(name = "suggestions") val suggestions: List<String>,
) {
    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
    )

    /**
     * nextPageToken is a non-null String, so a page whose JSON lacks the token or sends null for
     * it cannot be parsed.
     */
    @JsonClass(generateAdapter = true)
    data class RecipeResource(
        @Json(name = "recipes") val recipes: List<Recipe>,
        @Json(name = "next_page_token") val nextPageToken: String,
    ) {
        @JsonClass(generateAdapter = true)
        data class Recipe(
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "tsukurepo2_resource") val tsukurepo2Resource: Tsukurepo2Resource,
        ) {
            /**
             * Inside the outer Recipe this nested name shadows the outer one, so the outer recipe
             * property holds this type, the one with id, name, user and image params.
             */
            @JsonClass(generateAdapter = true)
            data class Recipe(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String,
                @Json(name = "user") val user: User,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
            ) {
                @JsonClass(generateAdapter = true)
                data class User(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                )
            }

            /**
             * usersCount holds the count as a number, while displayUsersCount keeps the string
             * exactly as the server sends it.
             */
            @JsonClass(generateAdapter = true)
            data class Tsukurepo2Resource(
                @Json(name = "users_count") val usersCount: Int,
                @Json(name = "display_users_count") val displayUsersCount: String,
            )
        }
    }
}
