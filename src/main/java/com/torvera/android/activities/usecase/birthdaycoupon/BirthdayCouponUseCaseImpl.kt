/*
 * Decides whether a birthday campaign applies to the cached user and what to offer:
 * push-notification requests, a startup dialog, or the stored birth month. Both Maybe pipelines
 * run only when the in-app birthday coupon pattern is ENABLED, then load the birth month from
 * BirthOfMonthDataStore and filter it against the given time. decideCampaignType is shared by both
 * pipelines and picks the campaign from premium status, communication means and, failing those,
 * the purchase history.
 */
package com.torvera.android.activities.usecase.birthdaycoupon

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonth
import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonthDataStore
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.userfeatures.InAppBirthdayCouponPattern
import com.torvera.android.activities.userfeatures.UserFeatures
import com.torvera.billing.rx.RxBillingClient
import io.reactivex.Maybe
import java.time.Instant
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Holds no mutable state, so each call re-reads the cached user, the feature pattern and the data
 * store.
 */
class BirthdayCouponUseCaseImpl @Inject constructor(
    internal val serverSettings: ServerSettings,
    internal val birthOfMonthDataStore: BirthOfMonthDataStore,
    private val torveraAccount: TorveraAccount,
    private val userFeatures: UserFeatures,
    private val rxBillingClient: RxBillingClient
) : BirthdayCouponUseCase {

    /**
     * Emits at most one request, during the birth month or the 7 days before it; the request gets
     * one launch parameter for each notification type that has not fired yet.
     */
    override fun decideRegisterBirthdayPushNotifications(now: ZonedDateTime): Maybe<PushNotificationRequest?> {
        // Non-premium users with communication means stop here, so from this path
        // decideCampaignType reaches only its premium branch or the purchase-history query.
        if (torveraAccount.cachedUser.hasCommunicationMeans() && !torveraAccount.cachedUser.isPremiumUser()) return Maybe.empty()

        return userFeatures.selectedPattern(InAppBirthdayCouponPattern.Query())
            .filter { it == InAppBirthdayCouponPattern.ENABLED }
            .flatMap {
                birthOfMonthDataStore.fetchBirthOfMonth()
            }
            .filter {
                // Example: with a June birth month, now on 26 May gives 2 June and passes, while
                // now on 20 May gives 27 May and is dropped.
                it.month == now.month || now.plusDays(7).month == it.month
            }
            .flatMap { birthOfMonth ->
                decideCampaignType(isFirstYear = birthOfMonth.isFirstYear(now))
                    .map { createDefaultPushNotificationRequest(serverSettings, it, birthOfMonth.month, now) }
            }
    }

    /**
     * Emits at most one dialog per display period and pairs its type with the campaign type.
     */
    override fun decideStartupDialog(now: ZonedDateTime): Maybe<StartupDialogContent?> {
        return userFeatures.selectedPattern(InAppBirthdayCouponPattern.Query())
            .filter { it == InAppBirthdayCouponPattern.ENABLED }
            .flatMap { birthOfMonthDataStore.fetchBirthOfMonth() }
            .filter { it.month == now.month }
            .flatMap { birthOfMonth ->
                // Offset from the end of the month where the normal display period ends
                val numberOfDaysLeftForBirthCouponCampaignFirstPart = -8

                // Always uses the non-leap length, so February counts as 28 days. For a 30-day
                // month the normal period is days 1–22 and the end-soon period is days 23–30. Each
                // range starts at the beginning of its first day and ends at now's time of day.
                val numberOfDaysOfTheMonth = birthOfMonth.month.length(false)

                // Valid period for normal startup dialog
                val normalDialogDisplayPeriod = now.withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS)..now.withDayOfMonth(
                    numberOfDaysOfTheMonth + numberOfDaysLeftForBirthCouponCampaignFirstPart
                )

                // Valid period for ending soon(last week) startup dialog
                val endSoonDialogDisplayPeriod = now.withDayOfMonth(
                    numberOfDaysOfTheMonth + numberOfDaysLeftForBirthCouponCampaignFirstPart + 1
                ).truncatedTo(ChronoUnit.DAYS)..now.withDayOfMonth(numberOfDaysOfTheMonth)

                val isFirstYear = birthOfMonth.isFirstYear(now)

                // Epoch lies before every period, so with no saved time the first launch inside a
                // period picks a dialog type.
                birthOfMonthDataStore.fetchLastLaunchedDialogDateTime()
                    .switchIfEmpty(Maybe.just(Instant.ofEpochMilli(0))) // if there is no saved time, just set to epoch
                    .flatMap { instant ->
                        val isPreviousViewWasDuringDisplayPeriod =
                            ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())

                        when {
                            // ZonedDateTime ranges compare the instant first, so a last-launch
                            // time in the system zone can be compared with now. Example: with now
                            // on 10 June and the last launch on 3 June, this case does not match.
                            // A last launch on 3 June of the previous year falls outside this
                            // year's range, so NORMAL shows again.
                            now in normalDialogDisplayPeriod && isPreviousViewWasDuringDisplayPeriod !in normalDialogDisplayPeriod -> {
                                Maybe.just(StartupDialogContent.StartupDialogType.NORMAL)
                            }
                            // This case is reached only when the normal case fails. In a 30-day
                            // month, a launch on day 23 with no earlier view since that day yields
                            // END_SOON if isFirstYear.
                            now in endSoonDialogDisplayPeriod && isPreviousViewWasDuringDisplayPeriod !in endSoonDialogDisplayPeriod && isFirstYear -> {
                                // The end-soon dialog is only shown in the first year
                                Maybe.just(StartupDialogContent.StartupDialogType.END_SOON)
                            }
                            else -> Maybe.empty()
                        }
                    }
                    .flatMap { startupDialogType ->
                        decideCampaignType(isFirstYear = isFirstYear).map { area -> StartupDialogContent(startupDialogType, area) }
                    }
            }
    }

    /**
     * Premium status is checked before communication means, and only users with neither trigger
     * the billing query.
     */
    internal fun decideCampaignType(isFirstYear: Boolean): Maybe<CampaignType> {
        return if (torveraAccount.cachedUser.isPremiumUser()) {
            Maybe.just(CampaignType.BIRTHDAY_ARTICLE_PS)
        } else if (torveraAccount.cachedUser.hasCommunicationMeans()) {
            Maybe.just(CampaignType.BIRTHDAY_ARTICLE_NON_PS)
        } else {
            // Users without any purchase history get a coupon campaign
            val subscriptionRecordsAsyncResult = rxBillingClient.queryPurchaseHistory()

            // The records are not inspected, so any record at all gives the non-PS article. No
            // records gives the full coupon in the first year and the free-trial-only coupon after
            // that.
            subscriptionRecordsAsyncResult
                .map { subscriptionRecords ->
                    if (subscriptionRecords.isEmpty()) {
                        if (isFirstYear) {
                            CampaignType.BIRTHDAY_COUPON
                        } else {
                            CampaignType.BIRTHDAY_COUPON_FREE_TRIAL_ONLY
                        }
                    } else {
                        CampaignType.BIRTHDAY_ARTICLE_NON_PS
                    }
                }
        }
    }

    /**
     * Reads the pattern from cache and returns null when it is not ENABLED or when the store
     * completes empty.
     */
    override suspend fun fetchBirthMonthIfCampaignEnabled(): BirthOfMonth? {
        return if (userFeatures.selectedPatternFromCache(InAppBirthdayCouponPattern.Query()) == InAppBirthdayCouponPattern.ENABLED) {
            birthOfMonthDataStore.fetchBirthOfMonth().awaitSingleOrNull()
        } else null
    }

    /**
     * Builds one parameter per NotificationType entry, all with the same campaign URL. Entries
     * with a delay of zero or less are dropped, so the list can be empty.
     */
    internal fun createDefaultPushNotificationRequest(
        serverSettings: ServerSettings,
        campaignType: CampaignType,
        month: Month,
        now: ZonedDateTime
    ): PushNotificationRequest {
        return PushNotificationRequest(
            month,
            willLaunchNotificationParams = PushNotificationRequest.LaunchParameter.NotificationType.entries
                .map {
                    PushNotificationRequest.LaunchParameter(
                        notificationType = it,
                        url = campaignType.urlForPushNotification(serverSettings),
                        diffTimeMinutes = it.durationUntilNotificationFiresInMinutes(
                            month,
                            now
                        )
                    )
                }
                .filter { it.diffTimeMinutes > 0 }
        )
    }

    companion object
}
