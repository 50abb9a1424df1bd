/*
 * Supplies the recommendation screen with a login flag and a ranked list of teaser recipes. Search
 * parameters from the contract are copied field by field into the data store's own parameter type.
 * Each returned recipe is given a 1-based rank from its position, which also decides which of its
 * custom images is used.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.teaserrecipessearch.TeaserRecipe
import com.torvera.android.activities.datastore.teaserrecipessearch.TeaserRecipesSearchDataStore
import io.reactivex.Single
import javax.inject.Inject

class SearchResultPsRecommendationInteractor @Inject constructor(
    private val teaserRecipesSearchDataStore: TeaserRecipesSearchDataStore,
    private val torveraAccount: TorveraAccount
) : SearchResultPsRecommendationContract.Interactor {

    private fun translateParameter(parameter: SearchResultPsRecommendationContract.TeaserRecipesSearchParameter): TeaserRecipesSearchDataStore.SearchParameter {
        return TeaserRecipesSearchDataStore.SearchParameter(
            recipeSearchParams = parameter.recipeSearchParams,
            perPage = parameter.perPage,
            recipeTopSize = parameter.recipeTopSize,
            recipeNormalSize = parameter.recipeNormalSize
        )
    }

    private fun translateTeaserRecipe(recipe: TeaserRecipe.Recipe, rank: Int): SearchResultPsRecommendationContract.TeaserRecipe {
        val media = recipe.media
        return SearchResultPsRecommendationContract.TeaserRecipe(
            ranking = rank,
            imageUrl = when (rank) {
                // The first recipe gets the top image and every later one gets the normal image;
                // missing media or custom data leaves the URL null.
                1 -> media?.custom?.top
                else -> media?.custom?.normal
            }
        )
    }

    override fun fetchLoginAvailable(): Single<Boolean> {
        // Single.just reads loginAvailable() right away on the calling thread, so a later
        // subscribeOn does not move this call.
        return Single.just(torveraAccount.loginAvailable())
    }

    override fun fetchTeaserRecipesSearch(
        params: SearchResultPsRecommendationContract.TeaserRecipesSearchParameter
    ): Single<List<SearchResultPsRecommendationContract.TeaserRecipe>> {
        // The rank is the list position plus one, so recipes [a, b, c] become ranks 1, 2 and 3,
        // and an empty list yields no teasers.
        return teaserRecipesSearchDataStore.getSearchResults(translateParameter(params))
            .map { teaserRecipe -> teaserRecipe.recipes.mapIndexed { index: Int, recipe: TeaserRecipe.Recipe ->
                translateTeaserRecipe(recipe, index + 1) }
            }
    }
}
