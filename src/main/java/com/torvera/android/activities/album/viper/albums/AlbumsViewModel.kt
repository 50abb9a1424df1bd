/*
 * Supplies a paged album list and its loading state, built from a data source factory that shares
 * one disposable group. Refresh invalidates the current source so that the paging library builds a
 * new one.
 */
package com.torvera.android.activities.album.viper.albums

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AlbumsViewModel @Inject constructor(
    paging: AlbumsContract.Paging
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val factory = AlbumsPageKeyedDataSource.Factory(
        paging = paging,
        disposables = disposables
    )

    /**
     * Pages hold 20 albums each, which is also the size the builder uses for loading.
     */
    val albums: LiveData<PagedList<AlbumsContract.Album>> =
        LivePagedListBuilder(
            factory,
            20
        ).build()

    /**
     * switchMap follows whichever data source is current, so after an invalidate the state comes
     * from the replacement source.
     */
    val state: LiveData<AlbumsContract.LoadingState> =
        factory.dataSourceLiveData.switchMap {
            it.state
        }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun refreshAlbums() {
        // Clearing, rather than disposing, stops the old source's loads but keeps the group usable
        // for the next source.
        disposables.clear()
        factory.dataSourceLiveData.value?.invalidate()
    }

    fun retryLoadAlbums() {
        // Does nothing if no data source has been created yet.
        factory.dataSourceLiveData.value?.retryLoad()
    }
}
