/*
 * Serves paged search results for the keyword held in saved state and a total count that each
 * paging source reports back. It also keeps a map of bookmark statuses changed on this screen. Add
 * and remove write the new status into that map first, then call the data store on the injected
 * dispatcher. If the call throws, they write the opposite status back.
 */
package com.torvera.android.activities.search.viper.myrecipes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class MyRecipesSearchViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val paging: MyRecipesSearchContract.Paging,
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), MyRecipesSearchContract.ViewModel {
    /**
     * Injection always supplies Dispatchers.IO, while the primary constructor lets a caller pass
     * its own dispatcher.
     */
    @Inject
    constructor(
        paging: MyRecipesSearchContract.Paging,
        myfolderRecipesDataStore: MyfolderRecipesDataStore,
        savedStateHandle: SavedStateHandle,
    ) : this(
        Dispatchers.IO,
        paging,
        myfolderRecipesDataStore,
        savedStateHandle
    )

    /**
     * Read lazily, on first use by a paging source, rather than at construction.
     */
    private val args by lazy {
        MyRecipesSearchContract.Arguments.fromSavedStateHandle(savedStateHandle)
    }

    private val _totalCount = MutableStateFlow(0)

    /**
     * Only recipes toggled here have entries, and a later toggle of the same id overwrites the
     * earlier value.
     */
    private val _mutatedMyfolderStatuses = MutableStateFlow<Map<RecipeId, Boolean>>(emptyMap())
    override val mutatedMyfolderStatuses: StateFlow<Map<RecipeId, Boolean>> = _mutatedMyfolderStatuses.asStateFlow()

    override val totalCount = _totalCount.asStateFlow()

    /**
     * Pages hold 20 items and start at key 1. Every paging source the factory builds writes its
     * count into _totalCount. cachedIn keeps loaded pages for the life of viewModelScope.
     */
    override val myRecipesSearchFlow: Flow<PagingData<MyRecipesSearchContract.MyRecipeItem>> = Pager(
        config = PagingConfig(pageSize = 20, initialLoadSize = 20),
        initialKey = 1,
        pagingSourceFactory = { MyRecipesSearchPagingSource(args.searchKeyword, paging) { count -> _totalCount.value = count } }
    )
        .flow
        .cachedIn(viewModelScope)

    /**
     * Builds a fresh map inside update, so collectors get a new value and concurrent updates are
     * retried rather than lost.
     */
    private fun setMutatedStatus(id: RecipeId, isBookmarked: Boolean) {
        _mutatedMyfolderStatuses.update { current ->
            val mutatedStatuses = current.toMutableMap()
            mutatedStatuses[id] = isBookmarked
            mutatedStatuses
        }
    }

    override fun addBookmark(recipeId: RecipeId) {
        viewModelScope.launch {
            withContext(dispatcher) {
                // Marks the recipe as bookmarked before the store call; if the call fails, it goes
                // back to false.
                suspendRunCatching {
                    setMutatedStatus(recipeId, true)
                    myfolderRecipesDataStore.addRecipeToMyfolder(recipeId)
                }.onFailure {
                    setMutatedStatus(recipeId, false)
                }
            }
        }
    }

    override fun removeBookmark(recipeId: RecipeId) {
        viewModelScope.launch {
            withContext(dispatcher) {
                // Mirrors addBookmark: marks the recipe as not bookmarked first and restores true
                // if removal fails.
                suspendRunCatching {
                    setMutatedStatus(recipeId, false)
                    myfolderRecipesDataStore.removeRecipesFromMyfolder(listOf(recipeId))
                }.onFailure {
                    setMutatedStatus(recipeId, true)
                }
            }
        }
    }
}
