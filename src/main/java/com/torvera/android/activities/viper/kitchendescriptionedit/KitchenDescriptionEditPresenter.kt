/*
 * Turns a save request into a subscription on the interactor's Completable and holds it in a
 * CompositeDisposable. It sends the outcome to the view and, on success, to routing. Closing
 * without saving goes straight to routing.
 */
package com.torvera.android.activities.viper.kitchendescriptionedit

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.KitchenId
import io.reactivex.rxkotlin.subscribeBy

class KitchenDescriptionEditPresenter(
    private val view: KitchenDescriptionEditContract.View,
    private val interactor: KitchenDescriptionEditContract.Interactor,
    private val routing: KitchenDescriptionEditContract.Routing) : KitchenDescriptionEditContract.Presenter {

    private val disposable = CompositeDisposable()

    override fun onKitchenDescriptionUpdateRequested(kitchenId: KitchenId, selfDescription: String) {
        // The work runs on the IO scheduler and callbacks arrive on the UI thread, so the view can
        // touch widgets. An error only reaches the view. On completion the view is told first, so
        // the dialog closes before the activity finishes.
        disposable.add(
            interactor.updateKitchenDescription(kitchenId, selfDescription)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy({ view.renderKitchenDescriptionUpdateRequestError(it) }, {
                    view.renderKitchenDescriptionUpdateRequest()
                    routing.finishResultOk()
                })
        )
    }

    override fun onFinishNormallyRequested() {
        routing.finishNormally()
    }
}
