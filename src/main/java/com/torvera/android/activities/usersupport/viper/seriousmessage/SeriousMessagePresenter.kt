/*
 * Drives the serious-message screen: load and mark-read requests go to the interactor, and each
 * stream's success and error go straight to the matching view render methods. Link and finish
 * requests pass through to routing unchanged. Every subscription is collected in one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import javax.inject.Inject

class SeriousMessagePresenter @Inject constructor(
        private val view: SeriousMessageContract.View,
        private val interactor: SeriousMessageContract.Interactor,
        private val routing: SeriousMessageContract.Routing) : SeriousMessageContract.Presenter {

    /**
     * Once onDestroy has disposed this container, any later add disposes the new subscription at
     * once, so a request made after destroy is cancelled as soon as it is added.
     */
    private val disposables = CompositeDisposable()

    override fun onRequestedSeriousMessage(seriousMessageId: String?) {
        val messageDisposable = interactor.fetchSeriousMessage(seriousMessageId)
                .observeOnUI()
                .subscribeOnIO()
                .subscribe(view::renderSeriousMessage, view::renderSeriousMessageError)

        disposables.add(messageDisposable)
    }

    /**
     * The id is non-null here, unlike the load request. The result is reported through
     * renderMarkMessageRead or renderMarkMessageReadError.
     */
    override fun onRequestedMarkMessageRead(seriousMessageId: String) {
        val markReadDisposable = interactor.deleteSeriousMessage(seriousMessageId)
                .observeOnUI()
                .subscribeOnIO()
                .subscribe(view::renderMarkMessageRead, view::renderMarkMessageReadError)

        disposables.add(markReadDisposable)
    }

    override fun onRequestedLinkNavigation(linkUrl: String) {
        routing.navigateMessageLink(linkUrl)
    }

    override fun onFinishRequested() {
        routing.navigateFinish()
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
