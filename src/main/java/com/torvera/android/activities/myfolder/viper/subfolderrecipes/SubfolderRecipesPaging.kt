/*
 * Serves paged listing and keyword search of recipes for the subfolder recipe screen, branching
 * each time on whether the target is one subfolder or the unfoldered set. For a subfolder, a
 * subfolder-scoped store supplies the page's recipe ids and the total, and the folder recipe store
 * is then asked for the full records of those ids. For unfoldered recipes, the folder recipe store
 * or the search use case returns full records directly. Every path ends in one of two translate
 * extensions, so the screen gets the contract's MyfolderRecipe shape whichever source answered.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipe
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.myfoldersubfolderrecipe.MyfolderSubfolderRecipesDataStore
import com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch.MyfolderSubfolderRecipeSearchDataStore
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCase
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipes
import javax.inject.Inject

/**
 * Implements the contract's Paging port; every collaborator is injected and no state is kept
 * between calls, so each call stands on its own.
 */
class SubfolderRecipesPaging @Inject constructor(
    private val subfolderRecipesDataStore: MyfolderSubfolderRecipesDataStore,
    private val subfolderRecipeSearchDataStore: MyfolderSubfolderRecipeSearchDataStore,
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val myfolderRecipeSearchUseCase: MyfolderRecipeSearchUseCase,
    private val tofuImageFactory: TofuImage.Factory
) : SubfolderRecipesContract.Paging {

    /**
     * Returns one page together with the total number of recipes in the target; totalCount comes
     * from the listing source, not from the size of the returned list.
     */
    override suspend fun fetchMyfolderRecipes(
        subfolderOrUnfoldered: MyfolderSubfolderId.SubfolderOrUnfoldered,
        page: Int,
        perPage: Int
    ): SubfolderRecipesContract.MyfolderRecipesWithTotalCount {
        // The when has no else branch yet yields a value, so it must cover both
        // SubfolderOrUnfoldered cases; adding a new case will fail to compile until it is handled
        // here.
        return when (subfolderOrUnfoldered) {
            is MyfolderSubfolderId.Subfolder -> {
                subfolderRecipesDataStore
                    .fetchSubfolderRecipes(subfolderOrUnfoldered, page, perPage)
                    .run {
                        SubfolderRecipesContract.MyfolderRecipesWithTotalCount(
                            totalCount = totalCount,
                            myfolderRecipes = myfolderRecipes
                                .map {
                                    // Only the recipe ids are kept from the subfolder page, and
                                    // the full records come from the next lookup, so the returned
                                    // list holds whatever that lookup yields for these ids.
                                    RecipeId(it.recipe.id)
                                }
                                .let {
                                    // This is a second store call per page; the subfolder listing
                                    // alone does not give the records that translate needs.
                                    myfolderRecipesDataStore.fetchMyfolderRecipes(it)
                                }
                                .map {
                                    it.translate()
                                }
                        )
                    }
            }
            // Unfoldered is matched as a single value rather than by type, unlike the Subfolder
            // branch.
            MyfolderSubfolderId.Unfoldered -> {
                // One call returns both the full records and the total, so no id lookup is needed
                // on this path.
                myfolderRecipesDataStore
                    .fetchMyfolderRecipesWithTotalCount(true, page, perPage)
                    .run {
                        SubfolderRecipesContract.MyfolderRecipesWithTotalCount(
                            totalCount = totalCount,
                            myfolderRecipes = myfolderRecipes
                                .map {
                                    it.translate()
                                }
                        )
                    }
            }
        }
    }

    /**
     * Gives the same result shape as fetchMyfolderRecipes, but keyword comes first and the target
     * comes last in the parameter order.
     */
    override suspend fun searchMyfolderRecipes(
        keyword: String,
        page: Int,
        perPage: Int,
        subfolderOrUnfoldered: MyfolderSubfolderId.SubfolderOrUnfoldered
    ): SubfolderRecipesContract.MyfolderRecipesWithTotalCount {
        return when (subfolderOrUnfoldered) {
            is MyfolderSubfolderId.Subfolder -> {
                subfolderRecipeSearchDataStore
                    .searchSubfolderRecipes(subfolderOrUnfoldered, keyword, page, perPage)
                    .run {
                        // The search result names its fields count and recipes, not totalCount and
                        // myfolderRecipes as the listing result does.
                        SubfolderRecipesContract.MyfolderRecipesWithTotalCount(
                            totalCount = count,
                            myfolderRecipes = recipes
                                .map {
                                    // Search hits carry the recipe id directly as it.id, whereas
                                    // listing entries nest it as it.recipe.id.
                                    RecipeId(it.id)
                                }
                                .let {
                                    myfolderRecipesDataStore.fetchMyfolderRecipes(it)
                                }
                                .map {
                                    it.translate()
                                }
                        )
                    }
            }
            MyfolderSubfolderId.Unfoldered -> {
                myfolderRecipeSearchUseCase
                    .searchMyfolderRecipes(
                        query = keyword,
                        limitPerPage = page,
                        preferHitLess = true
                    )
                    .run {
                        // The use case already returns typed ids, so its results go through the
                        // MyfolderRecipes translate.
                        SubfolderRecipesContract.MyfolderRecipesWithTotalCount(
                            totalCount = count,
                            myfolderRecipes = myfolderRecipes
                                .map {
                                    it.translate()
                                }
                        )
                    }
            }
        }
    }

    /**
     * Maps the data-store model, wrapping its raw ids in MyfolderRecipeId and RecipeId. Each
     * ingredient is cut down to its name, and the author becomes the user's name.
     */
    private fun MyfolderRecipe.translate() =
        SubfolderRecipesContract.MyfolderRecipe(
            id = MyfolderRecipeId(id),
            recipe = recipe.let { recipe ->
                SubfolderRecipesContract.MyfolderRecipe.Recipe(
                    id = RecipeId(recipe.id),
                    name = recipe.name,
                    ingredients = recipe.ingredients
                        .map {
                            SubfolderRecipesContract.MyfolderRecipe.Recipe.Ingredient(
                                name = it.name
                            )
                        },
                    authorName = recipe.user.name,
                    imageUrl = recipe.tofuImageParams?.let {
                        // imageUrl stays null when tofuImageParams is null; otherwise the URL is
                        // built through the injected factory at the MediumSquare size.
                        it.buildUriString(
                            tofuImageFactory,
                            TofuSize.MediumSquare
                        )
                    }
                )
            }
        )

    /**
     * Does the same mapping for the use-case model, but its ids are already typed, so they pass
     * through unwrapped. The two translates must stay in step so that both sources give identical
     * output.
     */
    private fun MyfolderRecipes.translate() =
        let { recipes ->
            SubfolderRecipesContract.MyfolderRecipe(
                id = recipes.id,
                recipe = recipes.recipe.let { recipe ->
                    SubfolderRecipesContract.MyfolderRecipe.Recipe(
                        id = recipe.id,
                        name = recipe.name,
                        ingredients = recipe.ingredients
                            .map {
                                SubfolderRecipesContract.MyfolderRecipe.Recipe.Ingredient(
                                    name = it.name
                                )
                            },
                        authorName = recipe.user.name,
                        imageUrl = recipe.tofuImageParams?.let {
                            it.buildUriString(
                                tofuImageFactory,
                                TofuSize.MediumSquare
                            )
                        }
                    )
                }
            )
        }
}
