package com.torvera.android.activities.viper.selectmedia

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import androidx.paging.DataSource
import x4.m3_2

/**
 * Every create() builds a new source over the same paging, so each source keeps its own
 * disposables.
 */
class SelectMediaPositionalDataSource(private val paging: SelectMediaContract.Paging) : m3_2<SelectMediaContract.SelectMedia>() {
    class Factory(private val paging: SelectMediaContract.Paging) : DataSource.Factory<Int, SelectMediaContract.SelectMedia>() {
        override fun create(): DataSource<Int, SelectMediaContract.SelectMedia> {
            return SelectMediaPositionalDataSource(paging)
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * super.invalidate runs first; then the subscriptions this source collected are handled
     * through disposables.
     */
    override fun invalidate() {
        super.invalidate()
        disposables.d()
    }

    override fun loadInitial(params: m3_2.c_2, callback: m3_2.b_2<SelectMediaContract.SelectMedia>) {
        // The first page always starts at position 0, whatever position the caller asked for.
        paging.load(0, params.a)
            .subscribeOnIO()
            .observeOnUI()
            .also { single ->
                val disposable = single.h({
                    callback.a(it)
                }, {
                    nm.a_2.a.w(it)
                })
                disposables.b(disposable)
            }
    }

    override fun loadRange(params: m3_2.e_2, callback: m3_2.d_2<SelectMediaContract.SelectMedia>) {
        paging.load(params.a, params.b)
            .also { single ->
                val disposable = single.h({
                    callback.a(it)
                }, {
                    nm.a_2.a.w(it)
                })
                disposables.b(disposable)
            }
    }
}
