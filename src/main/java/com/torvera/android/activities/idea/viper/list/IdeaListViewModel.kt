/*
 * Exposes a paged list of idea contents built from a data source factory, plus the loading state
 * of whichever data source is current. The factory shares this view model's CompositeDisposable,
 * so clearing it in onCleared or refreshContents clears what the factory's sources added to it.
 * Refresh and retry act on the factory's current data source.
 */
package com.torvera.android.activities.idea.viper.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Content
import com.torvera.android.activities.idea.viper.list.IdeaListContract.LoadingState
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Paging
import java.time.ZonedDateTime
import javax.inject.Inject
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable

class IdeaListViewModel @Inject constructor(
    paging: Paging
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * The same disposables instance is handed to the factory rather than a separate one, which is
     * what lets this class clear its work.
     */
    private val factory = IdeaListPageKeyedDataSource.Factory(paging, disposables)

    val contents: LiveData<PagedList<Content>> =
        LivePagedListBuilder(factory, PAGE_SIZE)
            .build()

    /**
     * Read anew from the current data source on each access; null until a data source exists.
     */
    val lastRefresh: ZonedDateTime?
        get() = factory.dataSourceLiveData.value?.lastRefresh

    /**
     * switchMap follows the newest data source, so after invalidate() replaces it the state stream
     * moves to the new source.
     */
    val state: LiveData<LoadingState> =
        factory.dataSourceLiveData.switchMap { it.state }

    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Does nothing before a data source exists. disposables.clear() runs while the old source is still
     * current, before invalidate() replaces it.
     */
    fun refreshContents() {
        factory.dataSourceLiveData.value?.let {
            disposables.clear()
            it.invalidate()
        }
    }

    fun retryLoadContents() {
        // No-op while no data source exists yet.
        factory.dataSourceLiveData.value?.retryLoad()
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
