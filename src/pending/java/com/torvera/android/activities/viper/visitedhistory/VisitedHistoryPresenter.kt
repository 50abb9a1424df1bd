/*
 * Turns view requests into interactor and routing calls and sends fetched histories back to the
 * view. Each request's result is passed to dr.e together with one shared field, disposable, and
 * onDestroyView calls d on that field. Remove, pin and unpin each hand s a block that calls
 * onRequestedHistories.
 */
package com.torvera.android.activities.viper.visitedhistory

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.usecase.visitedrecipehistory.VisitedRecipeHistory
import com.google.android.gms.internal.ads.dr

import javax.inject.Inject

import qm.f

import wl.a_2

class VisitedHistoryPresenter @Inject constructor(
    private val view: VisitedHistoryContract.View,
    private val interactor: VisitedHistoryContract.Interactor,
    private val routing: VisitedHistoryContract.Routing
) : VisitedHistoryContract.Presenter {

    private val disposable = a_2()

    override fun onDestroyView() = disposable.d()

    /**
     * No local list is edited; the view gets a fresh list only through onRequestedHistories.
     */
    override fun onRequestedRemoveHistory(recipeHistory: VisitedRecipeHistory) {
        dr.e(
            interactor.removeHistory(recipeHistory)
                .s { onRequestedHistories() },
            disposable
        )
    }

    override fun onRequestedPinHistory(recipeHistory: VisitedRecipeHistory) {
        dr.e(
            interactor.pinHistory(recipeHistory)
                .s { onRequestedHistories() },
            disposable
        )
    }

    override fun onRequestedUnpinHistory(recipeHistory: VisitedRecipeHistory) {
        dr.e(
            interactor.unpinHistory(recipeHistory)
                .s { onRequestedHistories() },
            disposable
        )
    }

    /**
     * Also the reload path for remove, pin and unpin, so a failed reload reaches renderError the
     * same way as the first load.
     */
    override fun onRequestedHistories() {
        dr.e(
            interactor.fetchHistories()
                .subscribeOnIO()
                .observeOnUI()
                .f(
                    onSuccess = view::renderHistories,
                    onError = view::renderError
                ),
            disposable
        )
    }

    override fun onRequestedNavigateRecipeDetail(recipeId: Long) {
        routing.navigateRecipeDetail(recipeId)
    }
}
