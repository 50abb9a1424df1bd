/*
 * Holds the private-recipe screen state as a StateFlow of ScreenContent and rebuilds its paged
 * recipe list for a given search query. The state starts as an empty, finished list. setupPaging
 * then swaps in a cached Pager whose paging source loads pages through the injected Paging and
 * pushes its total count back into the same state flow. The list is rebuilt with an empty query at
 * startup and whenever the interactor reports a recipe update. search rebuilds it with the user's
 * query.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.viper.myrecipes.privaterecipe.PrivateRecipeContract.ScreenContent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrivateRecipeViewModel @Inject constructor(
    private val paging: PrivateRecipeContract.Paging,
    interactor: PrivateRecipeContract.Interactor,
    private val torveraAccount: TorveraAccount
) : ViewModel(), PrivateRecipeContract.ViewModel {

    /**
     * checkNotNull throws IllegalStateException while the ViewModel is being built if the account
     * has no id.
     */
    private val userId = checkNotNull(torveraAccount.userIdOrResourceOwnerId)

    /**
     * Every load state is NotLoading with the end reached, so collectors see a complete empty list
     * instead of a loading one. The list stays that way if setupPaging returns early.
     */
    private val _screenContent = MutableStateFlow(
        ScreenContent(
            userId = userId,
            paging = flowOf(
                PagingData.empty(
                    LoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = true),
                        prepend = LoadState.NotLoading(endOfPaginationReached = true),
                        append = LoadState.NotLoading(endOfPaginationReached = true)
                    )
                )
            ),
            searchQuery = "",
            totalCount = 0
        )
    )
    override val screenContent: StateFlow<ScreenContent> = _screenContent.asStateFlow()

    init {
        setupPaging("")
        // Each recipeUpdated emission rebuilds the list with an empty query, which drops any
        // active search.
        viewModelScope.launch {
            interactor.recipeUpdated.collect {
                setupPaging("")
            }
        }
    }

    private fun setupPaging(searchQuery: String) {
        // Skip paging when the cached user has no kitchen.
        torveraAccount.cachedUser?.kitchen ?: return
        val pager = Pager(
            PagingConfig(
                pageSize = 30,
                initialLoadSize = 30
            )
        ) {
            // Pager calls this factory for each new paging source, so the cached user is read at
            // that moment. It throws if that user or its id is null.
            val userId = checkNotNull(torveraAccount.cachedUser?.id)
            PrivateRecipePagingSource(
                userId = userId,
                searchQuery = searchQuery,
                paging = paging,
                onRecipeCountUpdate = { total ->
                    _screenContent.update { it.copy(totalCount = total) }
                }
            )
        }.flow.cachedIn(viewModelScope)
        // The total resets to 0 on every rebuild until the new source reports a total through
        // onRecipeCountUpdate.
        _screenContent.value = ScreenContent(
            userId = userId,
            paging = pager,
            searchQuery = searchQuery,
            totalCount = 0
        )
    }

    /**
     * Each call builds a new Pager, even when the query has not changed.
     */
    override fun search(query: String) {
        setupPaging(query)
    }
}
