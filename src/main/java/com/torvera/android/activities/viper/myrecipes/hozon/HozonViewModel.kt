/*
 * Holds the state for a paged, searchable list of saved recipes and their add/remove actions.
 * Pages come from a Pager whose source reports the total count back into screenContent. A separate
 * map of recipe id to saved flag overrides the paged rows after local add or remove calls. Events
 * from the interactor update that map when they come from this list; events from anywhere else
 * clear it and rebuild the pager.
 */
package com.torvera.android.activities.viper.myrecipes.hozon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore.MyfolderEvent.AddMyfolder
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore.MyfolderEvent.RemoveMyfolder
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom.SAVED_RECIPE_LIST
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class HozonViewModel @Inject constructor(
    private val interactor: HozonContract.Interactor,
    private val paging: HozonContract.Paging,
) : HozonContract.ViewModel, ViewModel() {

    /**
     * Starts with an empty page flow, a count of 0 and no keyword until setupPaging in init
     * replaces the paging flow.
     */
    private val _screenContent = MutableStateFlow(HozonContract.ScreenContent(
        paging = flowOf(PagingData.empty()),
        totalCount = 0,
        searchKeyword = null,
    ))
    override val screenContent = _screenContent.asStateFlow()

    private val _myfolderMutationError = MutableSharedFlow<Unit>()
    override val myfolderMutationError = _myfolderMutationError.asSharedFlow()

    /**
     * True means marked as saved and false means unsaved; ids absent from the map keep what the
     * paged data says.
     */
    private val _mutatedMyfolderStatuses = MutableStateFlow(emptyMap<RecipeId, Boolean>())
    override val mutatedMyfolderStatuses = _mutatedMyfolderStatuses.asStateFlow()

    init {
        setupPaging(searchKeyword = null)

        viewModelScope.launch {
            interactor.myfolderEventFlow.collect {
                // Events from this list only patch the map, so the loaded pages stay in place;
                // events from other places drop every override and reload from the first page.
                when (it.triggeredFrom) {
                    SAVED_RECIPE_LIST -> {
                        if (it is AddMyfolder) {
                            setMutatedStatus(it.recipeId, mutated = true)
                        } else if (it is RemoveMyfolder) {
                            setMutatedStatus(it.recipeId, mutated = false)
                        }
                    }
                    else -> {
                        _mutatedMyfolderStatuses.value = emptyMap()
                        setupPaging(searchKeyword = null)
                    }
                }
            }
        }
    }

    private fun setMutatedStatus(recipeId: RecipeId, mutated: Boolean) {
        // Building a new map gives the state flow a changed value to emit, which in-place edits
        // would not.
        _mutatedMyfolderStatuses.value = _mutatedMyfolderStatuses.value.toMutableMap().also { it[recipeId] = mutated }
    }

    private fun setupPaging(searchKeyword: String?) {
        // Each call builds a fresh Pager, and cachedIn keeps its pages for the life of
        // viewModelScope.
        val data = Pager(
            config = PagingConfig(
                pageSize = 30,
                initialLoadSize = 30,
            ),
            pagingSourceFactory = {
                HozonPagingSource(
                    paging = paging,
                    searchKeyword = searchKeyword,
                    onTotalCountUpdate = { totalCount ->
                        _screenContent.update {
                            // Records the total count together with the keyword this pager
                            // was built for.
                            it.copy(
                                totalCount = totalCount,
                                searchKeyword = searchKeyword)
                        }
                    })
            }
        ).flow.cachedIn(viewModelScope)

        // A new pager starts from a count of 0.
        _screenContent.update {
            it.copy(
                paging = data,
                totalCount = 0,
                searchKeyword = searchKeyword)
        }
    }

    override fun onAddMyfolder(recipe: HozonContract.MyfolderRecipe) {
        viewModelScope.launch {
            // The flag is set before the call returns, so the row shows as saved at once; on
            // failure an error is emitted and the flag is set back to false.
            setMutatedStatus(recipeId = recipe.recipeId, mutated = true)
            val result = interactor.addMyfolder(recipe.recipeId)
            if (result.isFailure) {
                _myfolderMutationError.emit(Unit)
                setMutatedStatus(recipe.recipeId, mutated = false)
            }
        }
    }

    override fun onRemoveMyfolder(recipe: HozonContract.MyfolderRecipe) {
        viewModelScope.launch {
            // Mirrors onAddMyfolder: the row shows as unsaved at once, and on failure the flag
            // returns to true before the error is emitted.
            setMutatedStatus(recipeId = recipe.recipeId, mutated = false)
            val result = interactor.removeMyfolder(recipe.recipeId)
            if (result.isFailure) {
                setMutatedStatus(recipe.recipeId, mutated = true)
                _myfolderMutationError.emit(Unit)
            }
        }
    }

    override fun onUpdateSearchKeyword(searchKeyword: String) {
        // A blank keyword such as "  " becomes null, so paging runs with no keyword.
        setupPaging(searchKeyword.ifBlank { null })
    }

    override fun search(query: String) {
        // The query is passed through unchanged, so a blank query is kept and not turned into
        // null.
        setupPaging(query)
    }
}
