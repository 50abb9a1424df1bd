/*
 * Asks routing to show a create dialog and waits for the name it returns. The callback launches a
 * coroutine that creates the subfolder through the view model, shows a toast if the returned
 * result is a failure, and then refreshes. The isLoading state is raised while this work runs.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import android.content.Context
import androidx.compose.runtime.MutableState
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.tools.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateSubfolderAction(
    private val routing: SubfolderEditContract.Routing,
    private val coroutineScope: CoroutineScope,
    private val viewModel: SubfolderEditContract.ViewModel,
    private val isLoading: MutableState<Boolean>,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        routing.showCreateSubfolderDialog { subfolderName ->
            coroutineScope.launch {
                // The flag is set before the suspend call and is cleared only after onRefresh, so
                // the loading state covers both the create and the refresh.
                isLoading.value = true
                val result = viewModel.onCreateSubfolder(subfolderName)
                if (result.isFailure) {
                    ToastUtils.show(context, R.string.create_subfolder_failure)
                }
                // This runs whether the create failed or succeeded.
                viewModel.onRefresh()
                isLoading.value = false
            }
        }
    }
}
