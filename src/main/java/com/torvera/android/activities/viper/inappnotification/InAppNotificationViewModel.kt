/*
 * Exposes a paged list of in-app notifications together with the load state of whichever data
 * source currently backs it. A single `InAppNotificationPageKeyedDataSource.Factory` feeds both
 * LiveData properties, so the list and its state describe the same source. `refresh` rebuilds that
 * pairing from scratch. One CompositeDisposable is passed to every factory, and `onCleared`
 * disposes it.
 */
package com.torvera.android.activities.viper.inappnotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
class InAppNotificationViewModel(private val paging: InAppNotificationContract.Paging): ViewModel() {

    /**
     * Shared by every factory this view model creates, including those from `refresh`, so a single
     * `dispose` in `onCleared` covers them all.
     */
    private val disposable = CompositeDisposable()
    var notifications: LiveData<PagedList<InAppNotificationContract.InAppNotification>>
        private set
    var state: LiveData<InAppNotificationContract.DataStoreState>
        private set

    init {
        // The paged list and the state share one data source factory
        val dataSourceFactory = InAppNotificationPageKeyedDataSource.Factory(paging, disposable)
        // Pages are 20 items, and the first load is also hinted at 20, so the initial load fetches
        // one page rather than the library's usual larger first load.
        notifications = LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .build()
        ).build()
        // `switchMap` drops the previous source's state and follows the state of each new data
        // source that `dataSourceLiveData` emits.
        state = dataSourceFactory.dataSourceLiveData.switchMap { dataSource ->
            dataSource.state
        }
    }

    /**
     * Assigns new LiveData instances to both properties. Anything still observing the previous
     * instances keeps them, so callers must read `notifications` and `state` again after calling
     * this.
     */
    fun refresh() {
        val dataSourceFactory = InAppNotificationPageKeyedDataSource.Factory(paging, disposable)
        notifications = LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .build()
        ).build()
        state = dataSourceFactory.dataSourceLiveData.switchMap { dataSource ->
            dataSource.state
        }
    }

    /**
     * After `dispose`, the composite also disposes anything added to it later, so late
     * subscriptions from data sources end immediately.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    class Factory(private val paging: InAppNotificationContract.Paging) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class, or a supertype of it, is accepted; any other request
            // throws.
            if (modelClass.isAssignableFrom(InAppNotificationViewModel::class.java)) {
                return InAppNotificationViewModel(paging) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object
}
