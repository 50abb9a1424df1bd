package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.p0_2

import c4.n0_2
import c4.w1_2

import javax.inject.Inject

import wn.y0_2
import wn.z0_2

import xl.a_2

/**
 * レパートリー一覧のページングと編集モードの状態を保持します。
 */
class RepertoireListViewModel @Inject constructor(
    paging: RepertoireListContract.Paging
) : ViewModel() {
    private val disposable = a_2()
    private val factory = RepertoireListPageKeyedDataSource.Factory(
        paging,
        disposable
    )

    /**
     * One fetchDispatcher instance is shared by the paging source factory and the last argument.
     * The config gets 20, 20, true and 20 * 3 = 60.
     */
    val repertoires: LiveData<w1_2<RepertoireListContract.RepertoireRecipe>> =
        run {
            val fetchDispatcher = y0_2(k.a_2.D)
            n0_2(
                z0_2.z,
                w1_2.c_2(
                    REPERTOIRE_LIST_PAGE_SIZE,
                    REPERTOIRE_LIST_PAGE_SIZE,
                    true,
                    REPERTOIRE_LIST_PAGE_SIZE * 3
                ),
                factory.asPagingSourceFactory(fetchDispatcher),
                y0_2(k.a_2.C),
                fetchDispatcher
            )
        }

    /**
     * The state comes from whichever data source the factory exposes at the moment.
     */
    val state: LiveData<RepertoireListContract.LoadingState> =
        p0_2.a(factory.dataSourceLiveData) { it.state }

    private val _isEditMode = a0_2(false)
    val isEditMode: LiveData<Boolean> get() = _isEditMode

    /**
     * The same disposable was handed to the data-source factory.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.d()
    }

    /**
     * This does nothing if no data source exists yet.
     */
    fun retryLoadRepertoires() {
        factory.dataSourceLiveData.d()?.retryLoad()
    }

    /**
     * This does nothing if no data source exists yet. Otherwise the shared disposable is acted on
     * before the data source is invalidated.
     */
    fun refreshRepertoires() {
        factory.dataSourceLiveData.d()?.apply {
            disposable.d()
            invalidate()
        }
    }

    fun setEditMode(isEditMode: Boolean) {
        // The new value is set only when the current value is not null.
        _isEditMode.d()?.let { _isEditMode.l(isEditMode) }
    }

    companion object {
        // ページごとに取得する件数
        private const val REPERTOIRE_LIST_PAGE_SIZE = 20
    }
}
