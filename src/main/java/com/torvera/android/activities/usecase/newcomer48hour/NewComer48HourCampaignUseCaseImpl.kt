/*
 * Decides whether a user who is not premium still qualifies for the 48-hour newcomer campaign and,
 * if so, which push notifications remain to be scheduled. A user qualifies when a first launch
 * time is stored, the current instant is not past first launch plus 48 hours, the feature pattern
 * is ENABLED and purchase history is empty. The push path runs the same check first, then works
 * out a delay for each type from the same expiry instant.
 */
package com.torvera.android.activities.usecase.newcomer48hour

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.newcomer48hourcampaign.NewComer48HourCampaignDataStore
import com.torvera.android.activities.infra.isNotEmpty
import com.torvera.android.activities.userfeatures.NewComer48HourCampaignPattern
import com.torvera.android.activities.userfeatures.UserFeatures
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single
import com.torvera.billing.rx.RxBillingClient

class NewComer48HourCampaignUseCaseImpl @Inject constructor(
    private val appInfoDataStore: AppInfoDataStore,
    private val userFeatures: UserFeatures,
    private val billingClient: RxBillingClient,
    private val torveraAccount: TorveraAccount,
    private val newComer48HourCampaignDataStore: NewComer48HourCampaignDataStore,
) : NewComer48HourCampaignUseCase {
    /**
     * Reads the pattern from cache rather than fetching it; returns null when the pattern isn't
     * ENABLED or no first launch time is stored.
     */
    override fun fetchAppFirstLaunchTimeIfCampaignEnabled(): ZonedDateTime? {
        return if (userFeatures.selectedPatternFromCache(NewComer48HourCampaignPattern.Query()) == NewComer48HourCampaignPattern.ENABLED) {
            appInfoDataStore.firstLaunchTime?.atZone(ZoneId.systemDefault())
        } else {
            null
        }
    }

    /**
     * Ineligible users get an empty Maybe, not an empty list; the same now drives both the check
     * and the delays.
     */
    override fun fetchPushWorkerLaunchDelayMinutes(now: Instant): Maybe<List<NewComer48HourCampaignPushNotificationParams>> =
        internalShouldOfferCampaign(now).toMaybe()
            .filter { it }
            .flatMap { availablePushNotificationType(now) }

    override fun shouldOfferCampaign(now: Instant): Single<Boolean> =
        internalShouldOfferCampaign(now)

    /**
     * The local checks return false before any pattern fetch or billing query starts; any error in
     * the pattern or purchase-history chain also becomes false.
     */
    private fun internalShouldOfferCampaign(now: Instant): Single<Boolean> {
        val isPremium = torveraAccount.cachedUser.isPremiumUser()

        if (isPremium) return Single.just(false)

        val expiredTime = campaignExpiredTime ?: return Single.just(false)

        // At exactly the expiry instant isAfter is false, so the campaign is still offered.
        if (now.isAfter(expiredTime)) return Single.just(false)

        // Only offered when the pattern is enabled and there is no purchase history
        return userFeatures.selectedPattern(NewComer48HourCampaignPattern.Query())
            .filter { it == NewComer48HourCampaignPattern.ENABLED }
            .flatMap { billingClient.queryPurchaseHistory() }
            .filter { it.isEmpty() }.isNotEmpty()
            .onErrorReturnItem(false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun availablePushNotificationType(now: Instant): Maybe<List<NewComer48HourCampaignPushNotificationParams>> {
        val expiredTime = campaignExpiredTime ?: return Maybe.empty()

        // Sorting by fromEndHours descending puts the earliest trigger first; concat runs each
        // type in turn and drops types already pushed or whose trigger time has passed, and the
        // final filter turns an empty result into an empty Maybe.
        return Maybe.concat(NewComer48HourCampaignPushNotificationType.entries.sortedByDescending { it.fromEndHours }
            .map { type ->
                newComer48HourCampaignDataStore.isAlreadyPushedNotification(type.key)
                    .filter { !it }
                    .flatMap {
                        // Example: first launch at 10:00 gives an expiry at 10:00 two days later;
                        // with fromEndHours 6 the trigger is 04:00 that day, so at 02:00 the delay
                        // is 120 minutes.
                        val triggerTime = expiredTime.minus(Duration.ofHours(type.fromEndHours))
                        if (now.isBefore(triggerTime)) {
                            // Partial minutes are truncated, so 90.5 minutes left gives 90.
                            val duration = now.until(triggerTime, ChronoUnit.MINUTES)
                            return@flatMap Maybe.just(
                                NewComer48HourCampaignPushNotificationParams(
                                    type = type,
                                    delayMinutes = duration,
                                )
                            )
                        } else {
                            return@flatMap Maybe.empty<NewComer48HourCampaignPushNotificationParams>()
                        }
                    }
            }).toList()
            .filter { it.isNotEmpty() }
    }

    /**
     * Recomputed on each access from the stored first launch time; null when none is stored.
     */
    val campaignExpiredTime: Instant?
        get() = appInfoDataStore.firstLaunchTime?.plus(Duration.ofHours(48L))

    companion object
}
