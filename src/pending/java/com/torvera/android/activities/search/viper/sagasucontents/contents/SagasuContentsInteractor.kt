/*
 * Loads what the search contents screen shows: it builds a GraphQL input from personalized-offer
 * info, runs the query through Apollo and translates the response into screen contents. It also
 * decides whether an optional update banner applies to the installed version, and it requests ad
 * slots through the ad view data store. Construction registers the tie-up creative and ad view
 * factories with that data store, so they are in place before this instance makes any ad request.
 * The user is read from the account cache on every access, and its premium status and id shape the
 * ad request.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api4.GetSagasuContentsQuery
import com.torvera.android.activities.api4.type.SagasuContentsInput
import com.torvera.android.activities.datastore.appinitialization.AppUpdateAnnouncement
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsTranslator
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.TopTieupListAdViewFactory
import com.torvera.android.ads.view.creativeview.TopTieupBannerListCreativeViewFactory
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SagasuContentsInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val appVersion: AppVersion,
    private val adViewDataStore: AdViewDataStore,
    private val apolloClient: ApolloClient,
    private val personalizedOfferUseCase: PersonalizedOfferUseCase,
) : SagasuContentsContract.Interactor {

    /**
     * This is recomputed on each access, not stored, so a missing cached user gives null and ads
     * are then requested with no user id and without premium treatment.
     */
    private val user: SagasuContentsContract.User? get() = torveraAccount.getCachedUser()?.let {
        SagasuContentsContract.User(
            it.id,
            it.premiumStatus
        )
    }

    init {
        registerAdditionalCreative()
    }

    override fun checkUpdateAnnouncement(announcement: AppUpdateAnnouncement?): SagasuContentsContract.SagasuContents.OptionalUpdateBanner? {
        // The version range includes both ends: with min 100 and max 105, codes 100 through 105
        // get the banner and 106 gets null. Any announcement that is not an OptionalUpdate also
        // gives null.
        return if (announcement is AppUpdateAnnouncement.OptionalUpdate &&
            announcement.displayTargetMinVersion..announcement.displayTargetMaxVersion contains appVersion.versionCode
        ) {
            SagasuContentsTranslator.translateOptionalUpdateBanner(announcement)
        } else {
            null
        }
    }

    override suspend fun fetchTopContents(): Result<List<SagasuContentsContract.SagasuContents>> = suspendRunCatching {
        val personalizedOfferInfo = personalizedOfferUseCase.getPersonalizedOfferInfoForSagasuContents()
        // A null field becomes Optional.Absent, so it is left out of the GraphQL input instead of
        // being sent as an explicit null. The purchase-history flag below is always sent as
        // present.
        val appFirstLaunchTime = personalizedOfferInfo.appFirstLaunchTime?.let { Optional.Present(it) } ?: Optional.Absent
        val thanksUsingCampaignStartTime = personalizedOfferInfo.thanksUsingCampaignStartTime?.let { Optional.Present(it) } ?: Optional.Absent
        val usagePeriodCampaignStartTime = personalizedOfferInfo.usagePeriodCampaignStartTime?.let { Optional.Present(it) } ?: Optional.Absent
        val inAppBirthYear = personalizedOfferInfo.inAppBirthYear?.let { Optional.Present(it) } ?: Optional.Absent
        val inAppBirthMonth = personalizedOfferInfo.inAppBirthMonth?.let { Optional.Present(it) } ?: Optional.Absent
        val iabPurchaseHistoryExists = Optional.Present(personalizedOfferInfo.iabPurchaseHistoryExists)
        val metadata = SagasuContentsInput(appFirstLaunchTime, thanksUsingCampaignStartTime, usagePeriodCampaignStartTime, inAppBirthYear, inAppBirthMonth, iabPurchaseHistoryExists)
        val query = GetSagasuContentsQuery(metadata = metadata)
        val response = apolloClient.query(query).execute()
        val sagasuContents = response.data?.sagasuContents
        val error = response.errors
        // Errors take precedence over data: if the response reports any error, the first error's
        // message is thrown even when contents came back.
        if (!error.isNullOrEmpty()) throw ApolloException(error.first().message)
        // A response with no errors and no contents is still treated as a failure.
        if (sagasuContents == null) throw ApolloException("unexpected error")
        SagasuContentsTranslator.translate(sagasuContents)
    }

    /**
     * This runs from init, so both factories are registered before requestAd can ask for the
     * tie-up slot.
     */
    @VisibleForTesting
    internal fun registerAdditionalCreative() {
        adViewDataStore.registerCreativeViewFactory(TopTieupBannerListCreativeViewFactory())
        adViewDataStore.registerAdViewFactory(AdConsts.sagasuTieup.key, TopTieupListAdViewFactory())
    }

    override fun requestAd(activity: FragmentActivity): Single<SagasuContentsContract.FetchedAds> {
        // The tie-up slot is always requested, and the bottom slot is added only when the user is
        // not known to be premium, including when there is no cached user.
        val slots = mutableListOf(AdConsts.sagasuTieup).apply {
            if (user?.isPremium != true) {
                add(AdConsts.sagasuBottom)
            }
        }
        val query = AdsApiQuery(slots, userId = user?.id)
        return adViewDataStore.requestAds(activity, query).map { ads ->
            SagasuContentsContract.FetchedAds(
                ads[AdConsts.sagasuBottom.key],
                ads[AdConsts.sagasuTieup.key]
            )
        }
    }
}
