package com.torvera.android.activities.idea.viper.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import bj.a_2
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Content
import com.torvera.android.activities.idea.viper.list.IdeaListContract.LoadingState
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Paging
import java.time.ZonedDateTime
import javax.inject.Inject
import x4.b1_2
import x4.l2_2

class IdeaListViewModel @Inject constructor(
    paging: Paging
) : ViewModel() {
    private val disposables = a_2()
    private val factory = IdeaListPageKeyedDataSource.Factory(paging, disposables)

    val contents: LiveData<l2_2<Content>> =
        b1_2(factory, PAGE_SIZE)
            .a()

    /**
     * Null until the factory has published its first data source.
     */
    val lastRefresh: ZonedDateTime?
        get() = factory.dataSourceLiveData.value?.lastRefresh

    /**
     * Follows whichever data source is current, so after each invalidate the state stream switches
     * to the new source.
     */
    val state: LiveData<LoadingState> =
        factory.dataSourceLiveData.switchMap { it.state }

    public override fun onCleared() {
        super.onCleared()
        disposables.d()
    }

    /**
     * Does nothing before a data source exists. disposables.d() runs while the old source is still
     * current, before invalidate() replaces it.
     */
    fun refreshContents() {
        factory.dataSourceLiveData.value?.let {
            disposables.d()
            it.invalidate()
        }
    }

    fun retryLoadContents() {
        factory.dataSourceLiveData.value?.retryLoad()
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
