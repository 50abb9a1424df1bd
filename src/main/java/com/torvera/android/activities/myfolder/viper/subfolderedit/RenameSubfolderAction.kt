/*
 * Renames a subfolder. Routing shows a confirmation dialog for the subfolder, and its callback
 * passes in the new name. The callback launches a coroutine that renames by id, shows a toast on
 * failure, and refreshes, with isLoading set around the work.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import android.content.Context
import androidx.compose.runtime.MutableState
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.tools.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RenameSubfolderAction(
    private val routing: SubfolderEditContract.Routing,
    private val coroutineScope: CoroutineScope,
    private val viewModel: SubfolderEditContract.ViewModel,
    private val isLoading: MutableState<Boolean>,
    private val context: Context
) : (SubfolderEditContract.Subfolder) -> Unit {

    override fun invoke(subfolder: SubfolderEditContract.Subfolder) {
        routing.showRenameConfirmationDialog(
            subfolder,
            { subfolderName ->
                coroutineScope.launch {
                    isLoading.value = true
                    val result = viewModel.onRenameSubfolder(subfolder.id, subfolderName)
                    if (result.isFailure) {
                        ToastUtils.show(context, R.string.rename_subfolder_failure)
                    }
                    // The refresh follows both success and failure, and only then is the loading
                    // flag cleared.
                    viewModel.onRefresh()
                    isLoading.value = false
                }
            }
        )
    }
}
