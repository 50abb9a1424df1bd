/*
 * Sets out the folder screen's parts and how they split the work. The view model publishes screen
 * state as a StateFlow and starts subfolder loading. The interactor supplies the subfolder list
 * through a suspend call. Routing handles navigation to search results, folder editing and a
 * subfolder's recipes. The outer state holds the subfolder tab's own ScreenState, so the tab keeps
 * a status of its own inside the screen's status.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

interface MyfolderContract {

    interface ViewModel {

        val screenState: StateFlow<ScreenState<MyfolderScreenState>>

        fun fetchSubfolders()
    }

    interface Interactor {
        suspend fun fetchSubfolders(): List<Subfolder>
    }

    interface Routing {
        fun navigateMyfolderRecipeSearchResult(query: String)
        fun navigateSubfolderEditFragment()
        /**
         * This takes the same id type that Subfolder.id holds, so a tapped subfolder's id can be
         * passed straight through.
         */
        fun navigateSubfolderRecipes(subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered)
    }

    data class MyfolderScreenState(
        val subfoldersTabState: ScreenState<SubfoldersTabContent>,
    )

    /**
     * ImmutableList lets Compose treat this content as stable when the same list is emitted again.
     */
    data class SubfoldersTabContent(
        val subfolders: ImmutableList<Subfolder>,
    )

    /**
     * thumbnailImageUrl is nullable, so code that reads it must handle a subfolder that has no
     * thumbnail.
     */
    data class Subfolder(
        val id: MyfolderSubfolderId.SubfolderOrUnfoldered,
        val name: String,
        val recipeCount: Int,
        val thumbnailImageUrl: String?,
    )
}
