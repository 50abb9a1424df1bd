/*
 * Exposes the recipe's feedback items as LiveData of paged lists, built from a data source factory
 * with pages of 20. The factory and its data sources share a CompositeDisposable, which onCleared
 * disposes. invalidate forces the list to reload.
 */
package com.torvera.android.activities.viper.feedbacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView
import io.reactivex.disposables.CompositeDisposable

class FeedbackListViewModel(
    recipeId: RecipeId,
    paging: FeedbackListContract.Paging,
) : ViewModel() {
    var hashtagsExpandState: HashtagsLayoutView.HashtagsExpandState = HashtagsLayoutView.HashtagsExpandState.COLLAPSED
    private val disposable = CompositeDisposable()
    private val factory = FeedbackListPageKeyedDataSource.Factory(recipeId, paging, disposable)

    val feedbackList: LiveData<PagedList<FeedbackListContract.FeedItem>>

    init {
        // The first page's list can hold one item more than this, because the paging puts
        // WriteFeedback before page 1's feedbacks.
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .build()
        feedbackList = LivePagedListBuilder(factory, pagedListConfig).build()
    }

    public override fun onCleared() {
        disposable.dispose()
    }

    /**
     * Invalidating the data source held by factory makes LivePagedListBuilder obtain a new one
     * from factory and emit a fresh PagedList.
     */
    fun invalidate() {
        factory.dataSource.invalidate()
    }

    companion object

    interface Factory {
        fun create(recipeId: RecipeId): FeedbackListViewModel
    }
}
