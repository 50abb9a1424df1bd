/*
 * Picks a coupon tier from the whole days since first launch, then gates each decision on per-tier
 * records in the usage-period data store plus account, feature-pattern and billing checks. The
 * startup dialog is offered while no open date is stored for the tier, and the push reminder is
 * timed from that date. The Rx decisions defer all reads until subscription.
 */
package com.torvera.android.activities.usecase.usageperiod


import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodDataStore
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import com.torvera.android.activities.userfeatures.UsagePeriodCouponPattern
import com.torvera.android.activities.userfeatures.UserFeatures

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import io.reactivex.Maybe

import com.torvera.billing.rx.RxBillingClient

class UsagePeriodUseCaseImpl @Inject constructor(
    private val appInfoDataStore: AppInfoDataStore,
    private val usagePeriodDataStore: UsagePeriodDataStore,
    private val userFeatures: UserFeatures,
    private val torveraAccount: TorveraAccount,
    private val rxBillingClient: RxBillingClient,
) : UsagePeriodUseCase {
    // Maps the number of days since the first launch to a coupon tier.
    private fun couponType(now: LocalDateTime, startAt: LocalDateTime?): UsagePeriodCouponType? {
        // With no first launch time there is no tier.
        startAt ?: return null
        // Counts truncated whole days, so a start after now gives a negative count that matches no
        // range.
        val period = startAt.until(now, ChronoUnit.DAYS)
        // The ranges have gaps: 45 days gives ONE_MONTH, but 61 to 99 days gives null.
        return when {
            period in 30..60 -> UsagePeriodCouponType.ONE_MONTH
            period in 100..160 -> UsagePeriodCouponType.HUNDRED_DAY
            period in 183..335 -> UsagePeriodCouponType.SIX_MONTH
            period in 365..700 -> UsagePeriodCouponType.ONE_YEAR
            period in 730..1065 -> UsagePeriodCouponType.TWO_YEAR
            period in 1095..1430 -> UsagePeriodCouponType.THREE_YEAR
            period in 1460 until Long.MAX_VALUE -> UsagePeriodCouponType.LONG_YEAR
            else -> null
        }
    }

    // Emits only for non-premium users in the enabled pattern who have no purchase history.
    internal fun basicAvailability(): Maybe<Unit> {
        // The cached user is read at subscription, not when this method is called.
        val isNotPremium = Maybe.just(Unit).filter { !torveraAccount.cachedUser.isPremiumUser() }
        val isEnabled = isNotPremium.flatMap {
            userFeatures
                .selectedPattern(UsagePeriodCouponPattern.Query())
                .filter { it == UsagePeriodCouponPattern.ENABLED }
        }
        // Each stage runs only if the previous one emitted, so billing is queried last.
        val hasNoPurchaseHistory = isEnabled.flatMap {
            rxBillingClient.queryPurchaseHistory().filter { it.isEmpty() }
        }
        // Drops the purchase list, so callers only see whether the chain emitted.
        return hasNoPurchaseHistory.map { }
    }

    override fun decideRegisterPushNotifications(now: Instant): Maybe<UsagePeriodUseCase.PushNotificationRequest> =
        Maybe.defer {
            val localDateTime = now.toLocalDateTimeOfSystemDefault()
            val firstLaunchTime =
                appInfoDataStore.firstLaunchTime?.toLocalDateTimeOfSystemDefault()
            val couponType = couponType(localDateTime, firstLaunchTime) ?: return@defer Maybe.empty()
            // Each tier is scheduled at most once.
            if (usagePeriodDataStore.getAlreadyScheduledNotification(couponType)) {
                return@defer Maybe.empty()
            }
            // Requires the tier's dialog to have been opened.
            val lastOpenedAt = usagePeriodDataStore.getLastDialogOpenDate(couponType)
                ?.toLocalDateTimeOfSystemDefault()
                ?: return@defer Maybe.empty()
            // A dialog opened on day 40 at 09:30 targets day 46 at 17:00, and the seconds stay as
            // they were at the open time.
            val dayAfterLastDialog = lastOpenedAt.plusDays(6)
                .withHour(17)
                .withMinute(0)
            // For example, a dialog opened on day 57 targets day 63, which is past ONE_MONTH, so
            // nothing is scheduled.
            if (couponType(dayAfterLastDialog, firstLaunchTime) != couponType) {
                return@defer Maybe.empty()
            }
            // Equal times pass, with a zero-minute delay.
            if (localDateTime.isAfter(dayAfterLastDialog)) {
                return@defer Maybe.empty()
            }
            basicAvailability().map {
                // Minutes are truncated: from day 41 at 12:00 to day 46 at 17:00 is 7500 minutes.
                val delayMinutes = ChronoUnit.MINUTES.between(localDateTime, dayAfterLastDialog)
                UsagePeriodUseCase.PushNotificationRequest(
                    coupon = couponType,
                    delayMinutes = delayMinutes,
                )
            }
        }

    override fun decideStartupDialog(now: Instant): Maybe<UsagePeriodCouponType> =
        Maybe.defer {
            val localDateTime = now.toLocalDateTimeOfSystemDefault()
            val firstLaunchTime =
                appInfoDataStore.firstLaunchTime?.toLocalDateTimeOfSystemDefault()
            val couponType = couponType(localDateTime, firstLaunchTime) ?: return@defer Maybe.empty()
            // Any stored open date means the dialog was already shown, so each tier gets it once.
            if (usagePeriodDataStore.getLastDialogOpenDate(couponType) != null) {
                return@defer Maybe.empty()
            }
            basicAvailability().map { couponType }
        }

    override suspend fun latestCampaignStartTime(): ZonedDateTime? {
        // Checks only the cached pattern, without basicAvailability's premium and purchase-history
        // checks.
        if (userFeatures.selectedPatternFromCache(UsagePeriodCouponPattern.Query()) != UsagePeriodCouponPattern.ENABLED) {
            return null
        }
        // The system clock is read here, unlike the other methods, which take now as a parameter.
        val localDateTime = LocalDateTime.now()
        val firstLaunchTime = appInfoDataStore.firstLaunchTime?.toLocalDateTimeOfSystemDefault()
        val couponType = couponType(localDateTime, firstLaunchTime) ?: return null
        // Null when the current tier's dialog was never opened.
        return usagePeriodDataStore.getLastDialogOpenDate(couponType)
            ?.atZone(ZoneId.systemDefault())
    }
}
