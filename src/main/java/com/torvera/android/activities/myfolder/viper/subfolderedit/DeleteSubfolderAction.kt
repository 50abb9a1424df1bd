/*
 * Deletes the given subfolder by its id without showing a dialog. The work runs in a coroutine,
 * shows a toast when the view model's result is a failure, and refreshes afterwards.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import android.content.Context
import androidx.compose.runtime.MutableState
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.tools.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteSubfolderAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SubfolderEditContract.ViewModel,
    private val isLoading: MutableState<Boolean>,
    private val context: Context
) : (SubfolderEditContract.Subfolder) -> Unit {
    override fun invoke(subfolder: SubfolderEditContract.Subfolder) {
        coroutineScope.launch {
            // The loading flag covers both the delete and the refresh, and it is cleared only
            // after onRefresh returns.
            isLoading.value = true
            val result = viewModel.onDeleteSubfolder(subfolder.id)
            if (result.isFailure) {
                ToastUtils.show(context, R.string.delete_subfolder_failure)
            }
            // This runs whether or not the delete failed.
            viewModel.onRefresh()
            isLoading.value = false
        }
    }
}
