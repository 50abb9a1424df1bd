/*
 * Declares the popularity screen's contract: a View that gets either a list of content items to
 * render or the failure that prevented it, plus Interactor, Routing and Presenter interfaces that
 * declare no members. The items form a sealed hierarchy of five kinds. Every kind carries a
 * contentId string alongside its own payload.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity

interface SagasuContentsPopularityContract {
    interface View {
        fun renderSagasuPopularityContents(contents: List<SagasuPopularityContent>)
        /**
         * Failure path, called in place of renderSagasuPopularityContents when the contents could
         * not be produced.
         */
        fun renderSagasuPopularityContentsError(error: Throwable)
    }

    interface Interactor
    interface Routing
    interface Presenter

    /**
     * Being sealed, every subclass lives here, so a `when` over an item can be exhaustive without
     * an else branch.
     */
    sealed class SagasuPopularityContent {
        data class InformationList(
            val contentId: String,
            val contentList: List<InformationContent>
        ) : SagasuPopularityContent() {
            data class InformationContent(
                val title: String,
                val caption: String?,
                val thumbnailUrl: String?,
                val linkUrl: String
            )
        }

        data class HonorLatestRecipes(
            val contentId: String,
            val contents: List<Recipe>
        ) : SagasuPopularityContent() {
            /**
             * Unlike KeywordRankingContent.Recipe, this Recipe also carries badgeText; the two
             * nested types share a name but are distinct, so code must qualify which one it means.
             */
            data class Recipe(
                val recipeId: Long,
                val name: String,
                val badgeText: String,
                val authorName: String,
                val imageUrl: String?
            )
        }

        /**
         * Holds both lastRank and rank as Long, so the previous and current positions travel
         * together with the keyword's recipes.
         */
        data class KeywordRankingContent(
            val contentId: String,
            val lastRank: Long,
            val rank: Long,
            val keyWord: String,
            val recipeList: List<Recipe>
        ) : SagasuPopularityContent() {
            data class Recipe(
                val recipeId: Long,
                val name: String,
                val authorName: String,
                val imageUrl: String?
            )
        }

        data class HonorRecipeCategories(
            val contentId: String,
            val categoryList: List<Category>
        ) : SagasuPopularityContent() {
            data class Category(
                val id: Long,
                val name: String,
                val thumbnailUrl: String?,
                val linkUrl: String
            )
        }

        /**
         * caption and badge default to null, so a title item can be built from contentId and title
         * alone.
         */
        data class SectionTitle(
            val contentId: String,
            val title: String,
            val caption: String? = null,
            val badge: Int? = null
        ) : SagasuPopularityContent()
    }
}
