/*
 * Turns shop-detail navigation requests into destinations and hands them to the fragment's
 * navigation controller. Product detail and the terms page navigate straight away. The
 * external-browser destination is created on the IO scheduler and navigated on the UI thread. That
 * subscription sits in a CompositeDisposable that is cleared when the fragment reaches onDestroy,
 * so a browser intent still pending then is never navigated.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.fragment.app.Fragment

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.settings.ServerSettings

import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

internal class KaimonoShopDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings,
) : KaimonoShopDetailContract.Routing {
    private val disposables = CompositeDisposable()

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.clear()
            }
        })
    }

    override fun navigateExternalBrowser(url: String) {
        // requireContext throws if the fragment is not attached, so this must only be called while
        // it is attached.
        val requireContext = fragment.requireContext()
        appDestinationFactory.createByExternalBrowserIntent(requireContext, url)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { fragment.navigationController.navigate(it) }
            )
            .addTo(disposables)
    }

    override fun navigateKaimonoProductDetail(productId: Long) {
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoProductDetailFragment(productId)
        )
    }

    override fun navigateShopCommercialTransactionsTermsPage(shopId: Long) {
        val url = Uri.Builder()
            .scheme(serverSettings.webViewProtocol)
            .encodedAuthority(serverSettings.martWebDomain)
            .encodedPath("/shops/$shopId/law")
            .toString()

        val appFragmentDestinationFactory =
            appDestinationFactory.createWebViewFragment(url)
        fragment.navigationController.navigate(appFragmentDestinationFactory)
    }
}
