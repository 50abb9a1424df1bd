/*
 * Turns login menu requests into interactor work or direct routing calls. Loading the menu and the
 * four sign-in choices run an interactor stream on the io scheduler and handle its result on the
 * main thread. Success renders the menu or navigates, and failure goes to view.renderError. Every
 * such subscription is kept in one shared CompositeDisposable that onDestroy disposes, so pending
 * results stop reaching the view and routing.
 */
package com.torvera.android.activities.auth.viper.loginmenu

import android.content.Intent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Input のやりとり
 */
class LoginMenuPresenter @Inject constructor(
    private val view: LoginMenuContract.View,
    private val interactor: LoginMenuContract.Interactor,
    private val routing: LoginMenuContract.Routing
)
    : LoginMenuContract.Presenter {

    /**
     * Holds each in-flight subscription so onDestroy can cancel them together; once disposed,
     * RxJava disposes any later add at once, so requests after onDestroy do nothing.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onRequestLoginMenu() {
        // Fetching runs on the io scheduler while render and renderError run on the main thread,
        // so the view is only touched from the UI thread.
        val d = interactor.fetchLoginMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.render(it) },
                        { view.renderError(it) })
        disposables.add(d)
    }

    override fun onRequestUserRegistration() {
        routing.navigateToUserRegistration()
    }

    override fun onRequestLoginBySignedAuId() {
        // Navigation waits for the cookie step and happens only if it succeeds; on error the
        // message is shown and the user stays on the menu. The Softbank, Docomo and password
        // handlers follow the same pattern.
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routing.navigateToLoginBySignedAuId() },
                   { view.renderError(it) })
        disposables.add(d)
    }

    override fun onRequestLoginBySignedSoftbankId() {
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routing.navigateToLoginBySignedSoftbankId() },
                   { view.renderError(it) })
        disposables.add(d)
    }

    override fun onRequestLoginBySignedDocomoId() {
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routing.navigateToLoginBySignedDocomoId() },
                   { view.renderError(it) })
        disposables.add(d)
    }

    /**
     * The lambda captures afterLoginIntent and hands it to routing once the cookie step completes.
     */
    override fun onRequestLoginBySignedPassword(afterLoginIntent: Intent) {
        val d = interactor.removeAllCookieIfNeeded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routing.navigateToLoginBySignedPassword(afterLoginIntent) },
                   { view.renderError(it) })
        disposables.add(d)
    }

    override fun onRequestRestoreGooglePlaySubscription() {
        routing.navigateToRestoreGooglePlaySubscription()
    }

    override fun onRequestFinish() {
        routing.navigateToFinish()
    }

    override fun onDestroy() {
        disposables.dispose()
    }

}
