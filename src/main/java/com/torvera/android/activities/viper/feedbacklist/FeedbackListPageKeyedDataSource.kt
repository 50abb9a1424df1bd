/*
 * Loads the feedback list page by page for Android Paging, using 1-based integer page numbers as
 * keys. Each load method calls loadFeedbackList. It subscribes to paging.load on the IO scheduler,
 * delivers results on the UI thread and adds the subscription to the shared CompositeDisposable,
 * where its owner can dispose of it. The Factory keeps one data source and builds a new one only
 * after the current one has been invalidated.
 */
package com.torvera.android.activities.viper.feedbacklist

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class FeedbackListPageKeyedDataSource(
    private val recipeId: RecipeId,
    private val paging: FeedbackListContract.Paging,
    private val disposable: CompositeDisposable
) : PageKeyedDataSource<Int, FeedbackListContract.FeedItem>() {
    class Factory(
        private val recipeId: RecipeId,
        private val paging: FeedbackListContract.Paging,
        private val disposable: CompositeDisposable
    ) : DataSource.Factory<Int, FeedbackListContract.FeedItem>() {

        /**
         * The setter is private, so this field always holds the source that create last returned.
         */
        var dataSource = FeedbackListPageKeyedDataSource(recipeId, paging, disposable)
            private set

        override fun create(): DataSource<Int, FeedbackListContract.FeedItem> {
            if (dataSource.isInvalid) {
                dataSource = FeedbackListPageKeyedDataSource(recipeId, paging, disposable)
            }
            return dataSource
        }
    }

    private fun loadFeedbackList(
        page: Int,
        pageSize: Int,
        callback: (List<FeedbackListContract.FeedItem>, Int) -> Unit
    ) {
        disposable.add(
            paging.load(recipeId, page, pageSize)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe({
                    callback(it, page)
                }, {
                    // Errors are only logged, and the Paging callback is not called for that page.
                    Timber.w(it)
                })
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FeedbackListContract.FeedItem>
    ) {
        loadFeedbackList(params.key, params.requestedLoadSize) { items, nextPage ->
            callback.onResult(items, if (items.isNotEmpty()) nextPage + 1 else null)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FeedbackListContract.FeedItem>
    ) {
        loadFeedbackList(params.key, params.requestedLoadSize) { items, prevPage ->
            callback.onResult(items, if (prevPage > 1) prevPage - 1 else null)
        }
    }

    /**
     * The previous key is null because page 1 is the first page, and an empty first page also
     * leaves no next key.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FeedbackListContract.FeedItem>
    ) {
        // The first request loads page 1, so the next page key is 2
        loadFeedbackList(1, params.requestedLoadSize) { items, _ ->
            callback.onResult(items, null, if (items.isNotEmpty()) 2 else null)
        }
    }
}
