/*
 * Gives the screen paged folder search results and their total count. The keyword comes from the
 * arguments in SavedStateHandle. Pager creates a paging source, and each successful page load
 * writes its count into recipeCount. The results are cached in viewModelScope, so collectors that
 * subscribe again reuse the loaded pages.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyfolderRecipeSearchResultViewModel @Inject constructor(
    private val paging: MyfolderRecipeSearchResultContract.Paging,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), MyfolderRecipeSearchResultContract.ViewModel {
    /**
     * Being lazy, the arguments are read from SavedStateHandle only when the first paging source
     * is built.
     */
    private val args by lazy {
        MyfolderRecipeSearchResultContract.Arguments.fromSavedStateHandle(savedStateHandle)
    }

    /**
     * This holds 0 until the first page arrives. After that, each successful load replaces it with
     * the latest count.
     */
    private val _recipeCount = MutableStateFlow(0)
    override val recipeCount: StateFlow<Int> = _recipeCount.asStateFlow()

    override val myfolderRecipesFlow: Flow<PagingData<MyfolderRecipeSearchResultContract.MyfolderRecipe>> = Pager(
        PagingConfig(
            pageSize = 30,
            initialLoadSize = 30
        ),
        initialKey = 1
    ) {
        // Pager calls this factory for each new paging source, and every source reads the same
        // keyword.
        MyfolderRecipeSearchResultPagingSource(args.searchingKeyword, paging) {
            _recipeCount.value = it
        }
    }.flow.cachedIn(viewModelScope)
}
