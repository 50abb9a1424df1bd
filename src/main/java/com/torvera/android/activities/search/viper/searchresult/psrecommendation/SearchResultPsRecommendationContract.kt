/*
 * Declares the view, presenter, interactor and routing roles for showing teaser recipes and a
 * login-available flag, plus the two data types they pass between them. Each Interactor fetch
 * returns an RxJava Single. The View has a render method and an error method for each of the two
 * results.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.puree.logger.KombuLogger
import io.reactivex.Single

interface SearchResultPsRecommendationContract {

    interface View {
        fun renderTeaserRecipes(recipes: List<TeaserRecipe>)
        fun renderTeaserRecipesError(error: Throwable)

        fun renderLoginAvailable(loginAvailable: Boolean)
        fun renderLoginAvailableError(error: Throwable)
    }

    interface Presenter {
        fun onTeaserRecipesRequested(parameter: TeaserRecipesSearchParameter)
        fun onNavigateLandingPageRequested(context: KombuLogger.KombuContext)
        fun onLoginAvailableRequested()
        fun onDestroyView()
    }

    interface Interactor {
        fun fetchTeaserRecipesSearch(parameter: TeaserRecipesSearchParameter): Single<List<TeaserRecipe>>
        fun fetchLoginAvailable(): Single<Boolean>
    }

    interface Routing {
        fun navigateLandingPage(context: KombuLogger.KombuContext)
    }

    data class TeaserRecipesSearchParameter(
        val recipeSearchParams: RecipeSearchParams,
        val perPage: Int,
        val recipeTopSize: Size,
        val recipeNormalSize: Size
    )

    /**
     * The adapter compares ranking with RankingIcon values, and 1 selects the first-recipe layout.
     * imageUrl may be null.
     */
    data class TeaserRecipe(
        val ranking: Int,
        val imageUrl: String?
    )
}
