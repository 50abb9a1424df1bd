/*
 * Carries out the feature-detail screen's navigation requests on the host fragment's navigation
 * controller, using destinations built by AppDestinationFactory. Most methods build a destination
 * and navigate straight away. The external-browser path builds its destination on the IO
 * scheduler, then navigates on the UI thread. Its subscription is held so it can be cleared once
 * the fragment's lifecycle reaches ON_DESTROY.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class KaimonoFeatureDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
) : KaimonoFeatureDetailContract.Routing {
    /**
     * Holds the external-browser subscriptions that are still pending, so their results cannot
     * navigate after the fragment is destroyed.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registered at construction, so clearing the subscriptions is tied to this fragment's
        // lifecycle without any call from the caller.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    override fun navigateDestination(destinationParams: DestinationParams) {
        // When the factory returns null for these params, nothing happens. requireContext throws
        // if the fragment is not attached.
        appDestinationFactory.createDestination(fragment.requireContext(), destinationParams)?.let {
            fragment.navigationController.navigate(it)
        }
    }

    override fun navigateExternalBrowser(url: String) {
        // Errors are only logged, so a failed lookup leaves the user on this screen.
        val disposable = appDestinationFactory.createByExternalBrowserIntent(fragment.requireContext(), url)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { throwable -> Timber.e(throwable) },
                onSuccess = { destination ->
                    fragment.navigationController.navigate(destination)
                }
            )
        disposables.add(disposable)
    }

    override fun navigateKaimonoMartStationSetting(params: DestinationParams?) {
        // A fixed tag naming this screen is passed with the optional params.
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoMartStationSettingFragment(
                "KaimonoMartStationSetting_KaimonoFeatureDetail",
                params,
            )
        )
    }

    override fun navigateKaimonoProductDetail(productId: Long) {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoProductDetailFragment(productId))
    }

    override fun navigateKaimonoFeatureList() {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoFeatureListFragment())
    }
}
