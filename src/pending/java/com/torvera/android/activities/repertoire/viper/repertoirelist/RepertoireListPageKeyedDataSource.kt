package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.lifecycle.MutableLiveData
import c4.t_2
import c4.u1_2
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListContract.LoadingState

internal class RepertoireListPageKeyedDataSource(
    private val paging: RepertoireListContract.Paging,
    private val disposable: xl.a_2
) : u1_2<String, RepertoireListContract.RepertoireRecipe>() {
    /**
     * Holds the last failed load so retryLoad can repeat it; cleared after a successful load.
     */
    private var retry: (() -> Unit)? = null

    val state = MutableLiveData<LoadingState>()

    override fun loadInitial(
        params: u1_2.c_2<String>,
        callback: u1_2.b_2<String, RepertoireListContract.RepertoireRecipe>
    ) {
        unnamed.k_2.j(
            rm.a_2.f(
                paging.loadRepertoires(pageToken = null)
                    .subscribeOnIO()
                    .observeOnUI()
                    .j {
                        state.i(LoadingState.LoadingInitial)
                    },
                { throwable ->
                    state.i(LoadingState.ErrorInitial(throwable))
                    // Reuses the original params and callback, so a retry answers the same initial
                    // request.
                    retry = { loadInitial(params, callback) }
                    mp.a_2.a.e(throwable)
                },
                { page ->
                    val next = page.pageToken.takeUnless { it.isEmpty() }

                    // Flags whether the first page came back empty. An empty page token is passed
                    // on as a null next key.
                    state.i(LoadingState.InitialLoadSucceeded(page.repertoires.isEmpty()))
                    retry = null

                    callback.b(page.repertoires, next)
                }
            ),
            disposable
        )
    }

    override fun loadBefore(
        params: u1_2.d_2<String>,
        callback: u1_2.a_2<String, RepertoireListContract.RepertoireRecipe>
    ) {
        // no data
    }

    override fun loadAfter(
        params: u1_2.d_2<String>,
        callback: u1_2.a_2<String, RepertoireListContract.RepertoireRecipe>
    ) {
        unnamed.k_2.j(
            rm.a_2.f(
                paging.loadRepertoires(pageToken = params.a)
                    .subscribeOnIO()
                    .observeOnUI(),
                { throwable ->
                    mp.a_2.a.e(throwable)

                    state.i(LoadingState.Error(throwable))
                    // Retries with the same page key, so the failed page is requested again.
                    retry = { loadAfter(params, callback) }
                },
                { page ->
                    val next = page.pageToken.takeUnless { it.isEmpty() }

                    // Idle gives the loading footer adapter zero rows.
                    state.i(LoadingState.Idle)

                    callback.a(page.repertoires, next)
                    retry = null
                }
            ),
            disposable
        )
    }

    fun retryLoad() {
        // Loading is set before the retry runs; if no failed load is stored, nothing else runs and
        // the state stays Loading.
        state.i(LoadingState.Loading)
        retry?.invoke()
    }

    class Factory(
        private val paging: RepertoireListContract.Paging,
        private val disposable: xl.a_2
    ) : t_2.c_2<String, RepertoireListContract.RepertoireRecipe>() {
        val dataSourceLiveData = MutableLiveData<RepertoireListPageKeyedDataSource>()

        override fun create(): t_2<String, RepertoireListContract.RepertoireRecipe> =
            RepertoireListPageKeyedDataSource(paging, disposable).also(dataSourceLiveData::i)
    }
}
