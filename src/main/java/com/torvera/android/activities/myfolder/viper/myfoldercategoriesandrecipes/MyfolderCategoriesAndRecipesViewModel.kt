/*
 * Holds the state for one folder category screen: a cached paged flow of that category's recipes
 * and a state flow of its child categories. Both take the category id from arguments in the
 * SavedStateHandle. The child list is requested once, when the view model is created, while recipe
 * pages load only as the flow is collected.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

class MyfolderCategoriesAndRecipesViewModel @Inject internal constructor(
    private val interactor: MyfolderCategoriesAndRecipesContract.Interactor,
    private val paging: MyfolderCategoriesAndRecipesContract.Paging,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), MyfolderCategoriesAndRecipesContract.ViewModel {

    /**
     * Because this is lazy, parsing waits until the child fetch or the paging source factory first
     * reads the category id.
     */
    private val args by lazy {
        MyfolderCategoriesAndRecipesContract.Arguments.fromSavedStateHandle(savedStateHandle)
    }

    private val _childMyfolderCategories =
        MutableStateFlow<ImmutableList<MyfolderCategoriesAndRecipesContract.MyfolderCategory>>(
            emptyList<MyfolderCategoriesAndRecipesContract.MyfolderCategory>().toImmutableList()
        )

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a screen that collects again gets them
     * without reloading. Each refresh builds a fresh PagingSource through the factory. Both sizes
     * are 30, and initialKey 1 matches the source's own default.
     */
    override val myfolderRecipesFlow: Flow<PagingData<MyfolderCategoriesAndRecipesContract.MyfolderRecipe>> =
        Pager(
            config = PagingConfig(pageSize = 30, initialLoadSize = 30),
            initialKey = 1,
            pagingSourceFactory = {
                MyfolderCategoriesAndRecipesPagingSource(
                    myfolderCategoryId = args.myfolderCategory.id,
                    paging = paging
                )
            }
        )
            .flow
            .cachedIn(viewModelScope)

    final override val childMyfolderCategories =
        _childMyfolderCategories.asStateFlow()

    init {
        fetchChildMyfolderCategories()
    }

    private fun fetchChildMyfolderCategories() =
        viewModelScope.launch {
            // A failed fetch leaves an empty list rather than an error, so the screen cannot tell
            // a failure from a category with no children.
            interactor.fetchChildMyfolderCategories(args.myfolderCategory.id)
                .getOrDefault(emptyList())
                .toImmutableList()
                .let { myfolderCategories ->
                    _childMyfolderCategories.value = myfolderCategories
                }
        }
}
