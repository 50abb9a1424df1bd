/*
 * Loads the subfolder list as soon as it is created and performs the move the user picks.
 * screenState moves from Loading to Idle or Error on each fetch. The Error carries onRefresh as
 * its retry, so a retry runs the same path again.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The selected recipes and their source folder come from the launching intent's extras, which the
 * SavedStateHandle holds.
 */
class SubfolderSelectionViewModel @Inject constructor(
    private val interactor: SubfolderSelectionContract.Interactor,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), SubfolderSelectionContract.ViewModel {
    /**
     * requireNotNull makes a missing extra fail at construction with IllegalArgumentException,
     * before any fetch starts.
     */
    private val recipeIds: List<RecipeId> =
        requireNotNull(savedStateHandle.get<ArrayList<RecipeId>>(SubfolderSelectionActivity.KEY_SELECTED_RECIPE_IDS))
    private val from: MyfolderSubfolderId.SubfolderOrUnfoldered =
        requireNotNull(savedStateHandle.get<MyfolderSubfolderId.SubfolderOrUnfoldered>(SubfolderSelectionActivity.KEY_FROM_SUBFOLDER_ID))

    private val _screenState =
        MutableStateFlow<ScreenState<List<SubfolderSelectionContract.Subfolder>>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<List<SubfolderSelectionContract.Subfolder>>> = _screenState.asStateFlow()

    /**
     * The fetch starts as soon as the ViewModel exists, so the screen opens on Loading.
     */
    init {
        onRefresh()
    }

    override fun onRefresh() {
        viewModelScope.launch {
            // Set before the fetch so that a retry from the error view shows the spinner again.
            _screenState.value = ScreenState.Loading
            _screenState.value = interactor.fetchSubfolders(from).fold(
                onSuccess = { ScreenState.Idle(it) },
                onFailure = { ScreenState.Error(R.string.network_error, "SubfolderSelection", ::onRefresh) },
            )
        }
    }

    /**
     * Moves every selected recipe to the tapped folder's id and leaves screenState as it is, since
     * the activity then finishes or shows a toast.
     */
    override suspend fun onSelectSubfolder(subfolder: SubfolderSelectionContract.Subfolder): Result<Unit> =
        interactor.moveSubfolder(recipeIds, subfolder.id)
}
