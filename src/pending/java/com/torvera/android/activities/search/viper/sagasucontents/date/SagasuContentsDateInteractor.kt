/*
 * Supplies the data for the date contents screen: a GraphQL query for its contents, built from
 * personalized-offer info, and an ad request through the ad view data store. Construction
 * registers a creative-view factory and a tie-up ad-view factory with that store, so both are in
 * place before requestAd can run. fetchTopContents throws ApolloException inside
 * suspendRunCatching when the response has GraphQL errors or no payload. requestAd always asks for
 * the tie-up ad, adds the bottom ad unless the cached user is premium, and sorts the returned
 * views by ad key into FetchedAds.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api4.GetSagasuContentsQuery
import com.torvera.android.activities.api4.type.SagasuContentsInput
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsTranslator
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.TopTieupListAdViewFactory
import com.torvera.android.ads.view.creativeview.TopTieupBannerListCreativeViewFactory
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SagasuContentsDateInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val adViewDataStore: AdViewDataStore,
    private val apolloClient: ApolloClient,
    private val personalizedOfferUseCase: PersonalizedOfferUseCase
) : SagasuContentsDateContract.Interactor {
    /**
     * Returns null when the account has no cached user. Callers then treat the user as non-premium
     * and send no uid.
     */
    private fun getUser(): SagasuContentsDateContract.User? = torveraAccount.cachedUser?.let {
        SagasuContentsDateContract.User(it.id, it.premiumStatus)
    }

    override suspend fun fetchTopContents(): Result<List<SagasuContentsContract.SagasuContents>> = suspendRunCatching {
        val personalizedOffer = personalizedOfferUseCase.getPersonalizedOfferInfoForSagasuContents()
        // Optional.presentIfNotNull turns a null offer field into Absent, so that field is left
        // out of the input rather than sent as null. The purchase-history flag is always Present.
        val query = GetSagasuContentsQuery(
            SagasuContentsInput(
                appInstallTime = Optional.presentIfNotNull(personalizedOffer.appFirstLaunchTime),
                thanksUsingCampaignStartTime = Optional.presentIfNotNull(personalizedOffer.thanksUsingCampaignStartTime),
                usagePeriodCampaignStartTime = Optional.presentIfNotNull(personalizedOffer.usagePeriodCampaignStartTime),
                birthYear = Optional.presentIfNotNull(personalizedOffer.inAppBirthYear),
                birthMonth = Optional.presentIfNotNull(personalizedOffer.inAppBirthMonth),
                iapPurchaseHistoryExists = Optional.Present(personalizedOffer.iabPurchaseHistoryExists),
            )
        )
        val response = apolloClient.query(query).execute()
        // Errors are checked first, so a response that has both errors and data still fails, with
        // the first error's message. Only after that is a null data or sagasuContents rejected,
        // which is why the non-null assertion below holds.
        when {
            !response.errors.isNullOrEmpty() -> throw ApolloException(response.errors!!.first().message)
            response.data?.sagasuContents == null -> throw ApolloException("unexpected error")
        }
        SagasuContentsTranslator.translate(response.data!!.sagasuContents)
    }

    /**
     * Called from init; it adds a creative-view factory and passes the tie-up ad key along with
     * its own ad-view factory to the store.
     */
    internal fun registerAdditionalCreative() {
        adViewDataStore.registerCreativeViewFactory(TopTieupBannerListCreativeViewFactory())
        adViewDataStore.registerAdViewFactory(AdConsts.sagasuTieup.key, TopTieupListAdViewFactory())
    }

    override fun requestAd(activity: FragmentActivity): Single<SagasuContentsDateContract.FetchedAds> {
        // For example, a premium user gets only sagasuTieup, while a free user, or one with no
        // cached user, gets sagasuTieup and sagasuBottom.
        val adConstsList = buildList {
            add(AdConsts.sagasuTieup)
            if (getUser()?.isPremium != true) add(AdConsts.sagasuBottom)
        }
        // Each ad is looked up by its key. A key missing from the map, such as the bottom ad for a
        // premium user, becomes null in FetchedAds.
        val requestAdMapper: (Map<String, AdView>) -> SagasuContentsDateContract.FetchedAds = { adUnits ->
            SagasuContentsDateContract.FetchedAds(
                bottomAd = adUnits[AdConsts.sagasuBottom.key],
                tieupAd = adUnits[AdConsts.sagasuTieup.key]
            )
        }
        // getUser is read again here, so the premium check and the uid come from two separate
        // reads of the cached user.
        return adViewDataStore.requestAds(
            activity,
            AdsApiQuery(adConstsList, uid = getUser()?.id),
        ).map(requestAdMapper)
    }

    /**
     * This runs after the constructor properties are set, so registerAdditionalCreative can
     * already use adViewDataStore.
     */
    init {
        registerAdditionalCreative()
    }
}
