/*
 * Turns URLs into navigation destinations for the fragment it is bound to, then navigates there.
 * The external-browser path builds its destination on the IO scheduler and navigates on the UI
 * thread, keeping the subscription in a CompositeDisposable that is cleared when the fragment's
 * lifecycle reaches ON_DESTROY. The in-app path builds its destination synchronously.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail

import androidx.fragment.app.Fragment
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class KaimonoMessageDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoMessageDetailContract.Routing {

    private val disposables = CompositeDisposable()

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // clear() disposes pending subscriptions, so a destination that arrives after
                // destruction does not reach navigate. The container stays usable.
                disposables.clear()
            }
        })
    }

    override fun navigateExternalBrowser(url: String) {
        disposables.add(
            appDestinationFactory.createByExternalBrowserIntent(fragment.requireContext(), url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe({
                    fragment.navigationController.navigate(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun navigateInAppBrowser(url: String) {
        // If the factory returns a null destination, nothing happens: there is no navigation and
        // no error.
        appDestinationFactory.createDestinationFromUrl(fragment.requireContext(), url)
            ?.let {
                fragment.navigationController.navigate(it)
            }
    }
}
