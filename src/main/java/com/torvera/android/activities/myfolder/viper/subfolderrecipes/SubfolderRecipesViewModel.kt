/*
 * Serves the subfolder recipe screen with a paged recipe list, a running total, the subfolder's
 * name and the view or arrange mode, each exposed as a flow. The list comes from a Pager that is
 * rebuilt whenever refreshCount changes, and each paging source writes its total into totalCount.
 * A delete chains into switchViewMode and refresh, so after a success the screen leaves arrange
 * mode and reloads.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The subfolder and keyword come from the fragment's arguments (the SavedStateHandle holds them).
 * refresh() starts a new pager, so the list is read again from page 1.
 */
class SubfolderRecipesViewModel @Inject constructor(
    private val paging: SubfolderRecipesContract.Paging,
    private val interactor: SubfolderRecipesContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), SubfolderRecipesContract.ViewModel {
    /**
     * Lazy, so the arguments are read from the SavedStateHandle on first use, by the first pager
     * or by fetchSubfolderName.
     */
    private val args by lazy {
        SubfolderRecipesContract.Arguments.fromSavedStateHandle(savedStateHandle)
    }

    private val _displayMode = MutableStateFlow<SubfolderRecipesContract.DisplayMode>(SubfolderRecipesContract.DisplayMode.View)
    override val displayMode: StateFlow<SubfolderRecipesContract.DisplayMode> = _displayMode.asStateFlow()

    private val _totalCount = MutableStateFlow(0)
    override val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    private val _subfolderName = MutableStateFlow<String?>(null)
    override val subfolderName: StateFlow<String?> = _subfolderName.asStateFlow()

    /**
     * Its value is never read, only changed; each new value makes flatMapLatest drop the old pager
     * and start another.
     */
    private val refreshCount = MutableStateFlow(0)

    /**
     * cachedIn keeps the loaded pages in the ViewModel's scope, so a screen that collects again
     * gets them back instead of loading them again.
     */
    override val myfolderRecipesFlow: Flow<PagingData<SubfolderRecipesContract.MyfolderRecipe>> =
        refreshCount.flatMapLatest {
            // Pages are numbered from 1 and hold 30 items, the first load included, so page 2
            // starts at item 31.
            Pager(PagingConfig(pageSize = 30, initialLoadSize = 30), initialKey = 1) {
                // Each new source gets a callback that writes the total it reports.
                SubfolderRecipesPagingSource(args.subfolderId, args.keyword, paging) { _totalCount.value = it }
            }.flow
        }.cachedIn(viewModelScope)

    override fun fetchSubfolderName() {
        when (val subfolderId = args.subfolderId) {
            is MyfolderSubfolderId.Subfolder -> viewModelScope.launch {
                // On failure the name stays null, its initial value.
                interactor.fetchSubfolderName(subfolderId).onSuccess { _subfolderName.value = it }
            }

            // Unfoldered recipes have no folder of their own, so no name is fetched.
            MyfolderSubfolderId.Unfoldered -> Unit
        }
    }

    override fun switchViewMode() {
        _displayMode.value = SubfolderRecipesContract.DisplayMode.View
    }

    /**
     * Replaces the whole selection, so callers pass the complete new list.
     */
    override fun switchArrangeMode(myfolderRecipes: List<SubfolderRecipesContract.MyfolderRecipe>) {
        _displayMode.value = SubfolderRecipesContract.DisplayMode.Arrange(myfolderRecipes)
    }

    override fun refresh() {
        // Incrementing always gives a new value, so the StateFlow emits even when refresh runs
        // twice in a row: 0 becomes 1, then 2.
        refreshCount.value++
    }

    /**
     * A failure skips onSuccess and is rethrown by getOrThrow, so the mode and the list stay as
     * they are and the caller must catch the exception.
     */
    override suspend fun deleteMyfolderRecipes(recipeIds: List<RecipeId>) {
        interactor.deleteMyfolderRecipes(recipeIds).onSuccess {
            switchViewMode()
            refresh()
        }.getOrThrow()
    }
}
