/*
 * Presenter for editing the user's name. A save request runs interactor.saveMyName through
 * subscribeOnIO and observeOnUI, then tells the view and finishes with an OK result, or renders
 * the error. All subscriptions share one CompositeDisposable.
 */
package com.torvera.android.activities.viper.usernameedit

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class UserNameEditPresenter(
    private val view: UserNameEditContract.View,
    private val interactor: UserNameEditContract.Interactor,
    private val routing: UserNameEditContract.Routing
) : UserNameEditContract.Presenter {

    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        // Disposing cancels any in-flight save so its callbacks cannot reach the view after
        // destroy; any later add is disposed at once.
        disposable.dispose()
    }

    override fun onNormallyFinishRequested() {
        routing.finishNormally()
    }

    override fun onSaveMyUserNameRequested(userName: String) {
        disposable.add(interactor.saveMyName(userName)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(onError = { view.renderSaveMyUserNameRequestError(it) }) {
                    view.renderSaveMyUserName()
                    routing.finishResultOk()
                })
    }
}
