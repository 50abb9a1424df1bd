/*
 * Gathers campaign start times and the in-app birth month into a single info object, and picks
 * which personalized-offer banner should run now. Both methods read only from the injected
 * campaign use cases and the billing client, and keep no state between calls. The banner choice
 * tries each campaign in a fixed priority order and falls through to the next one when a campaign
 * yields nothing.
 */
package com.torvera.android.activities.usecase.personalizedoffer

import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCase
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCase
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCase
import io.reactivex.Maybe
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import kotlinx.coroutines.rx2.awaitSingle
import com.torvera.billing.rx.RxBillingClient

class PersonalizedOfferUseCaseImpl @Inject constructor(
    private val newComer48HourCampaignUseCase: NewComer48HourCampaignUseCase,
    private val thanksCampaignUseCase: ThanksCampaignUseCase,
    private val birthdayCouponUseCase: BirthdayCouponUseCase,
    private val usagePeriodUseCase: UsagePeriodUseCase,
    private val rxBillingClient: RxBillingClient,
) : PersonalizedOfferUseCase {
    override suspend fun getPersonalizedOfferInfoForSagasuContents(): PersonalizedOfferUseCase.PersonalizedOfferInfoForSagasuContents {
        val birthOfMonth = birthdayCouponUseCase.fetchBirthMonthIfCampaignEnabled()
        val appFirstLaunchTime = newComer48HourCampaignUseCase.fetchAppFirstLaunchTimeIfCampaignEnabled()?.withFixedOffsetZone()
        val thanksUsingCampaignStartTime = thanksCampaignUseCase.latestCampaignStartTime()?.withFixedOffsetZone()
        // Despite the name, this holds the usage-period campaign's latest start time, converted to
        // a fixed-offset zone like the two times above.
        val usagePeriodCampaignPeriod = usagePeriodUseCase.latestCampaignStartTime()?.withFixedOffsetZone()
        val inAppBirthYear = birthOfMonth?.firstYear?.value
        val inAppBirthMonth = birthOfMonth?.month?.value
        // Without a purchase history result, a history is assumed to exist
        val iabPurchaseHistoryExists = rxBillingClient.queryPurchaseHistory()
            .map { receipts -> receipts.isNotEmpty() }
            .defaultIfEmpty(true)
            .awaitSingle()

        // Arguments are positional, so their order must match the data class's constructor
        // parameters.
        return PersonalizedOfferUseCase.PersonalizedOfferInfoForSagasuContents(
            appFirstLaunchTime,
            thanksUsingCampaignStartTime,
            usagePeriodCampaignPeriod,
            inAppBirthYear,
            inAppBirthMonth,
            iabPurchaseHistoryExists,
        )
    }

    /**
     * The newcomer 48-hour offer first, then the thanks-for-using offer and the usage-period
     * coupon, as each use case decides it for now. The birthday coupon is not chosen here: its
     * startup dialog offers it, and the server sends its own banner.
     */
    override fun getHighestPriorityBannerKind(now: Instant, hasPsBirthdayBanner: Boolean): Maybe<PersonalizedOfferUseCase.OfferKind> {
        // Goes through java.util.Date to turn the threeten-bp Instant into a java.time Instant,
        // which the use cases take; Date keeps only milliseconds, so finer precision is dropped.
        val instant = DateTimeUtils.toDate(now).toInstant()
        // Both fallback calls run when the chain is built, but each is subscribed only if every
        // earlier step came up empty. For example, if the newcomer check emits false, the filter
        // leaves it empty, so the thanks check decides next; if that is empty too, the
        // usage-period coupon decides.
        return newComer48HourCampaignUseCase.shouldOfferCampaign(instant)
            .filter { it }.map<PersonalizedOfferUseCase.OfferKind> { PersonalizedOfferUseCase.OfferKind.NewComer }
            .switchIfEmpty(thanksCampaignUseCase.shouldDisplayDialog(instant).map { PersonalizedOfferUseCase.OfferKind.ThanksUsing })
            .switchIfEmpty(usagePeriodUseCase.decideStartupDialog(instant).map { PersonalizedOfferUseCase.OfferKind.UsagePeriod(it) })
    }
}
