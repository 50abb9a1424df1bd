/*
 * Declares the subfolder picker's parts: the interactor fetches and moves, the ViewModel turns
 * fetches into screen state and passes moves on, and routing ends the screen with a result.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection

import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface SubfolderSelectionContract {

    /**
     * One row of the picker; id may be the unfoldered entry as well as a real subfolder, and
     * recipeCount is shown next to the name.
     */
    data class Subfolder(
        val id: MyfolderSubfolderId.SubfolderOrUnfoldered,
        val name: String,
        val recipeCount: Int,
        val coverUrl: String?,
    )

    interface Interactor {
        /**
         * Takes the folder the recipes come from.
         */
        suspend fun fetchSubfolders(from: MyfolderSubfolderId.SubfolderOrUnfoldered): Result<List<Subfolder>>

        suspend fun createSubfolder(subfolderName: String): Result<Unit>

        suspend fun moveSubfolder(recipeIds: List<RecipeId>, to: MyfolderSubfolderId.SubfolderOrUnfoldered): Result<Unit>
    }

    interface ViewModel {
        /**
         * Drives the screen: Loading, Idle with the subfolders, or Error with a retry.
         */
        val screenState: StateFlow<ScreenState<List<Subfolder>>>

        fun onRefresh()

        /**
         * Moves the selected recipes into [subfolder].
         */
        suspend fun onSelectSubfolder(subfolder: Subfolder): Result<Unit>
    }

    interface Routing {
        /**
         * Ends the screen with RESULT_OK and [resultMessage] as the launcher's result.
         */
        fun navigateFinish(resultMessage: String)
    }
}
