/*
 * Adapts the kitchen users data store to the Paging contract: it fetches one page of a user's
 * published recipes and turns each into a recipe ID plus an optional image URI, paired with the
 * total count.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import com.torvera.android.activities.datastore.kitchens.KitchenUsersDataStore
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.RecipeContent
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString

import io.reactivex.Single

class UserKitchenPaging(
    private val userId: UserId,
    private val kitchenUsersDataStore: KitchenUsersDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : UserKitchenContract.Paging {

    override fun getRecipes(
        _pageIndex: Int,
        pageSize: Int
    ): Single<Pair<Int, List<RecipeContent.Recipe>>> {
        return kitchenUsersDataStore.getPublishedRecipes(userId, _pageIndex, pageSize)
            .map { (count, recipeList) ->
                val recipiesWithTofuImages = recipeList.map {
                    RecipeContent.Recipe(
                        RecipeId(it.id),
                        it.tofuImageParams?.buildUriString(
                            tofuImageFactory,
                            TofuSize.Custom("300x300c")
                        )
                    )
                }
                // A missing total count becomes 0.
                Pair(count ?: 0, recipiesWithTofuImages)
            }
    }
}
