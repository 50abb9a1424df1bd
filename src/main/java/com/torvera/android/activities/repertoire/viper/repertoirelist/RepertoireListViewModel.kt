/*
 * Keeps the paged repertoire list, its loading state and an edit-mode flag for the list screen.
 * The list is built from a page-keyed data source factory that shares this ViewModel's
 * CompositeDisposable. Refreshing clears that disposable and invalidates the current source, so
 * the builder creates a new one. The state follows whichever source is current.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable

/**
 * レパートリー一覧のページングと編集モードの状態を保持します。
 */
class RepertoireListViewModel @Inject constructor(
    paging: RepertoireListContract.Paging
) : ViewModel() {
    /**
     * Shared with the factory, so clearing it here cancels the loads its data sources add to it.
     */
    private val disposable = CompositeDisposable()
    private val factory = RepertoireListPageKeyedDataSource.Factory(
        paging,
        disposable
    )

    /**
     * The config gets 20, 20, true and 20 * 3 = 60.
     */
    val repertoires: LiveData<PagedList<RepertoireListContract.RepertoireRecipe>> =
        LivePagedListBuilder(
            factory,
            Config(
                REPERTOIRE_LIST_PAGE_SIZE,
                REPERTOIRE_LIST_PAGE_SIZE,
                true,
                REPERTOIRE_LIST_PAGE_SIZE * 3
            )
        ).build()

    /**
     * switchMap moves to each new data source's state, so after an invalidate the state reflects
     * the replacement source rather than the old one.
     */
    val state: LiveData<RepertoireListContract.LoadingState> =
        factory.dataSourceLiveData.switchMap { it.state }

    private val _isEditMode = MutableLiveData(false)
    val isEditMode: LiveData<Boolean> get() = _isEditMode

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Nothing happens while no data source has been created yet.
     */
    fun retryLoadRepertoires() {
        factory.dataSourceLiveData.value?.retryLoad()
    }

    fun refreshRepertoires() {
        factory.dataSourceLiveData.value?.apply {
            // The old source's pending loads are dropped before invalidate, so they cannot deliver
            // pages after the replacement source starts loading.
            disposable.clear()
            invalidate()
        }
    }

    fun setEditMode(isEditMode: Boolean) {
        // The value starts as false and never becomes null, so the guard passes and the new mode
        // is stored. It is set through value, so the call belongs on the main thread.
        _isEditMode.value?.let { _isEditMode.value = isEditMode }
    }

    companion object {
        // ページごとに取得する件数
        private const val REPERTOIRE_LIST_PAGE_SIZE = 20
    }
}
