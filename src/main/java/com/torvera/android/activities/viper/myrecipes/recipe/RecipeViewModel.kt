/*
 * Holds the recipe screen state as a StateFlow of ScreenContent: the user, the current query, a
 * paged recipe flow and a total count. Construction and each search call setupPaging, which builds
 * a new Pager and replaces the whole state. The paging source made inside reports counts back into
 * the same state through a callback.
 */
package com.torvera.android.activities.viper.myrecipes.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract.Paging
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract.ScreenContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

abstract class RecipeViewModel(private val paging: Paging, val userId: UserId) : ViewModel(),
    RecipeContract.ViewModel {

    /**
     * Placeholder until init runs: an empty page with every load state NotLoading(true), meaning
     * the end of pagination is reached, so a collector sees a finished, empty list rather than a
     * loading one.
     */
    private val _screenContent = MutableStateFlow(
        ScreenContent(
            userId = userId,
            paging = flowOf(
                PagingData.empty(
                    LoadStates(
                        refresh = LoadState.NotLoading(true),
                        append = LoadState.NotLoading(true),
                        prepend = LoadState.NotLoading(true)
                    )
                )
            ),
            searchQuery = "",
            totalCount = 0
        )
    )
    override val screenContent = _screenContent.asStateFlow()

    /**
     * Starts with an empty query, which is the unfiltered list.
     */
    init {
        setupPaging(query = "")
    }

    override fun search(query: String) {
        setupPaging(query = query)
    }

    fun setupPaging(query: String) {
        // Paging calls the factory lambda whenever it needs a source, for example on refresh, and
        // each new RecipePagingSource is bound to this query.
        val pagerFlow = Pager(config = PagingConfig(pageSize = 30, initialLoadSize = 30)) {
            RecipePagingSource(
                userId,
                query,
                paging
            ) { position ->
                // Keep the reported total count in sync with the paging source.
                _screenContent.update {
                    // update keeps the current query and list and swaps only the total count.
                    it.copy(totalCount = position)
                }
            }
        }.flow

        // cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead of
        // loading again.
        val cached = pagerFlow.cachedIn(viewModelScope)
        // The whole state is replaced, so each new query starts again at a total count of 0.
        _screenContent.value = ScreenContent(
            userId = userId,
            paging = cached,
            searchQuery = query,
            totalCount = 0
        )
    }

}
