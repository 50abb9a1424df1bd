/*
 * Handles deleting repertoires through the interactor and opening a recipe's detail screen through
 * the routing. Deletion is subscribed on the IO thread and observed on the UI thread. Its result
 * is shown on the view, and each subscription is collected in one CompositeDisposable.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * レパートリーの削除とレシピ詳細への遷移を扱うPresenterです。
 */
class RepertoireListPresenter @Inject constructor(
    private val view: RepertoireListContract.View,
    private val interactor: RepertoireListContract.Interactor,
    private val routing: RepertoireListContract.Routing
) : RepertoireListContract.Presenter {
    private val disposable = CompositeDisposable()

    /**
     * Each call starts its own subscription. On completion, the success message is rendered before
     * the view is asked to refresh, so the list reloads without the deleted items. On error, the
     * error is logged and the failure is rendered instead.
     */
    override fun onDeleteRepertoiresRequested(recipeIds: List<Long>) {
        interactor.deleteRepertoires(recipeIds)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.renderDeleteRepertoiresFailedFailed()
                },
                onComplete = {
                    view.renderDeleteRepertoiresSuccessMessage()
                    view.refreshRepertoires()
                }
            ).addTo(disposable)
    }

    /**
     * Navigation is delegated straight to the routing, with no call to the interactor.
     */
    override fun onRecipeDetailRequested(recipeId: Long) {
        routing.navigateRecipeDetailPage(recipeId)
    }
}
