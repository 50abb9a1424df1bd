/*
 * Supplies the idea top screen with its middle rectangle ad and its device banner. The ad request
 * goes to the ad data store and is turned into FetchedAds by FetchedAdsMapper. The banner comes
 * from a support contact chain that reads shared preferences first, reaches the store's remote
 * path only when that comes back empty, and ends in SupportContactMapper, which reads
 * supportTicketsPattern back from this interactor.
 */
package com.torvera.android.activities.idea.viper.top

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datasource.inappnotification.InAppNotificationDataSource
import com.torvera.android.activities.datasource.supportcontact.LatestSupportContact
import com.torvera.android.activities.datasource.supportcontact.LatestSupportContactCallable
import com.torvera.android.activities.datasource.supportcontact.LatestSupportContactMapper
import com.torvera.android.activities.datasource.supportcontact.SharedPreferencesSupportContactDataSource
import com.torvera.android.activities.datasource.supportcontact.SharedPreferencesSupportContactSubscriber
import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStore
import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStoreImpl
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.torvera.AdConsts
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.regex.Pattern
import javax.inject.Inject

class IdeaTopInteractor @Inject constructor(
        private val activity: FragmentActivity,
        val supportContactDataStore: SupportContactDataStore,
        private val adViewDataSource: AdViewDataStore,
        val appInfoUseCase: AppInfoUseCase,
        private val torveraAccount: TorveraAccount,
        val inAppNotificationDataSource: InAppNotificationDataSource
): IdeaTopContract.Interactor {

    // Captures the ticket id from a support ticket deep link
    val supportTicketsPattern: Pattern by lazy {
        // Anchored at both ends, so only a link that is exactly this prefix followed by digits
        // matches; group 1 holds the digits.
        Pattern.compile("^cookpad://support_tickets/(\\d+)$")
    }

    /**
     * The middle rectangle ad; premium users ask for no slot.
     */
    fun requestAd(): Single<IdeaTopContract.FetchedAds> {
        // cachedUser can be null: isPremiumUser is then called on a nullable receiver, and
        // accountId is sent as null.
        val user = torveraAccount.cachedUser
        // Premium users still make the request, only with an empty slot list.
        val slots = if (user.isPremiumUser) emptyList() else listOf(AdConsts.ideaTopMiddle)
        return adViewDataSource.requestAds(activity, AdsApiQuery(slots = slots, accountId = user?.id))
            .map { FetchedAdsMapper.apply(it) }
    }

    /**
     * The cached support contact (not new), else the server's latest one (new, and cached), as the
     * device banner it gives.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchSupportContact(): Maybe<IdeaTopContract.DeviceBanner> {
        // Both casts need the concrete store and shared preferences source; any other
        // implementation fails here with a ClassCastException.
        val impl = supportContactDataStore as SupportContactDataStoreImpl
        val local = impl.localSupportContactDataSource as SharedPreferencesSupportContactDataSource
        // switchIfEmpty runs the fallback only when the cached chain completes empty, and defer
        // delays calling the callable until then, so a cached hit never reaches it.
        return Maybe.create(SharedPreferencesSupportContactSubscriber(local))
            .flatMap(LatestSupportContactMapper)
            .switchIfEmpty(Maybe.defer { LatestSupportContactCallable(impl).call() as Maybe<LatestSupportContact> })
            .flatMap(SupportContactMapper(this))
    }
}
