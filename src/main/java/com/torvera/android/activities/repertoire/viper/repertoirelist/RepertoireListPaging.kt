/*
 * Fetches stored tier-2 recipes a page at a time and turns each page into the list contract's Page
 * and RepertoireRecipe types. loadRepertoires hands the caller's token and a fixed count of 20 to
 * the data store. It then maps the result through private extension functions, from page to recipe
 * to author and ingredients.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import com.torvera.android.activities.datastore.tier2recipes.LatestTier2RecipesPage
import com.torvera.android.activities.datastore.tier2recipes.PantryTier2RecipeDataStore
import com.torvera.android.activities.datastore.tier2recipes.Tier2Recipe

import javax.inject.Inject

import io.reactivex.Single

/**
 * レパートリー一覧ページの取得・変換
 */
class RepertoireListPaging @Inject constructor(
     private val tier2RecipeDataStore: PantryTier2RecipeDataStore
) : RepertoireListContract.Paging {

    /**
     * The token is forwarded unchanged. The conversion sits inside map, so it runs only when a
     * page arrives, and any error from the data store reaches subscribers untouched.
     */
    override fun loadRepertoires(nextPageToken: String?): Single<RepertoireListContract.Page> {
        return tier2RecipeDataStore.getLatestTier2Recipes(nextPageToken, 20).map { page ->
            page.toPage()
        }
    }

    /**
     * The store's next-page token is carried over as is, so paging continues by passing it back to
     * loadRepertoires. The recipes keep the order they had in the page.
     */
    private fun LatestTier2RecipesPage.toPage(): RepertoireListContract.Page {
        return RepertoireListContract.Page(
            nextPageToken,
            tier2Recipes.map { it.toRepertoire() }
        )
    }

    /**
     * The ID comes from the tier-2 wrapper itself, while the name, image params, author and
     * ingredients come from its nested recipe. Each ingredient is reduced to its name.
     */
    private fun Tier2Recipe.toRepertoire(): RepertoireListContract.RepertoireRecipe {
        return RepertoireListContract.RepertoireRecipe(
            recipeId,
            recipe.name,
            recipe.tofuImageParams,
            recipe.user.toAuthor(),
            recipe.ingredients.map { it.translate() }
        )
    }

    private fun Tier2Recipe.User.toAuthor(): RepertoireListContract.RepertoireRecipe.Author {
        return RepertoireListContract.RepertoireRecipe.Author(
            id,
            name
        )
    }

    private fun Tier2Recipe.Ingredient.translate(): RepertoireListContract.RepertoireRecipe.Ingredient {
        return RepertoireListContract.RepertoireRecipe.Ingredient(name)
    }
}
