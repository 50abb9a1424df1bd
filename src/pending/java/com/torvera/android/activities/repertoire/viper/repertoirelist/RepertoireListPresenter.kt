package com.torvera.android.activities.repertoire.viper.repertoirelist

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO

import javax.inject.Inject

import xl.a_2

/**
 * レパートリーの削除とレシピ詳細への遷移を扱うPresenterです。
 */
class RepertoireListPresenter @Inject constructor(
    private val view: RepertoireListContract.View,
    private val interactor: RepertoireListContract.Interactor,
    private val routing: RepertoireListContract.Routing
) : RepertoireListContract.Presenter {
    private val disposable = a_2()

    /**
     * On success the list is refreshed so the deleted items go away. On failure the error is
     * passed on and a failure message is shown, with no refresh.
     */
    override fun onDeleteRepertoiresRequested(recipeIds: List<Long>) {
        unnamed.k_2.j(
            rm.a_2.d(
                interactor.deleteRepertoires(recipeIds)
                    .subscribeOnIO()
                    .observeOnUI(),
                {
                    mp.a_2.a.e(it)
                    view.renderDeleteRepertoiresFailedFailed()
                },
                {
                    // The success message is shown before the refresh is requested.
                    view.renderDeleteRepertoiresSuccessMessage()
                    view.refreshRepertoires()
                }
            ),
            disposable
        )
    }

    override fun onRecipeDetailRequested(recipeId: Long) {
        routing.navigateRecipeDetailPage(recipeId)
    }
}
