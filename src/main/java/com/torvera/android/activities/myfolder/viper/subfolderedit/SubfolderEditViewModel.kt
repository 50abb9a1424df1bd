/*
 * Holds the state of a screen for editing subfolders, and passes create, delete, rename and swap
 * actions to the interactor, returning its Result unchanged. The state starts as Loading and
 * changes only when onRefresh or the error's reload action runs a fetch, which sets Idle content
 * or an Error. The changing calls never refresh the state themselves, so callers must call
 * onRefresh to show their effect.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubfolderEditViewModel @Inject constructor(
    private val interactor: SubfolderEditContract.Interactor,
) : ViewModel(), SubfolderEditContract.ViewModel {
    /**
     * Nothing sets this back to Loading before a refetch, so the previous Idle or Error stays
     * visible while fetching.
     */
    private val _screenState = MutableStateFlow<ScreenState<SubfolderEditContract.ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<SubfolderEditContract.ScreenContent>> = _screenState.asStateFlow()

    override suspend fun onCreateSubfolder(name: String): Result<Unit> {
        return interactor.createSubfolder(name)
    }

    override suspend fun onDeleteSubfolder(id: MyfolderSubfolderId): Result<Unit> {
        return interactor.deleteSubfolder(id)
    }

    override fun onRefresh() {
        fetchContents()
    }

    override suspend fun onRenameSubfolder(id: MyfolderSubfolderId, name: String): Result<Unit> {
        return interactor.renameSubfolder(id, name)
    }

    override suspend fun onSwapSubfolderPosition(
        subfolder: SubfolderEditContract.Subfolder,
        otherSubfolder: SubfolderEditContract.Subfolder
    ): Result<Unit> {
        return interactor.swapSubfolderPosition(subfolder, otherSubfolder)
    }

    /**
     * Each refresh launches a new coroutine that is not cancelled by later ones, so if fetches
     * overlap, whichever finishes last sets the state.
     */
    private fun fetchContents() = viewModelScope.launch {
        _screenState.value = interactor.fetchSubfolders().fold(
            onSuccess = {
                ScreenState.Idle(content = SubfolderEditContract.ScreenContent(subfolders = it))
            },
            onFailure = {
                ScreenState.Error(
                    reason = R.string.network_error,
                    screenName = "SubfolderEdit",
                    reloadAction = ::retry
                )
            }
        )
    }

    /**
     * Given as the reloadAction, so the error screen's reload runs the same fetch through
     * onRefresh.
     */
    private fun retry() {
        onRefresh()
    }
}
