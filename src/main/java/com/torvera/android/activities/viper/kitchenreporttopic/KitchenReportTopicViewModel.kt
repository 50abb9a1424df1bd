/*
 * Exposes paged topics, the load state and a retry action to the view. It builds pages through a
 * data source factory that shares this ViewModel's CompositeDisposable, and disposes it when the
 * ViewModel is cleared.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
class KitchenReportTopicViewModel(paging: KitchenReportTopicContract.Paging) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val factory = KitchenReportPageKeyedDataSource.Factory(
        paging = paging,
        disposable = disposable
    )
    /**
     * The first load and every later page request 100 items.
     */
    val topics = LivePagedListBuilder(
        factory,
        PagedList.Config.Builder()
            .setInitialLoadSizeHint(100)
            .setPageSize(100)
            .build()
    ).build()
    /**
     * Follows the state of whichever data source the factory created most recently.
     */
    val state = factory.dataSourceLiveData.switchMap {
        it.state
    }
    /**
     * Does nothing if no data source exists yet or it has no retry. Unit makes the lambda type ()
     * -> Unit.
     */
    val retry = {
        factory.dataSourceLiveData.value
            ?.retry
            ?.invoke()
        Unit
    }

    public override fun onCleared() {
        super.onCleared()
        // This also disposes the subscriptions added by the data sources through the shared
        // disposable.
        disposable.dispose()
    }

    class Factory(private val paging: KitchenReportTopicContract.Paging) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other ViewModel class is rejected with IllegalArgumentException.
            if (modelClass.isAssignableFrom(KitchenReportTopicViewModel::class.java)) {
                return KitchenReportTopicViewModel(paging) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object
}
