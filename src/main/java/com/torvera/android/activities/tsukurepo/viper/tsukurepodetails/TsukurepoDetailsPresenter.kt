/*
 * Presenter for one tsukurepo's details screen. It turns view events into interactor calls or
 * routing, and turns interactor results into view updates. Each interactor call is a reactive
 * stream passed through the subscribeOnIO and observeOnUI helpers and added to one
 * CompositeDisposable, which onDestroy disposes. Navigation requests go straight to routing and
 * never touch the disposable. The tsukurepoId given at construction is used both for fetching and
 * for reporting.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.tsukurepo.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class TsukurepoDetailsPresenter(
        private val tsukurepoId: TsukurepoId,
        private val view: TsukurepoDetailsContract.View,
        private val interactor: TsukurepoDetailsContract.Interactor,
        private val routing: TsukurepoDetailsContract.Routing
) : TsukurepoDetailsContract.Presenter {
    /**
     * Holds every in-flight subscription so onDestroy can cancel them together. Once disposed, it
     * also disposes any subscription added later as soon as it is added.
     */
    private val disposable = CompositeDisposable()

    override fun onRequestTsukurepoData() {
        // On failure the view closes with the error and a toast text. On success the loaded detail
        // is handed to the view for rendering.
        disposable.add(interactor.fetchTsukurepo(tsukurepoId)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                        onError = { view.closeWithToast(it, R.string.failed_to_fetch_tsukurepo) },
                        onSuccess = { view.renderTsukurepo(it) }
                ))
    }

    override fun onAddClipRequested(recipeId: RecipeId) {
        // The same recipeId is passed back on success so the view knows which recipe's clip state
        // changed. Errors go unchanged to the view's error method.
        disposable.add(interactor.addMyfolder(recipeId)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                        { view.renderAddMyfolder(recipeId) },
                        view::renderAddMyfolderError
                ))
    }

    override fun onRemoveClipRequested(recipeId: RecipeId) {
        // Mirrors onAddClipRequested, calling the remove interactor and the remove render methods.
        disposable.add(interactor.removeMyfolder(recipeId)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                        { view.renderRemoveMyfolder(recipeId) },
                        view::renderRemoveMyfolderError
                ))
    }

    override fun onRejectTsukurepoRequested(tsukurepo: TsukurepoDetailsContract.TsukurepoDetail) {
        // Only completion or error is observed, so no value comes back. Success shows a toast and
        // closes the screen, while failure only shows a toast.
        disposable.add(interactor.rejectTsukurepo(tsukurepo)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                        onError = { view.renderErrorToast(R.string.failed_to_reject_tsukurepo) },
                        onComplete = { view.renderSuccessToastAndClose(R.string.successed_to_reject_tsukurepo) }
                ))
    }

    override fun onDeleteTsukurepoRequested(tsukurepo: TsukurepoDetailsContract.TsukurepoDetail) {
        // Same outcome handling as reject, with delete-specific messages.
        disposable.add(interactor.deleteTsukurepo(tsukurepo)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                        onError = { view.renderErrorToast(R.string.failed_to_delete_tsukurepo) },
                        onComplete = { view.renderSuccessToastAndClose(R.string.successed_to_delete_tsukurepo) }
                ))

    }

    override fun onReportTsukurepoRequested(tsukurepo: TsukurepoDetailsContract.TsukurepoDetail) {
        // The passed detail is not used. The report target is the tsukurepoId the presenter was
        // built with.
        routing.navigateReportTsukurepo(tsukurepoId)
    }

    override fun onKitchenPageRequested(tsukurepoUserId: UserId) {
        routing.navigateKitchen(tsukurepoUserId)
    }

    override fun onRecipeDetailPageRequested(recipeId: RecipeId) {
        routing.navigateRecipeDetail(recipeId)
    }

    override fun onRecipeSearchResultsByHashtagRequested(hashTag: TsukurepoDetailsContract.TsukurepoDetail.HashTag) {
        routing.navigateRecipeSearchResults(hashTag)
    }

    override fun onDestroy() {
        // Cancels all pending fetch, clip, reject and delete subscriptions, so none of their
        // callbacks reach the view afterwards.
        disposable.dispose()
    }
}
