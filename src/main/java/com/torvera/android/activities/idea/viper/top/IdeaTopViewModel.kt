/*
 * Exposes the top screen's paged content and loading state, and survives configuration changes.
 * Pages come from a data source factory that shares this class's disposables. The state follows
 * whichever data source is current, and a refresh drops pending work before invalidating so that a
 * fresh source is built.
 */
package com.torvera.android.activities.idea.viper.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class IdeaTopViewModel @Inject constructor(
    paging: IdeaTopContract.Paging
) : ViewModel() {

    val disposables = CompositeDisposable()

    val factory = IdeaTopPageKeyedDataSource.Factory(paging, disposables)

    /**
     * Loads pages of 10 items, starts the next load when within 10 items of the end, and shows
     * placeholders for items not yet loaded.
     */
    val contents: LiveData<PagedList<IdeaTopContract.Content>> =
        LivePagedListBuilder(factory, PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .build())
            .build()

    /**
     * switchMap retargets to the new data source's state after each invalidation, so observers
     * never keep watching a discarded source.
     */
    val state: LiveData<IdeaTopContract.LoadingState> = factory.dataSourceLiveData.switchMap {
        it.state
    }

    var inAppNotificationCount: Int = 0

    fun retryLoadContents() {
        // Does nothing when there is no data source yet or when no retry is pending.
        factory.dataSourceLiveData.value?.retry?.invoke()
    }

    fun refreshContents() {
        factory.dataSourceLiveData.value?.let {
            // Clearing first cancels the old source's in-flight loads before invalidation replaces
            // it.
            disposables.clear()
            it.invalidate()
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
