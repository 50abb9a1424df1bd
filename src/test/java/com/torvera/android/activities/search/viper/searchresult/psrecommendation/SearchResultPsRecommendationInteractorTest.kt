/*
 * Calls SearchResultPsRecommendationInteractor.fetchTeaserRecipesSearch against a fake
 * TeaserRecipesSearchDataStore. The fake records the parameter it receives and replies with three
 * recipes, the middle one with no media. The account is a proxy that throws on any call, so the
 * test also shows that this path never uses the account. It checks the mapped recipes and that the
 * sizes and page size are passed on unchanged.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.teaserrecipessearch.TeaserRecipe
import com.torvera.android.activities.datastore.teaserrecipessearch.TeaserRecipesSearchDataStore
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.RecipeSearchParams
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The teaser recipes that the premium recommendation page shows, and the image sizes it asks for. */
class SearchResultPsRecommendationInteractorTest {
    /**
     * The last parameter the fake data store received; it stays null until a search is made.
     */
    private var asked: TeaserRecipesSearchDataStore.SearchParameter? = null

    private val dataStore = object : TeaserRecipesSearchDataStore {
        override fun getSearchResults(parameter: TeaserRecipesSearchDataStore.SearchParameter): Single<TeaserRecipe> {
            asked = parameter
            // The middle recipe has null media, to check how a recipe without images is mapped.
            return Single.just(TeaserRecipe(listOf(recipe("a"), TeaserRecipe.Recipe(null), recipe("c"))))
        }
    }

    /**
     * A recipe whose top image is "<name>-top" and whose normal image is "<name>-normal".
     */
    private fun recipe(name: String) =
        TeaserRecipe.Recipe(TeaserRecipe.Recipe.Media(TeaserRecipe.Recipe.Media.Custom("$name-top", "$name-normal")))

    /**
     * Any call to this account throws UnsupportedOperationException, which would fail the test.
     */
    private val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TorveraAccount::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as TorveraAccount

    @Test
    fun recipesAreRankedInOrderAndOnlyTheFirstTakesTheTopImageAskedAtTheTopSize() {
        // 12 per page, a 600×370 top size and a 300×370 normal size, matching what is checked
        // below.
        val parameter = SearchResultPsRecommendationContract.TeaserRecipesSearchParameter(
            RecipeSearchParams(RecipeSearchParams.SearchKeyword(listOf("curry"))), 12, Size(600, 370), Size(300, 370)
        )

        // blockingGet waits for the Single and returns its value.
        val recipes = SearchResultPsRecommendationInteractor(dataStore, account).fetchTeaserRecipesSearch(parameter).blockingGet()

        // Ranks run 1 to 3 by position. Only rank 1 takes the top image and rank 3 takes the
        // normal one, while the recipe without media still uses rank 2 and gets a null image.
        assertEquals(
            listOf(
                SearchResultPsRecommendationContract.TeaserRecipe(1, "a-top"),
                SearchResultPsRecommendationContract.TeaserRecipe(2, null),
                SearchResultPsRecommendationContract.TeaserRecipe(3, "c-normal")
            ),
            recipes
        )
        // The sizes reach the data store unchanged.
        assertEquals(Size(600, 370), asked!!.recipeTopSize)
        assertEquals(Size(300, 370), asked!!.recipeNormalSize)
        assertEquals(12, asked!!.perPage)
    }
}
