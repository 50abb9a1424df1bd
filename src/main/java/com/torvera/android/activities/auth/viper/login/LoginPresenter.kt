/*
 * Presenter that links the view, the interactor and the routing. Navigation requests pass straight
 * to routing. Completion lookups and logins run through subscribeOnIO and observeOnUI and end in
 * calls on the view. Every subscription is kept in disposables.
 */
package com.torvera.android.activities.auth.viper.login

import android.content.Intent
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val view: LoginContract.View,
    private val interactor: LoginContract.Interactor,
    private val routing: LoginContract.Routing
) : LoginContract.Presenter {
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // A disposed CompositeDisposable also disposes anything added later, so requests made
        // after onDestroy never call back into the view.
        disposables.dispose()
    }

    override fun onRequestAccountRecover() {
        routing.navigateToAccountRecover()
    }

    override fun onRequestCompletionCandidate(username: String) {
        // Each call adds a new subscription; earlier lookups are not cancelled, so their results
        // reach render in the order they finish.
        disposables.add(
            interactor.fetchCompletionCandidate(username)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(view::render, view::renderError)
        )
    }

    override fun onRequestFinish() {
        routing.navigateToFinish()
    }

    override fun onRequestLoginByAuId() {
        routing.navigateToAuIdLogin()
    }

    override fun onRequestLoginByDocomoId() {
        routing.navigateToDocomoIdLogin()
    }

    override fun onRequestLoginBySignedPassword(username: String, password: String, afterLoginIntent: Intent) {
        disposables.add(
            interactor.loginBySignedPassword(username, password)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                    {
                        // The view is updated first, then routing launches the next screen and
                        // closes this one.
                        view.renderLoggedIn()
                        routing.navigateToAfterLogin(afterLoginIntent)
                    },
                    view::renderError
                )
        )
    }

    override fun onRequestLoginBySoftbankId() {
        routing.navigateToSoftbankIdLogin()
    }
}
