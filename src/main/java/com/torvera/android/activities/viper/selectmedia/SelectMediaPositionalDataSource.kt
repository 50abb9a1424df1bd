/*
 * Feeds a paged list of media entries from the contract's Paging source. Factory gives each new
 * data source the same paging object. loadInitial and loadRange turn a start position and count
 * into a Single from paging.load and pass the emitted list to the paging callback. Every
 * subscription goes into one CompositeDisposable that invalidate disposes, so pending loads stop
 * delivering once the source is invalidated.
 */
package com.torvera.android.activities.viper.selectmedia

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import timber.log.Timber

class SelectMediaPositionalDataSource(private val paging: SelectMediaContract.Paging) : PositionalDataSource<SelectMediaContract.SelectMedia>() {
    class Factory(private val paging: SelectMediaContract.Paging) : DataSource.Factory<Int, SelectMediaContract.SelectMedia>() {
        override fun create(): DataSource<Int, SelectMediaContract.SelectMedia> {
            return SelectMediaPositionalDataSource(paging)
        }
    }

    /**
     * Holds both initial and range subscriptions; once it is disposed in invalidate, any later add
     * is disposed at once by CompositeDisposable.
     */
    private val disposables = CompositeDisposable()

    override fun invalidate() {
        super.invalidate()
        disposables.dispose()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SelectMediaContract.SelectMedia>) {
        paging.load(0, params.requestedLoadSize)
            .subscribeOnIO()
            .observeOnUI()
            .also { single ->
                val disposable = single.subscribe({
                    // Reports the page at position 0 with no total count, so a requested size of
                    // 30 delivers items 0 to 29 and later ranges come through loadRange.
                    callback.onResult(it, 0)
                }, {
                    // Errors are only logged and the callback is never invoked, so that page gets
                    // no result.
                    Timber.w(it)
                })
                disposables.add(disposable)
            }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SelectMediaContract.SelectMedia>) {
        paging.load(params.startPosition, params.loadSize)
            .also { single ->
                val disposable = single.subscribe({
                    callback.onResult(it)
                }, {
                    Timber.w(it)
                })
                disposables.add(disposable)
            }
    }
}
