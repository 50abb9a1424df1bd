/*
 * Supplies the data behind a subfolder picker and carries out the creation and moves it triggers.
 * Each call is wrapped in suspendRunCatching, so a failure comes back as a failed Result instead
 * of being thrown. Listing maps the stored subfolders to contract models with a medium-square
 * cover URL, then adjusts the list according to where the recipes come from. Moving first resolves
 * the recipe ids through the recipes store, then either assigns each recipe to the target
 * subfolder or clears its subfolder.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.myfoldersubfolderrecipe.MyfolderSubfolderRecipesDataStore
import com.torvera.android.activities.datastore.myfoldersubfolders.MyfolderSubfoldersDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import javax.inject.Inject

class SubfolderSelectionInteractor @Inject constructor(
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val subfoldersDataStore: MyfolderSubfoldersDataStore,
    private val subfolderRecipesDataStore: MyfolderSubfolderRecipesDataStore,
    private val tofuImageFactory: TofuImage.Factory,
) : SubfolderSelectionContract.Interactor {

    override suspend fun fetchSubfolders(
        from: MyfolderSubfolderId.SubfolderOrUnfoldered,
    ): Result<List<SubfolderSelectionContract.Subfolder>> = suspendRunCatching {
        subfoldersDataStore.fetchSubfolders()
            .map { subfolder ->
                val coverUrl = subfolder.tofuImageParams?.let { tofuImageParams ->
                    tofuImageParams.buildUriString(
                        factory = tofuImageFactory,
                        size = TofuSize.MediumSquare,
                    )
                }

                SubfolderSelectionContract.Subfolder(
                    id = MyfolderSubfolderId.Subfolder(value = subfolder.id),
                    name = subfolder.name,
                    recipeCount = subfolder.recipeCount,
                    coverUrl = coverUrl
                )
            }
            .let {
                // When the source is a real subfolder, that subfolder is removed from the choices
                // and the unfoldered entry is appended last. When the source is unfoldered, the
                // list is returned unchanged and has no unfoldered entry.
                when (from) {
                    is MyfolderSubfolderId.Subfolder -> {
                        // Replace the source subfolder with the unfoldered entry
                        it.filter { subfolder -> from != subfolder.id } + listOf(fetchUnfoldered())
                    }

                    MyfolderSubfolderId.Unfoldered -> it
                }
            }
    }

    override suspend fun createSubfolder(
        subfolderName: String,
    ): Result<Unit> = suspendRunCatching {
        // A blank name such as "  " is thrown inside suspendRunCatching, so it surfaces as a
        // failed Result and createSubfolder is never called.
        if (subfolderName.isBlank()) {
            throw Throwable("subfolder name is blank")
        }

        subfoldersDataStore.createSubfolder(name = subfolderName)
    }

    override suspend fun moveSubfolder(
        recipeIds: List<RecipeId>,
        to: MyfolderSubfolderId.SubfolderOrUnfoldered,
    ): Result<Unit> = suspendRunCatching {
        // Recipes are updated one at a time. If a call fails partway, the earlier recipes stay
        // moved and the whole call still returns a failed Result.
        for (recipe in myfolderRecipesDataStore.fetchMyfolderRecipes(allRecipeIds = recipeIds)) {
            when (to) {
                is MyfolderSubfolderId.Subfolder -> {
                    subfolderRecipesDataStore.moveSubfolder(
                        id = MyfolderRecipeId(value = recipe.id),
                        subfolder = to,
                    )
                }

                MyfolderSubfolderId.Unfoldered -> {
                    subfolderRecipesDataStore.clearSubfolder(id = MyfolderRecipeId(value = recipe.id))
                }
            }
        }
    }

    private suspend fun fetchUnfoldered(): SubfolderSelectionContract.Subfolder {
        // The unfoldered entry is built from a separate stats call, and its cover is the latest
        // thumbnail, which may be null.
        val unfoldered = subfoldersDataStore.fetchUnfolderedStats()

        return SubfolderSelectionContract.Subfolder(
            id = MyfolderSubfolderId.Unfoldered,
            name = "未整理のレシピ",
            recipeCount = unfoldered.unfolderedMyfolderRecipeCount,
            coverUrl = unfoldered.latestUnfolderedMedia?.thumbnail
        )
    }
}
