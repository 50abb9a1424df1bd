/*
 * Requests ad views for the ad slots that fall inside a range of recipe ranks, then fills each
 * positioned advertisement with the view returned for its slot. It also adds or removes a single
 * recipe from the user's folder on a background dispatcher. Ad view factories are registered on
 * the data store during construction, so they are in place before any request. The slot list is
 * computed twice from the same range and premium flag: once to build the query and once to attach
 * the results. Both computations must agree for each advertisement to find its view.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultAdPositionManager
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.InFeedAdView
import com.torvera.android.ads.view.adview.InFeedAdViewFactory
import com.torvera.android.ads.view.creativeview.InFeedAdCreativeViewFactory
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SearchResultDateInteractor(
    private val adViewDataStore: AdViewDataStore,
    private val torveraAccount: TorveraAccount,
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val dispatcher: CoroutineDispatcher,
) : SearchResultDateContract.Interactor {

    /**
     * The injected constructor fixes the dispatcher to Dispatchers.IO, while the primary
     * constructor accepts any dispatcher.
     */
    @Inject
    constructor(
        adViewDataStore: AdViewDataStore,
        torveraAccount: TorveraAccount,
        myfolderRecipesDataStore: MyfolderRecipesDataStore,
    ) : this(adViewDataStore, torveraAccount, myfolderRecipesDataStore, Dispatchers.IO)

    /**
     * Registering in init guarantees the factories exist before requestAd's first request.
     */
    init {
        registerAdditionalCreative()
    }

    override fun requestAd(
        activity: FragmentActivity,
        keyword: String,
        userId: UserId?,
        recipeRankRange: IntRange,
    ): Single<SearchResultDateContract.FetchedAds> {
        // Premium status is read from the cached user here and again in map, so a change between
        // the two reads can make the requested slots differ from the positioned ads.
        val slots = calculateRequestSlots(recipeRankRange, torveraAccount.cachedUser.isPremiumUser)
        return adViewDataStore.requestAds(
            activity = activity,
            query = AdsApiQuery(
                slots = slots,
                searchString = keyword,
                accountId = userId,
            ),
        )
            .map { map ->
                val ads = SearchResultAdPositionManager.calculateAdInRange(
                    recipeRankRange = recipeRankRange,
                    showAds = !torveraAccount.cachedUser.isPremiumUser,
                )
                // Each ad's state is set in place from the view for its slot key: an InFeedAdView
                // becomes InFeed, no view becomes Empty, and any other view becomes Rectangle.
                ads.forEach { ad ->
                    when (val adView = map[ad.slot.key]) {
                        is InFeedAdView -> ad.state = SearchResultContract.Advertisement.State.InFeed(adView)
                        null -> ad.state = SearchResultContract.Advertisement.State.Empty
                        else -> ad.state = SearchResultContract.Advertisement.State.Rectangle(adView)
                    }
                }
                // headerAd is null when the header slot was not requested or no view came back for
                // it.
                SearchResultDateContract.FetchedAds(
                    headerAd = map[AdConsts.searchHeader.key],
                    searchResultAds = ads,
                )
            }
    }

    override suspend fun addBookmark(recipeId: RecipeId): Result<Unit> {
        return withContext(dispatcher) {
            // Failures are returned as a failed Result instead of being thrown to the caller.
            suspendRunCatching { myfolderRecipesDataStore.addRecipeToMyfolder(recipeId) }
        }
    }

    override suspend fun removeBookmark(recipeId: RecipeId): Result<Unit> {
        return withContext(dispatcher) {
            // The removal call takes a list, so the single id is wrapped.
            suspendRunCatching { myfolderRecipesDataStore.removeRecipesFromMyfolder(listOf(recipeId)) }
        }
    }

    private fun calculateRequestSlots(recipeRankRange: IntRange, premium: Boolean): List<AdsApiQuery.Slot> {
        val ads = SearchResultAdPositionManager.calculateAdInRange(recipeRankRange, !premium)
        // The header slot is only requested for the range that starts the result list
        return if (1 in recipeRankRange) {
            // For example, range 1..20 requests the in-feed slots plus the header, while 21..40
            // requests only the in-feed slots.
            ads.map { it.slot } + AdConsts.searchHeader
        } else {
            ads.map { it.slot }
        }
    }

    internal fun registerAdditionalCreative() {
        adViewDataStore.registerCreativeViewFactory(InFeedAdCreativeViewFactory())
        // Only the searchInFeed4 slot key gets the in-feed view factory.
        adViewDataStore.registerAdViewFactory(AdConsts.searchInFeed4.key, InFeedAdViewFactory())
    }
}
