/*
 * Loads one slice of the user's folder recipes from the data store and maps each row into the
 * screen's MyfolderRecipe model. Offset and limit come from the caller and are passed through
 * unchanged.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import androidx.room.s_2
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderContract.MyfolderRecipe
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.network.tofu.TofuSize
import javax.inject.Inject

class MyfolderPaging @Inject constructor(
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : MyfolderContract.Paging {

    override suspend fun fetchMyfolderRecipes(offset: Int, limit: Int): List<MyfolderRecipe> {
        // The items come back in data-store order, and each keeps its folder entry id and recipe
        // id. Ingredient names are collected before building the recipe, and the author is the
        // recipe user's name. thumbnailUrl is null when the recipe has no image params; otherwise
        // it is a MediumSquare URI built by the image factory.
        return myfolderRecipesDataStore.fetchMyfolderRecipes(offset, limit).map { item ->
            MyfolderRecipe(
                id = MyfolderRecipeId(item.id),
                recipe = item.recipe.let { recipe ->
                    MyfolderRecipe.Recipe(
                        id = RecipeId(recipe.id),
                        name = recipe.name,
                        ingredients = s_2.B(recipe.ingredients.map { it.name }),
                        authorName = recipe.user.name,
                        thumbnailUrl = recipe.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.MediumSquare)
                    )
                }
            )
        }
    }
}
