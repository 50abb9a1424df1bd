/*
 * Keeps screen state for a paged list of feedback items and one nullable total. The pager builds a
 * new paging source from the injected paging dependency whenever paging restarts, and caches the
 * stream in the view model's scope so that later collectors share the pages already loaded.
 * Construction starts a single fetch of the total through the interactor.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.models.TsukurepoId
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReceivedTsukureposListViewModel @Inject constructor(
    paging: ReceivedTsukureposListContract.Paging,
    private val interactor: ReceivedTsukureposListContract.Interactor
) : ViewModel(), ReceivedTsukureposListContract.ViewModel {

    /**
     * The first load and every later load both request 20 items, so all pages have the same size.
     */
    override val feedbacksFlow: Flow<PagingData<ReceivedTsukureposListContract.Feedback>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = { ReceivedTsukureposListPagingSource(paging) }
    ).flow.cachedIn(viewModelScope)

    private val _recipesTotalPvViaTsukurepoState = MutableStateFlow<Int?>(null)
    /**
     * Entries are keyed by TsukurepoId, and Compose readers recompose when the snapshot map
     * changes.
     */
    override val repliedFeedbacksMap: SnapshotStateMap<TsukurepoId, String?> = SnapshotStateMap()
    override val recipesTotalPvViaTsukurepoState: StateFlow<Int?>
        get() = _recipesTotalPvViaTsukurepoState.asStateFlow()

    init {
        // This runs once per view model instance, so the fetch is not repeated when the screen is
        // recreated.
        fetchRecipesTotalPvViaTsukurepo()
    }

    private fun fetchRecipesTotalPvViaTsukurepo(): Job = viewModelScope.launch {
        // getOrNull turns a failed result into null, so a failure looks the same as a total that
        // has not loaded yet.
        _recipesTotalPvViaTsukurepoState.value =
            interactor.fetchRecipesTotalPvViaTsukurepo().getOrNull()
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
