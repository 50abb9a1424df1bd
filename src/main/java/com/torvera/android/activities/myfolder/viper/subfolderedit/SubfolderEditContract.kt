/*
 * Defines the contract between the layers of the subfolder edit screen. Routing opens the create
 * and rename dialogs and passes the typed name back through a callback. The view model exposes
 * screen state and forwards user actions. The interactor fetches, creates, renames, deletes and
 * reorders subfolders. Each mutating call returns Result<Unit>, so callers get success or failure
 * as a value.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import kotlinx.collections.immutable.ImmutableList
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

object SubfolderEditContract {
    interface Routing {
        fun showCreateSubfolderDialog(onCreate: (String) -> Unit)

        fun showRenameConfirmationDialog(subfolder: Subfolder, onRename: (String) -> Unit)
    }

    interface ViewModel {
        val screenState: StateFlow<ScreenState<SubfolderEditContract.ScreenContent>>

        fun onRefresh()

        suspend fun onCreateSubfolder(name: String): Result<Unit>

        /**
         * Reordering is expressed only as exchanging two subfolders, so moving one item several
         * places takes several swaps.
         */
        suspend fun onSwapSubfolderPosition(first: Subfolder, second: Subfolder): Result<Unit>

        suspend fun onRenameSubfolder(id: MyfolderSubfolderId, name: String): Result<Unit>

        suspend fun onDeleteSubfolder(id: MyfolderSubfolderId): Result<Unit>
    }

    interface Interactor {
        suspend fun fetchSubfolders(): Result<ImmutableList<Subfolder>>

        suspend fun swapSubfolderPosition(first: Subfolder, second: Subfolder): Result<Unit>

        suspend fun createSubfolder(name: String): Result<Unit>

        suspend fun renameSubfolder(id: MyfolderSubfolderId, name: String): Result<Unit>

        suspend fun deleteSubfolder(id: MyfolderSubfolderId): Result<Unit>
    }

    /**
     * The position field carries the ordering that swaps change, and imageUrl is nullable, so
     * renderers must handle a missing image.
     */
    data class Subfolder(val id: MyfolderSubfolderId, val name: kotlin.String, val imageUrl: kotlin.String?,
        val position: Int)
    data class ScreenContent(val subfolders: ImmutableList<Subfolder>)
}
