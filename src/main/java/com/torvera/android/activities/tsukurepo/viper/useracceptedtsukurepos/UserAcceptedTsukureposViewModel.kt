/*
 * Exposes a paged feedback list and its loading state for one id. The data source factory gets the
 * id, the paging dependency and a shared CompositeDisposable. LivePagedListBuilder pulls pages
 * from it, and loadingState follows whichever data source the factory last published. Clearing the
 * ViewModel disposes every subscription added to that disposable.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.Feedback
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.LoadingState
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.Paging
import io.reactivex.disposables.CompositeDisposable

class UserAcceptedTsukureposViewModel(
    id: Long,
    paging: Paging
) : ViewModel() {
    /**
     * This disposable is shared with the data source factory, so onCleared can stop its pending
     * loads.
     */
    private val disposable = CompositeDisposable()
    private val dataSourceFactory =
        UserAcceptedTsukurepoListPageKeyedDataSource.Factory(id, paging, disposable)

    /**
     * The page size, prefetch distance and initial load hint are all 20. The first load asks for
     * about 20 items, and the next page is fetched once reading comes within 20 items of the
     * loaded end.
     */
    val feedbackList: LiveData<PagedList<Feedback>> = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setPrefetchDistance(PAGE_SIZE)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .build()
    ).build()

    /**
     * switchMap moves to the new data source's loadingState whenever the factory emits another
     * source, and it drops the old one.
     */
    val loadingState: LiveData<LoadingState> =
        dataSourceFactory.dataSourceLiveData.switchMap { it.loadingState }

    override fun onCleared() {
        disposable.dispose()
    }

    companion object {
        const val PAGE_SIZE = 20
    }

    interface Factory {
        fun create(id: Long): UserAcceptedTsukureposViewModel
    }
}
