package com.torvera.android.activities.viper.recipedetail

class RecipeDetailContract {

    /**
     * A plain class rather than a data class, so equality is by identity and there is no copy().
     * Two instances with equal fields are never equal.
     */
    class Recipe(
        val id: Long,
        val name: String,
        val description: String,
        val imageUrl: String?,
        val squareImageUrl: String?,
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
        val steps: List<Step>,
        val tips: String,
        val upbringing: String,
        val cookingBasicsLinks: List<CookingBasicsLink>,
        val videos: List<Video>,
        val psPopularTypicalRecipes: PsPopularTypicalRecipes?,
        val similarRecipes: SimilarRecipes?,
        val similarDeliciousWays: SimilarDeliciousWays?,
        val tokkaTags: List<String>?
    ) {
        /**
         * Exact, case-sensitive match. Any other visibility value makes both isPublic and
         * isPrivate false.
         */
        val isPublic: Boolean
            get() = visibility == "public"
        val isPrivate: Boolean
            get() = visibility == "private"

        data class CarouselItem(
            val label: String,
            val imageUrl: String?
        )

        /**
         * Here items uses Recipe.CarouselItem, the label-and-image type, not the ranked one nested
         * in PsPopularTypicalRecipes.
         */
        data class SimilarDeliciousWays(
            val caption: String,
            val ingredientName: String,
            val categoryId: Long,
            val items: List<CarouselItem>
        )

        data class PsPopularTypicalRecipes(
            val label: String,
            val carouselItems: List<CarouselItem>
        ) {
            /**
             * Inside PsPopularTypicalRecipes this nested type shadows Recipe.CarouselItem, so
             * carouselItems holds items with ranking and query.
             */
            data class CarouselItem(
                val label: String,
                val ranking: Int,
                val query: String,
                val imageUrl: String?
            )
        }

        data class SimilarRecipes(
            val label: String,
            val recipes: List<SimilarRecipe>
        ) {
            data class SimilarRecipe(
                val id: Long,
                val name: String,
                val author: Author,
                val imageUrl: String?,
                val ingredients: List<String>
            ) {
                /**
                 * This nested type shadows Recipe.Author, so SimilarRecipe.author carries only a
                 * nullable name, with no id or icon.
                 */
                data class Author(
                    val name: String?
                )
            }
        }

        data class Video(
            val id: Long,
            val playTime: Double,
            val urlForMp4: String,
            val originalUrl: String?
        )

        data class CookingBasicsLink(
            val title: String,
            val word: String,
            val summary: String,
            val url: String
        )

        data class Banner(
            val imageUrl: String?,
            val clickUrl: String,
            val isExternal: Boolean,
            val position: String,
            val width: Int?,
            val height: Int?
        )

        data class Promotion(
            val title: String,
            val type: String,
            val typeName: String,
            val description: String,
            val ruleUrl: String
        )

        data class Step(
            val id: Long,
            val imageUrl: String?,
            val description: String
        )

        data class Ingredient(
            val name: String,
            val quantity: String?
        )

        data class Author(
            val id: Long,
            val name: String?,
            val iconUrl: String?,
            val kitchenDescription: String,
            val isSponsoredKitchen: Boolean
        )
    }
}
