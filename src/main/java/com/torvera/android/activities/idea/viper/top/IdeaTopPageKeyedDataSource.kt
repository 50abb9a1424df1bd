/*
 * Loads a forward-only list of content pages for the paging library, asking paging.getItems for
 * each page on an IO thread and delivering results on the UI thread. Each response's pageToken
 * becomes the key for the next loadAfter call. Progress and failures are published through the
 * state LiveData. After a failure, retry holds a closure that repeats the failed load with its
 * original params and callback. The Factory hands each new source to dataSourceLiveData so
 * observers can follow the current instance after the list is invalidated.
 */
package com.torvera.android.activities.idea.viper.top

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.puree.daifuku.logs.category.DeauListLog
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.daifuku.logs.send
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import org.threeten.bp.ZonedDateTime

class IdeaTopPageKeyedDataSource(
        private val paging: IdeaTopContract.Paging,
        private val disposables: CompositeDisposable
) : PageKeyedDataSource<String, IdeaTopContract.Content>() {

    val state = MutableLiveData<IdeaTopContract.LoadingState>(IdeaTopContract.LoadingState.Idle)

    /**
     * Set to the current time after a successful initial load and cleared when the initial load
     * fails; later page loads leave it unchanged.
     */
    var lastRefresh: ZonedDateTime? = null

    /**
     * Running count of article ids shown so far, passed as the offset in the load-more log. If the
     * first page has 20 articles and the next has 15, the second log gets 20 and the count becomes
     * 35.
     */
    var articleCount = 0

    /**
     * Non-null only after a failed load, and cleared again on the next successful load.
     */
    var retry: (() -> Unit)? = null

    class Factory(
            private val paging: IdeaTopContract.Paging,
            private val disposables: CompositeDisposable
    ) : DataSource.Factory<String, IdeaTopContract.Content>() {

        val dataSourceLiveData = MutableLiveData<IdeaTopPageKeyedDataSource>()

        override fun create(): DataSource<String, IdeaTopContract.Content> {
            val dataSource = IdeaTopPageKeyedDataSource(paging, disposables)
            // postValue works from any thread, unlike assigning value directly, and delivers the
            // new source asynchronously.
            dataSourceLiveData.postValue(dataSource)
            return dataSource
        }

    }

    override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, IdeaTopContract.Content>
    ) {
        // Reset before fetching, so a retried initial load counts from zero again.
        articleCount = 0

        // The first page is requested with a fixed token rather than a key from params. On success
        // the previous key is null because loadBefore does nothing. On failure the callback is
        // left unanswered so that retry can complete it later.
        paging
                .getItems(pageToken = "")
                .subscribeOnIO()
                .observeOnUI()
                .doOnSubscribe {
                    state.postValue(IdeaTopContract.LoadingState.LoadingInitial)
                }.subscribeBy(
                        onError = {
                            Timber.e(it)
                            state.value = IdeaTopContract.LoadingState.ErrorInitial(it)
                            retry = {
                                loadInitial(params, callback)
                            }
                            lastRefresh = null
                        },
                        onSuccess = {
                            callback.onResult(it.items, null, it.pageToken)
                            state.value = IdeaTopContract.LoadingState.Idle
                            retry = null
                            lastRefresh = ZonedDateTime.now()

                            val articleIds = it.items.mapNotNull { (it as? IdeaTopContract.Content.Article)?.id }
                            DeauListLog.ShowArticles(articleIds.joinToString(","), 0).send()
                            articleCount = articleIds.size
                        }
                ).addTo(disposables)
    }

    /**
     * The list only grows forward, so there is never an earlier page to load.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, IdeaTopContract.Content>) {
        // no op
    }

    override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, IdeaTopContract.Content>
    ) {
        // params.key is the pageToken returned with the previous page, and articleCount is left
        // unchanged on failure.
        paging
                .getItems(params.key)
                .subscribeOnIO()
                .observeOnUI()
                .doOnSubscribe {
                    // Posted rather than set because doOnSubscribe runs on the subscribing thread,
                    // which need not be the main thread.
                    state.postValue(IdeaTopContract.LoadingState.Loading)
                }
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            state.value = IdeaTopContract.LoadingState.Error(it)
                            retry = {
                                loadAfter(params, callback)
                            }
                        },
                        onSuccess = {
                            callback.onResult(it.items, it.pageToken)
                            state.value = IdeaTopContract.LoadingState.Idle
                            retry = null

                            val articleIds = it.items.mapNotNull { (it as? IdeaTopContract.Content.Article)?.id }
                            DeauListLog.LoadMoreArticles(articleIds.joinToString(","), articleCount).send()
                            articleCount += articleIds.size
                        }
                ).addTo(disposables)
    }

}
