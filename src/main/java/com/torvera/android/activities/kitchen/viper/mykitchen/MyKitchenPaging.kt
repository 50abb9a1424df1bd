/*
 * Implements the paging contract by asking the data store for one page of the user's published
 * recipes and mapping it to the presentation model. A missing total count becomes 0. Each recipe
 * keeps its id plus an image URI built at a fixed custom size, or null when the recipe has no
 * image params.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import com.torvera.android.activities.datastore.kitchens.KitchenUsersDataStore
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.RecipeContent
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import io.reactivex.Single

class MyKitchenPaging(
    private val userId: UserId,
    private val kitchenUsersDataStore: KitchenUsersDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : MyKitchenContract.Paging {

    /**
     * page and perPage pass straight through to the store, and any error from the store reaches
     * subscribers unchanged.
     */
    override fun getRecipes(page: Int, perPage: Int): Single<Pair<Int, List<RecipeContent.Recipe>>> =
        kitchenUsersDataStore.getPublishedRecipes(userId, page, perPage)
            .map { (totalCount, recipes) ->
                (totalCount ?: 0) to recipes.map {
                    RecipeContent.Recipe(
                        RecipeId(it.id),
                        it.tofuImageParams?.let {
                            it.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c"))
                        }
                    )
                }
            }
}
