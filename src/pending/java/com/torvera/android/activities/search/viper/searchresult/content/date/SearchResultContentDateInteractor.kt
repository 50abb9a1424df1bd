/*
 * Builds ad requests for one range of search result ranks and turns the fetched ad units into
 * per-position ad states. requestAd takes the slots to ask for from SearchResultAdPositionManager,
 * adds the search header slot in one case, and sends them with the keyword and user id through
 * AdViewDataStore. When the units arrive, the same positions are computed again, and each one gets
 * an InFeed, Rectangle or Empty state from a lookup by its slot key. The init block registers the
 * in-feed factories at construction, so they are in place before any request.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date

import androidx.fragment.app.FragmentActivity

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultAdPositionManager
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.InFeedAdView
import com.torvera.android.ads.view.adview.InFeedAdViewFactory
import com.torvera.android.ads.view.creativeview.InFeedAdCreativeViewFactory

import javax.inject.Inject

import ok.g_2

import ri.t_2

class SearchResultContentDateInteractor @Inject constructor(
    private val adViewDataStore: AdViewDataStore,
    private val torveraAccount: TorveraAccount,
) :
    SearchResultContentDateContract.Interactor {

    init {
        registerAdditionalCreative()
    }

    private fun calculateRequestSlots(
        recipeRankRange: g_2,
        isPremiumUser: Boolean,
    ): List<AdsApiQuery.Slot> {
        // Premium users get largeSearchAd = false. Only each ad's slot is kept for the query;
        // positions and states are rebuilt after the response.
        val slots = SearchResultAdPositionManager.calculateAdInRange(
            recipeRankRange = recipeRankRange,
            largeSearchAd = !isPremiumUser,
        ).map { ad ->
            ad.slot
        }

        // The header slot is appended only when recipeRankRange.k(1) is true. For any other range,
        // the request holds just the position slots.
        return if (recipeRankRange.k(1)) {
            slots + listOf(AdConsts.searchHeader)
        } else {
            slots
        }
    }

    internal fun registerAdditionalCreative() {
        adViewDataStore.registerCreativeViewFactory(InFeedAdCreativeViewFactory())
        // The in-feed view factory is keyed to searchInFeed4 only. Other slot keys rely on
        // whatever factories the data store already has.
        adViewDataStore.registerAdViewFactory(AdConsts.searchInFeed4.key, InFeedAdViewFactory())
    }

    override fun requestAd(
        activity: FragmentActivity,
        keyword: String,
        id: UserId?,
        recipeRankRange: g_2,
    ): t_2<SearchResultDateContract.FetchedAds> {
        val request = AdsApiQuery(
            slots = calculateRequestSlots(recipeRankRange, torveraAccount.cachedUser.isPremiumUser()),
            keyword = keyword,
            userId = id,
        )

        return adViewDataStore.requestAds(activity = activity, adsApiQuery = request)
            .map { adUnits ->
                val searchAdvertisement = SearchResultAdPositionManager.calculateAdInRange(
                    recipeRankRange = recipeRankRange,
                    largeSearchAd = !torveraAccount.cachedUser.isPremiumUser(),
                ).onEach { ad ->
                    when (val adUnit = adUnits[ad.slot.key]) {
                        is InFeedAdView -> {
                            ad.state = SearchResultContract.Advertisement.State.InFeed(adUnit)
                        }
                        is AdView -> {
                            ad.state = SearchResultContract.Advertisement.State.Rectangle(adUnit)
                        }
                        else -> {
                            ad.state = SearchResultContract.Advertisement.State.Empty
                        }
                    }
                }
                // headerAd is null when the response has no unit under the header key.
                SearchResultDateContract.FetchedAds(
                    headerAd = adUnits[AdConsts.searchHeader.key],
                    searchAd = searchAdvertisement,
                )
            }
    }
}
