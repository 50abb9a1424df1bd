/*
 * Declares the pieces of the honor screen. The Honor model holds the screen's data, and an
 * Interactor fetches categories and saves search keywords as a Single and a Completable. A
 * Presenter receives user and lifecycle events, a View renders results or errors, and Routing
 * names the navigation targets.
 */
package com.torvera.android.activities.viper.honor

import com.torvera.android.activities.puree.logger.KombuLogger
import io.reactivex.Completable
import io.reactivex.Single

interface HonorContract {
    /**
     * The teaser and the honor recipe are both nullable, so a screen may carry neither.
     */
    class Honor(
        val isPremiumUser: Boolean,
        val categories: List<Category>,
        val teaserHonorRecipe: TeaserHonorRecipe?,
        val honorRecipe: HonorRecipe?
    ) {
        /**
         * Unlike its sibling types this is a plain class, so two Category instances compare by
         * identity.
         */
        class Category(
            val id: Long,
            val title: String,
            val recipeCount: Int,
            val thumbnailUrl: String?
        )

        data class TeaserHonorRecipe(
            val imageUrl: String?
        )

        data class HonorRecipe(
            val id: Long,
            val name: String,
            val ingredients: String,
            val imageUrl: String?,
            val author: Author
        ) {
            data class Author(
                val name: String
            )
        }
    }

    interface Interactor {
        fun fetchHonorCategories(): Single<Honor>
        fun saveSearchKeyword(keyword: String): Completable
    }

    interface Presenter {
        fun onHonerCategoriesRequested()
        fun onHonorRecipeListWithCategoryRequested(id: Long, title: String)
        fun onHonorRecipeListWithAllRecipesCategoryRequested()
        fun onRecipeDetailRequested(id: Long)
        fun onHonorRecipeListWithKeywordRequested(keyword: String)
        fun onPsRequired(fallbackKombuContext: KombuLogger.KombuContext)
        fun onDestroyView()
    }

    interface View {
        fun renderHonorCategories(honor: Honor)
        fun renderHonorCategoriesRequestError(throwable: Throwable)
    }

    /**
     * Navigation targets take the same arguments as the matching Presenter request methods, such
     * as an id and title for a category list.
     */
    interface Routing {
        fun navigateHonorRecipeListWithCategory(id: Long, title: String)
        fun navigateHonorRecipeListWithKeyword(keyword: String)
        fun navigateHonorRecipeListWithAllRecipesCategory()
        fun navigateRecipeDetail(id: Long)
        fun navigateLandingPage(fallbackKombuContext: KombuLogger.KombuContext)
    }
}
