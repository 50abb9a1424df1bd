/*
 * Holds paged hashtag tsukurepo content for one screen. A data source factory, built from the
 * paging object, feeds a LivePagedListBuilder, and the state and hashtag name follow whichever
 * data source is current. The shared CompositeDisposable is cleared on refresh and when the
 * ViewModel is cleared. Refresh and retry do nothing until the factory has published a data
 * source.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable

class HashtagTsukurepoViewModel(
    hashtagId: Long,
    hashtag: String?,
    pagingFactory: HashtagTsukureposContract.Paging.Factory,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val factory = HashtagTsukureposPageKeyedDataSource.Factory(
        paging = pagingFactory.create(hashtagId, hashtag),
        disposables = disposables,
    )

    val contents: LiveData<PagedList<HashtagTsukureposContract.Tsukurepo>> = LivePagedListBuilder(
        factory,
        PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(20)
            .setMaxSize(Int.MAX_VALUE)
            .build()
    ).build()

    /**
     * switchMap re-subscribes whenever invalidation creates a new data source, so these values
     * come only from the latest source.
     */
    val state = factory.dataSourceLiveData.switchMap(HashtagTsukureposPageKeyedDataSource::state)
    val hashtagName = factory.dataSourceLiveData.switchMap(HashtagTsukureposPageKeyedDataSource::hashtagName)

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun refreshContents() {
        val dataSource = factory.dataSourceLiveData.value ?: return
        // The shared container is cleared before invalidate, so anything the old source added to
        // it is disposed before a replacement is created.
        disposables.clear()
        dataSource.invalidate()
    }

    fun retryLoadContents() {
        val dataSource = factory.dataSourceLiveData.value ?: return
        dataSource.retryLoad()
    }

    interface Factory {
        fun create(hashtagId: Long, hashtag: String?): HashtagTsukurepoViewModel
    }

    private companion object
}
