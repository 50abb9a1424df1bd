/*
 * Opens the walkthrough's legal pages in an external browser. Each navigate method asks the
 * destination factory for a browser intent aimed at a web address taken from the server settings.
 * The intent is built on the IO scheduler and handed to the navigation controller on the UI
 * thread, and failures are only logged as warnings. All subscriptions share one container, so
 * destroy cancels any still pending.
 */
package com.torvera.android.activities.viper.walkthrough202204

import android.content.Context
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class Walkthrough202204Routing @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings,
) : Walkthrough202204Contract.Routing {

    /**
     * Holds every navigation subscription; once disposed, anything added later is disposed at
     * once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Call when the owning screen ends; later navigate results are then never delivered.
     */
    override fun destroy() {
        disposables.dispose()
    }

    override fun navigatePrivacyPolicyPage() {
        appDestinationFactory.createByExternalBrowserIntent(
            context,
            serverSettings.torveraWebUriString(TorveraWebContents.TERMS_PRIVACY_POLICY),
        )
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = Timber.Forest::w,
                onSuccess = navigationController::navigate,
            )
            .addTo(disposables)
    }

    /**
     * Same pipeline as the privacy page; only the content key for the address differs.
     */
    override fun navigateTermsOfUsePage() {
        appDestinationFactory.createByExternalBrowserIntent(
            context,
            serverSettings.torveraWebUriString(TorveraWebContents.TERMS_FREE_URL),
        )
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = Timber.Forest::w,
                onSuccess = navigationController::navigate,
            )
            .addTo(disposables)
    }
}
