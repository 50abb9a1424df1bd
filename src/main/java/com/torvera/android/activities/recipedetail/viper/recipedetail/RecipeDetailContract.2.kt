package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import java.time.ZonedDateTime

/**
 * Holds no state of its own; it only groups the nested models.
 */
class RecipeDetailContract {
    /**
     * The steps list is typed as Any, so each element's runtime type must be checked before use.
     * Images, promotion, banners, similar sections and dates are nullable and may be absent.
     */
    data class Recipe(
            val id: RecipeId,
            val name: String,
            val description: String,
            val tofuImageParams: TofuImageParams?,
            val guideStatus: Int,
            val visibility: String,
            val feedbackCount: Int,
            val feedbackUserCount: Int,
            val author: Author,
            val promotion: Promotion?,
            val isCurrentlyPromoted: Boolean,
            val topBanner: Banner?,
            val bottomBanner: Banner?,
            val serving: String,
            val ingredients: List<Ingredient>,
            val allSalts: Double,
            val allEnergy: Int,
            val perPersonSalts: Double,
            val perPersonEnergy: Int,
            val steps: List<Any>,
            val tips: String,
            val upbringing: String,
            val cookingBasicsLinks: List<CookingBasicsLink>,
            val videos: List<Video>,
            val similarRecipes: SimilarRecipes?,
            val similarDeliciousWays: SimilarDeliciousWays?,
            val updatedAt: ZonedDateTime?,
            val publishedAt: ZonedDateTime?,
            val isBookmarked: Boolean) {
        data class Author(val id: UserId, val name: String?, val tofuImageParams: TofuImageParams?, val kitchenDescription: String, val isSponsoredKitchen: Boolean)
        /**
         * Width and height may be null, so a banner's size can be unknown.
         */
        data class Banner(
                val tofuImageParams: TofuImageParams?,
                val clickUrl: String,
                val isExternal: Boolean,
                val position: String,
                val width: Int?,
                val height: Int?)

        /**
         * The quantity may be null even when a name is given.
         */
        data class Ingredient(val name: String, val quantity: String?)
        data class CookingBasicsLink(val title: String, val word: String, val summary: String, val url: String)
        data class Video(val id: Long, val playTime: Double, val urlForMp4: String, val tofuImageParams: TofuImageParams?)

        data class SimilarRecipes(val label: String, val recipes: List<SimilarRecipe>) {
            data class SimilarRecipe(
                val id: RecipeId,
                val name: String,
                val author: Author,
                val tofuImageParams: TofuImageParams?,
                val ingredients: List<String>
            ) {
                /**
                 * Separate from Recipe.Author: it carries only an optional name, with no id or
                 * image.
                 */
                data class Author(val name: String?)
            }
        }

        data class Promotion(val title: String, val type: String, val typeName: String, val description: String, val ruleUrl: String)

        data class CarouselItem(
                val label: String,
                val tofuImageParams: TofuImageParams?)

        data class SimilarDeliciousWays(
                val caption: String,
                val ingredientName: String,
                val categoryId: Long,
                val items: List<CarouselItem>)

        /**
         * The match is exact and case-sensitive. Any other visibility value leaves isPrivate and
         * isPublic both false, so neither is the negation of the other.
         */
        val isPrivate get() = "private" == visibility
        val isPublic get() = "public" == visibility
    }
}
