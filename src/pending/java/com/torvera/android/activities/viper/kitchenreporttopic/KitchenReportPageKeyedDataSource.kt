package com.torvera.android.activities.viper.kitchenreporttopic

import androidx.lifecycle.MutableLiveData
import bj.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import x4.a0_2
import x4.j2_2

class KitchenReportPageKeyedDataSource(private val paging: KitchenReportTopicContract.Paging, private val disposable: CompositeDisposable) : j2_2<Int, KitchenReportTopicContract.Topic>() {
    val state = MutableLiveData<KitchenReportTopicContract.DataStoreState>()
    var retry: (() -> Any)? = null

    override fun loadAfter(params: j2_2.d_2<Int>, callback: j2_2.a_2<Int, KitchenReportTopicContract.Topic>) {
        // The subscription joins the shared disposable, so disposing it cancels loads still
        // running.
        paging.load(params.a, params.b)
            .doOnSubscribe { state.i(KitchenReportTopicContract.DataStoreState.PagingLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                // An empty page ends forward paging; otherwise key 3 leads to key 4.
                val nextKey = if (it.isNotEmpty()) params.a + 1 else null
                callback.a(it, nextKey)
                retry = null
            }, {
                nm.a_2.a.w(it)
                state.i(KitchenReportTopicContract.DataStoreState.PagingLoadFailed(it))
                // Retry re-runs the same key and callback; any success sets it back to null.
                retry = { loadAfter(params, callback) }
            })
            .apply { disposable.b(this) }
    }

    override fun loadBefore(params: j2_2.d_2<Int>, callback: j2_2.a_2<Int, KitchenReportTopicContract.Topic>) {
        paging.load(params.a, params.b)
            .doOnSubscribe { state.i(KitchenReportTopicContract.DataStoreState.PagingLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                // Keys start at 1, so page 1 has no previous page; key 3 gives key 2.
                val previousKey = if (params.a > 1) params.a - 1 else null
                callback.a(it, previousKey)
                retry = null
            }, {
                nm.a_2.a.w(it)
                state.i(KitchenReportTopicContract.DataStoreState.PagingLoadFailed(it))
                retry = { loadBefore(params, callback) }
            })
            .apply { disposable.b(this) }
    }

    override fun loadInitial(params: j2_2.c_2<Int>, callback: j2_2.b_2<Int, KitchenReportTopicContract.Topic>) {
        // The first load always requests key 1, so a non-empty result continues at key 2.
        paging.load(1, params.a)
            .doOnSubscribe { state.i(KitchenReportTopicContract.DataStoreState.InitialLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                val nextKey = if (it.isNotEmpty()) 2 else null
                callback.b(it, nextKey)
                // Carries whether the first page was empty.
                state.i(KitchenReportTopicContract.DataStoreState.InitialLoadSucceeded(it.isEmpty()))
                retry = null
            }, {
                nm.a_2.a.w(it)
                state.i(KitchenReportTopicContract.DataStoreState.InitialLoadFailed(it))
                retry = { loadInitial(params, callback) }
            })
            .apply { disposable.b(this) }
    }

    class Factory(private val paging: KitchenReportTopicContract.Paging, private val disposable: CompositeDisposable) : a0_2.c_2<Int, KitchenReportTopicContract.Topic>() {
        val dataSourceLiveData = MutableLiveData<KitchenReportPageKeyedDataSource>()

        /**
         * Each new source is published, so observers can follow the state and retry of whichever
         * source is current.
         */
        override fun create(): a0_2<Int, KitchenReportTopicContract.Topic> {
            return KitchenReportPageKeyedDataSource(paging, disposable)
                .also { dataSourceLiveData.i(it) }
        }
    }
}
