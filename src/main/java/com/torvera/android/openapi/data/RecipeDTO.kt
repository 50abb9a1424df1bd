/*
 * Holds one recipe as it comes from the API and is read and written by Moshi. Each property is
 * bound to the snake_case key named in its @Json annotation. A non-null property with no default
 * must appear in the JSON and must not be null. A nullable property that defaults to null may be
 * left out. Nested objects and lists are decoded through their own DTO types, and the type key
 * through RecipeType.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class RecipeDTO(

    @Json(name = "type")
    val type: RecipeType,

    @Json(name = "id")
    val id: Int,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "story")
    val story: String? = null,

    @Json(name = "serving")
    val serving: String? = null,

    @Json(name = "cooking_time")
    val cookingTime: String? = null,

    @Json(name = "created_at")
    val createdAt: String,

    @Json(name = "updated_at")
    val updatedAt: String,

    @Json(name = "published_at")
    val publishedAt: String? = null,

    @Json(name = "href")
    val href: URI,

    @Json(name = "edited_at")
    val editedAt: String,

    @Json(name = "bookmarks_count")
    val bookmarksCount: Int,

    @Json(name = "view_count")
    val viewCount: Int? = null,

    @Json(name = "feedbacks_count")
    val feedbacksCount: Int,

    @Json(name = "image_vertical_offset")
    val imageVerticalOffset: Float? = null,

    @Json(name = "image_horizontal_offset")
    val imageHorizontalOffset: Float? = null,

    @Json(name = "cooksnaps_count")
    val cooksnapsCount: Int,

    @Json(name = "steps")
    val steps: List<StepDTO>,

    @Json(name = "ingredients")
    val ingredients: List<IngredientDTO>,

    @Json(name = "user")
    val user: UserDTO,

    @Json(name = "image")
    val image: ImageDTO? = null,

    @Json(name = "origin")
    val origin: GeolocationDTO? = null,

    @Json(name = "advice")
    val advice: String? = null,

    @Json(name = "mentions")
    val mentions: List<MentionDTO>,

    @Json(name = "original_copy")
    val originalCopy: Int? = null,

    @Json(name = "hall_of_fame")
    val hallOfFame: Boolean,

    @Json(name = "comments_count")
    val commentsCount: Int,

    @Json(name = "search_category_keywords")
    val searchCategoryKeywords: List<SearchCategoryKeywordDTO>,

    @Json(name = "recipe_categories")
    val recipeCategories: List<RecipeCategoryDTO>,

    @Json(name = "country")
    val country: String,

    @Json(name = "language")
    val language: String,
) {

  // Reading and writing use the @Json names on the constants. A type string other than these two
  // makes decoding of the whole RecipeDTO fail.
  enum class RecipeType(private val value: String) {

    @Json(name = "recipe")
    RECIPE("recipe"),

    @Json(name = "recipe_with_featured_reactions")
    RECIPE_WITH_FEATURED_REACTIONS("recipe_with_featured_reactions"),
  }
}
