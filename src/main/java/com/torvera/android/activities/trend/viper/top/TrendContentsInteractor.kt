package com.torvera.android.activities.trend.viper.top


import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContentsDataStore
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.AdView

import io.reactivex.Single

import javax.inject.Inject

class TrendContentsInteractor @Inject constructor(
    private val activity: FragmentActivity,
    private val serverSettings: ServerSettings,
    private val trendContentsDataStore: TrendContentsDataStore,
    private val adViewDataStore: AdViewDataStore,
    private val torveraAccount: TorveraAccount,
    private val inAppNotificationDataStore: InAppNotificationDataStore,
) : TrendContentsContract.Interactor, TrendContentsTranslator {

    /**
     * The personalized-offer insertion on the translated list waits in TrendContentsInteractor.2
     * (pending).
     */
    override fun fetchTrendContents(): Single<List<TrendContentsContract.TrendContents>> =
        trendContentsDataStore.getContents()
            .translate()

    override fun requestAd(): Single<TrendContentsContract.FetchedAds> {
        val user = torveraAccount.cachedUser
        // Premium users send an empty unit list.
        val adUnitIds = if (user.isPremiumUser) {
            emptyList()
        } else {
            listOf(AdConsts.ideaTopMiddle)
        }

        val query = AdsApiQuery(
            slots = adUnitIds,
            accountId = user?.id
        )
        return adViewDataStore.requestAds(activity, query)
            .map { adUnits ->
                TrendContentsContract.FetchedAds(
                    adUnits[AdConsts.ideaTopMiddle.key] as AdView?
                )
            }
    }
}
