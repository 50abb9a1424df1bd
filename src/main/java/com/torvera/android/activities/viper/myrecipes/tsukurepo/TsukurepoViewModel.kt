/*
 * Keeps the screen state for one user's paged tsukurepo list and rebuilds the list when the search
 * query changes. All state sits in one MutableStateFlow that is exposed read-only. buildPaging
 * swaps in a new Pager flow, and each paging source that pager creates writes its reported count
 * back into the same flow as totalCount. search skips the rebuild when the query is unchanged.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.myrecipes.tsukurepo.pager.TsukurepoPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

abstract class TsukurepoViewModel(
    private val paging: TsukurepoContract.Paging,
    private val userName: String,
    private val userId: UserId
) : ViewModel(),
    TsukurepoContract.ViewModel {

    /**
     * Placeholder state with no user name and an empty page list that is already marked finished;
     * init replaces it straight away.
     */
    private val _screenContent: MutableStateFlow<TsukurepoContract.ScreenContent> = MutableStateFlow(
        TsukurepoContract.ScreenContent(
            userId = userId,
            userName = null,
            searchQuery = null,
            tsukurepoFlow = flowOf(
                PagingData.empty(
                    LoadStates(
                        refresh = LoadState.NotLoading(true),
                        append = LoadState.NotLoading(true),
                        prepend = LoadState.NotLoading(true)
                    )
                )
            ),
            totalCount = 0
        )
    )
    override val screenContent: StateFlow<TsukurepoContract.ScreenContent> =
        _screenContent
            .asStateFlow()

    /**
     * This block must stay below _screenContent because property initializers and init blocks run
     * in source order, so moving it up would call buildPaging before the flow exists.
     */
    init {
        buildPaging("")
    }

    fun buildPaging(query: String) {
        val pager: Flow<PagingData<TsukurepoContract.Tsukurepo>> =
            Pager(
                config = PagingConfig(pageSize = 20, initialLoadSize = 20),
                pagingSourceFactory = {
                    TsukurepoPagingSource(userId, query, paging) { itemCount ->
                        _screenContent.update { state -> state.copy(totalCount = itemCount) }
                    }
                }
            )
                .flow
                .cachedIn(viewModelScope)
        // Replacing the whole state resets totalCount to 0 until the new paging source reports its
        // count through the callback above.
        _screenContent.value =
            TsukurepoContract.ScreenContent(
                userId,
                userName,
                query,
                pager,
                0
            )
    }

    override fun search(query: String) {
        // Because init builds with "", calling search("") right after creation does nothing, while
        // calling buildPaging directly always rebuilds.
        if (screenContent.value.searchQuery == query) return
        buildPaging(query)
    }

    companion object
}
