/*
 * Builds the honor screen's data by combining three data-store queries into one
 * HonorContract.Honor, and records search keywords. fetchHonorCategories reads the premium flag
 * from the cached user and passes each source through the companion's translate functions. It then
 * zips the three results, and buildHonor keeps all categories but only the first teaser and the
 * first recipe. saveSearchKeyword runs the save inside runBlocking, so it holds whichever thread
 * subscribes until the save returns.
 */
package com.torvera.android.activities.viper.honor

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.honorrecipes.HonorRecipe
import com.torvera.android.activities.datastore.honorrecipes.HonorRecipesDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDataStore
import com.torvera.android.activities.datastore.teaserhonorrecipes.TeaserHonorRecipe
import com.torvera.android.activities.datastore.teaserhonorrecipes.TeaserHonorRecipesDataStore
import com.torvera.android.activities.datastore.topcategories.TopCategoriesDataStore
import com.torvera.android.activities.datastore.topcategories.TopCategory
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

class HonorInteractor(
    private val torveraAccount: TorveraAccount,
    private val topCategoriesDataStore: TopCategoriesDataStore,
    private val honorRecipesDataStore: HonorRecipesDataStore,
    private val teaserHonorRecipesDataStore: TeaserHonorRecipesDataStore,
    private val searchHistoryDataStore: SearchHistoryDataStore)
    : HonorContract.Interactor {

    override fun fetchHonorCategories(): Single<HonorContract.Honor> {
        // The premium flag is read when this method is called, not when the Single is subscribed,
        // so a later subscription still uses the value taken here.
        val isPsUser = torveraAccount.cachedUser.isPremiumUser()
        val topCategories = topCategoriesDataStore.getCategories().map(::translateCategories)
        // Only the first translated teaser is used, because buildHonor calls firstOrNull on this
        // list.
        val teaserHonorRecipes = teaserHonorRecipesDataStore.getTeaserHonorRecipes(1, 1)
            .map(::translateTeaserHonorRecipes)
        val honorRecipes = honorRecipesDataStore.getHonorRecipes(1, 1)
            .map(::translateHonorRecipes)
        // Zip emits only once all three sources succeed, and an error from any one of them fails
        // the whole Single.
        return Single.zip(topCategories,
            teaserHonorRecipes,
            honorRecipes,
            { categories, teasers, recipes -> Triple(categories, teasers, recipes) })
            .map { buildHonor(isPsUser, it) }
    }

    override fun saveSearchKeyword(keyword: String): Completable {
        return Completable.create {
            // A throwable from the save reaches the subscriber as onError instead of completion;
            // the presenter turns that error back into completion.
            runBlocking { searchHistoryDataStore.save(keyword, "") }
            it.onComplete()
        }
    }

    companion object {
        /**
         * Categories are translated before filtering, so the count checked is
         * stats.honorRecipeCount. For example, counts 3, 0 and 5 leave two categories.
         */
        private fun translateCategories(categories: List<TopCategory>): List<HonorContract.Honor.Category> =
            categories.map(::translateCategory).filter { it.recipeCount > 0 }

        private fun translateCategory(category: TopCategory): HonorContract.Honor.Category {
            return HonorContract.Honor.Category(id = category.id,
                title = category.title,
                recipeCount = category.stats.honorRecipeCount,
                thumbnailUrl = category.media?.thumbnail)
        }

        private fun translateHonorRecipes(honorRecipes: List<HonorRecipe>): List<HonorContract.Honor.HonorRecipe> =
            honorRecipes.map(::translateHonorRecipe)

        private fun translateHonorRecipe(honorRecipe: HonorRecipe): HonorContract.Honor.HonorRecipe {
            return HonorContract.Honor.HonorRecipe(id = honorRecipe.id,
                name = honorRecipe.name,
                ingredients = honorRecipe.ingredients.joinToString(separator = "、") { it.name },
                imageUrl = honorRecipe.media?.thumbnail,
                author = HonorContract.Honor.HonorRecipe.Author(name = honorRecipe.user.name))
        }

        private fun translateTeaserHonorRecipes(teaserHonorRecipes: List<TeaserHonorRecipe>): List<HonorContract.Honor.TeaserHonorRecipe> =
            teaserHonorRecipes.map(::translateTeaserHonorRecipe)

        private fun translateTeaserHonorRecipe(teaserHonorRecipe: TeaserHonorRecipe): HonorContract.Honor.TeaserHonorRecipe {
            return HonorContract.Honor.TeaserHonorRecipe(imageUrl = teaserHonorRecipe.media?.thumbnail)
        }

        private fun buildHonor(isPsUser: Boolean,
                               honorComponents: Triple<List<HonorContract.Honor.Category>,
                                   List<HonorContract.Honor.TeaserHonorRecipe>,
                                   List<HonorContract.Honor.HonorRecipe>>): HonorContract.Honor {
            val (topCategories, teaserHonorRecipes, honorRecipes) = honorComponents

            return HonorContract.Honor(isPremiumUser = isPsUser,
                categories = topCategories,
                teaserHonorRecipe = teaserHonorRecipes.firstOrNull(),
                honorRecipe = honorRecipes.firstOrNull())
        }
    }
}
