/*
 * Loads the idea list one page at a time for the paging library, keyed by the token that each
 * response carries for the next page. loadInitial and loadAfter each subscribe to paging on an IO
 * thread and hand the result to the paging callback on the UI thread. Each also publishes a
 * LoadingState to state for the UI. A failed load keeps a closure in retry, which retryLoad
 * re-runs with the same parameters. Factory builds a new source each time the library asks for one
 * and posts it, so observers can reach the current source's state and retry.
 */
package com.torvera.android.activities.idea.viper.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Companion.articleIds
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.daifuku.logs.category.IdeaListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.time.ZonedDateTime

class IdeaListPageKeyedDataSource(
    private val paging: IdeaListContract.Paging,
    private val disposables: CompositeDisposable
) : PageKeyedDataSource<String, IdeaListContract.Content>() {

    /**
     * Starts Idle, moves to a loading state on subscribe, then returns to Idle or to an error
     * state when the request ends. It is posted rather than set, so it may be written from any
     * thread.
     */
    val state = MutableLiveData<IdeaListContract.LoadingState>(IdeaListContract.LoadingState.Idle)

    /**
     * Running total of article ids logged so far, used as the offset in the log for the next page.
     */
    private var articleCount: Int = 0

    /**
     * Time of the last successful first-page load. It is null until one succeeds and again after a
     * first-page failure, and loadAfter never changes it.
     */
    var lastRefresh: ZonedDateTime? = null

    /**
     * Non-null only while the latest load has failed; each success clears it.
     */
    private var retry: (() -> Unit)? = null

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, IdeaListContract.Content>
    ) {
        // Reset so that a refresh logs offsets from zero again.
        articleCount = 0
        val request = paging.getItems()
            .subscribeOnIO()
            .observeOnUI()
        // switches to the loading state as soon as the request is subscribed
        val disposable = request.doOnSubscribe { state.postValue(IdeaListContract.LoadingState.LoadingInitial) }.subscribeBy(
            {
                Timber.w(it)
                state.postValue(IdeaListContract.LoadingState.ErrorInitial(it))
                this.retry = { loadInitial(params, callback) }
                lastRefresh = null
            },
            {
                // No previous key is passed because loading backwards is unsupported. A null page
                // token tells the paging library there is nothing more to append.
                callback.onResult(it.items, null, it.pageToken)
                state.postValue(IdeaListContract.LoadingState.Idle)
                this.retry = null
                lastRefresh = ZonedDateTime.now()

                val articleIds = it.items.articleIds
                IdeaListLog.showArticles(articleIds.joinToString(","), 0).send()
                // Example: a first page with 20 ids leaves the count at 20.
                articleCount = articleIds.count()
            }
        )
        disposables.add(disposable)
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, IdeaListContract.Content>
    ) {
        val request = paging.getItems(params.key)
            .subscribeOnIO()
            .observeOnUI()
        // switches to the loading state as soon as the request is subscribed
        val disposable = request.doOnSubscribe { state.postValue(IdeaListContract.LoadingState.Loading) }.subscribeBy(
            {
                Timber.w(it)
                state.postValue(IdeaListContract.LoadingState.Error(it))
                this.retry = { loadAfter(params, callback) }
            },
            {
                callback.onResult(it.items, it.pageToken)
                state.postValue(IdeaListContract.LoadingState.Idle)
                this.retry = null

                val articleIds = it.items.articleIds
                // Example: with 20 already counted, a page of 15 ids is logged at offset 20 and
                // the count becomes 35.
                IdeaListLog.loadMoreArticles(articleIds.joinToString(","), articleCount).send()
                articleCount += articleIds.count()
            }
        )
        disposables.add(disposable)
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, IdeaListContract.Content>
    ) {
        // can not load before
    }

    fun retryLoad() {
        retry?.invoke()
    }

    /**
     * The same CompositeDisposable goes to every source built here, so disposing it cancels the
     * loads of all of them.
     */
    class Factory(private val paging: IdeaListContract.Paging, private val disposables: CompositeDisposable) :
        DataSource.Factory<String, IdeaListContract.Content>() {

        val dataSourceLiveData = MutableLiveData<IdeaListPageKeyedDataSource>()

        override fun create(): DataSource<String, IdeaListContract.Content> {
            return IdeaListPageKeyedDataSource(paging, disposables).also {
                // The library calls create again after each invalidation, so observers always
                // receive the newest source.
                dataSourceLiveData.postValue(it)
            }
        }
    }
}
