/*
 * Pages one user's feedback entries into the Android Paging library, using 1-based page numbers as
 * keys. Each load runs Paging.load on the IO scheduler and delivers its result on the UI thread.
 * The subscriptions go into the CompositeDisposable passed in by the owner. loadingState reports
 * initial progress and any load failure. Factory publishes each new source through LiveData, so
 * observers can switch to the current source's loadingState after an invalidation.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class UserAcceptedTsukurepoListPageKeyedDataSource(
        private val userId: Long,
        private val paging: UserAcceptedTsukureposContract.Paging,
        private val disposable: CompositeDisposable
) : PageKeyedDataSource<Int, UserAcceptedTsukureposContract.Feedback>() {

    val loadingState = MutableLiveData<UserAcceptedTsukureposContract.LoadingState>()

    /**
     * Hands the requested pageIndex back to onLoaded so callers can compute neighbouring keys. On
     * failure onLoaded is never called and only loadingState changes.
     */
    private fun loadFeedbackList(pageIndex: Int, pageSize: Int, onLoaded: (List<UserAcceptedTsukureposContract.Feedback>, Int) -> Unit) {
        paging.load(userId, pageIndex, pageSize)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                        { onLoaded(it, pageIndex) },
                        { onLoadError(it) }
                )
                .addTo(disposable)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UserAcceptedTsukureposContract.Feedback>) {
        // postValue is used here because loadInitial may be called off the main thread. The
        // success branch can assign value directly because results are observed on the UI thread.
        loadingState.postValue(UserAcceptedTsukureposContract.LoadingState.InitialLoading)
        loadFeedbackList(1, params.requestedLoadSize) { feedbackList, _ ->
            loadingState.value = UserAcceptedTsukureposContract.LoadingState.InitialLoadSucceeded(feedbackList.isEmpty())
            // Paging always starts at page 1, so there is no previous key. An empty first page
            // ends paging with a null next key; otherwise the next key is 2.
            callback.onResult(feedbackList, null, if (feedbackList.isEmpty()) null else 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UserAcceptedTsukureposContract.Feedback>) {
        // Example: key 3 returning items gives next key 4; an empty result gives null, which stops
        // further appends.
        loadFeedbackList(params.key, params.requestedLoadSize) { feedbackList, currentPageIndex ->
            callback.onResult(feedbackList, if (feedbackList.isEmpty()) null else currentPageIndex + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UserAcceptedTsukureposContract.Feedback>) {
        // Loads the page named by the key itself. Example: key 3 gives previous key 2, and key 1
        // gives null, so prepending stops at the first page.
        loadFeedbackList(params.key, params.requestedLoadSize) { feedbackList, currentPageIndex ->
            callback.onResult(feedbackList, if (currentPageIndex > 1) currentPageIndex - 1 else null)
        }
    }

    private fun onLoadError(e: Throwable) {
        // Error applies to any page load, not only the initial one.
        loadingState.value = UserAcceptedTsukureposContract.LoadingState.Error(e)
        Timber.w(e)
    }

    class Factory(private val userId: Long,
                  private val paging: UserAcceptedTsukureposContract.Paging,
                  private val disposable: CompositeDisposable
    ) : DataSource.Factory<Int, UserAcceptedTsukureposContract.Feedback>() {

        val dataSourceLiveData = MutableLiveData<UserAcceptedTsukurepoListPageKeyedDataSource>()

        override fun create(): DataSource<Int, UserAcceptedTsukureposContract.Feedback> {
            val dataSource = UserAcceptedTsukurepoListPageKeyedDataSource(userId, paging, disposable)
            // postValue is used because create may run on a background thread.
            dataSourceLiveData.postValue(dataSource)
            return dataSource
        }
    }
}
