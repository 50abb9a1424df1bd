/*
 * Builds the list of subfolders for the my-folder screen from two data store reads made one after
 * the other. Stored subfolders are first mapped to UI entries, each with a medium-square thumbnail
 * URL built from its image params. The unfoldered-recipe stats are then fetched and turned into
 * one extra entry. That entry is put ahead of the mapped ones.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import com.torvera.android.activities.datastore.myfoldersubfolders.MyfolderSubfoldersDataStore
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString

import javax.inject.Inject

class MyfolderInteractor @Inject constructor(
    private val subfoldersDataStore: MyfolderSubfoldersDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : MyfolderContract.Interactor {
    override suspend fun fetchSubfolders(): List<MyfolderContract.Subfolder> {
        val storeSubfolders = subfoldersDataStore.fetchSubfolders()

        val uiSubfolders = storeSubfolders.map {
            MyfolderContract.Subfolder(
                id = MyfolderSubfolderId.Subfolder(it.id),
                name = it.name,
                recipeCount = it.recipeCount,
                thumbnailImageUrl = it.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.MediumSquare)
            )
        }

        // Any failure thrown by either store call leaves this function without returning a partial
        // list.
        val unfolderedStats = subfoldersDataStore.fetchUnfolderedStats()

        val unfoldered = MyfolderContract.Subfolder(
            id = MyfolderSubfolderId.Unfoldered,
            name = "未整理のレシピ",
            recipeCount = unfolderedStats.unfolderedMyfolderRecipeCount,
            thumbnailImageUrl = unfolderedStats.latestUnfolderedMedia?.thumbnail
        )

        // The unfoldered entry always comes first, so with no stored subfolders the result still
        // holds exactly one element.
        return listOf(unfoldered) + uiSubfolders
    }
}
