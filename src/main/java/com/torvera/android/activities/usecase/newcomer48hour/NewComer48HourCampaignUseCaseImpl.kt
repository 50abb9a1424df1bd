package com.torvera.android.activities.usecase.newcomer48hour

import bj.p_2
import cj.c_2
import cj.g_2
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
import ri.i_2
import ri.t_2
import wb.b_2

class NewComer48HourCampaignUseCaseImpl @Inject constructor(
    private val appInfoDataStore: AppInfoDataStore,
    private val userFeatures: UserFeatures,
    private val billingClient: b_2,
    private val torveraAccount: TorveraAccount,
    private val newComer48HourCampaignDataStore: NewComer48HourCampaignDataStore,
) : NewComer48HourCampaignUseCase {
    override fun fetchAppFirstLaunchTimeIfCampaignEnabled(): ZonedDateTime? {
        // Reads the cached pattern, unlike the offer check, which calls selectedPattern.
        return if (userFeatures.selectedPatternFromCache(NewComer48HourCampaignPattern.Query()) == NewComer48HourCampaignPattern.ENABLED) {
            // Converted using the device's default time zone.
            appInfoDataStore.getFirstLaunchTime()?.atZone(ZoneId.systemDefault())
        } else {
            null
        }
    }

    override fun fetchPushWorkerLaunchDelayMinutes(now: Instant): i_2<List<NewComer48HourCampaignPushNotificationParams>> =
        internalShouldOfferCampaign(now).n()
            .filter { it }
            .flatMap { availablePushNotificationType(now) }

    override fun shouldOfferCampaign(now: Instant): t_2<Boolean> =
        internalShouldOfferCampaign(now)

    private fun internalShouldOfferCampaign(now: Instant): t_2<Boolean> {
        val isPremium = torveraAccount.getCachedUser().isPremiumUser

        // Premium users never get the offer, whatever the pattern or purchase history.
        if (isPremium) return t_2.i(false)

        val expiredTime = campaignExpiredTime ?: return t_2.i(false)

        // At exactly the expiry instant the offer still holds; only later instants end it.
        if (now.isAfter(expiredTime)) return t_2.i(false)

        // Only offered when the pattern is enabled and there is no purchase history
        return userFeatures.selectedPattern(NewComer48HourCampaignPattern.Query())
            .filter { it == NewComer48HourCampaignPattern.ENABLED }
            .flatMapSingle { billingClient.e() }
            .filter { it.isEmpty() }.isNotEmpty()
            .j(false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun availablePushNotificationType(now: Instant): i_2<List<NewComer48HourCampaignPushNotificationParams>> {
        val expiredTime = campaignExpiredTime ?: return g_2.a as i_2<List<NewComer48HourCampaignPushNotificationParams>>

        // A larger fromEndHours means an earlier time, so types are ordered earliest first; types
        // already pushed are skipped.
        return p_2(c_2(NewComer48HourCampaignPushNotificationType.entries.sortedByDescending { it.fromEndHours }
            .map { type ->
                newComer48HourCampaignDataStore.isAlreadyPushedNotification(type.key)
                    .filter { !it }
                    .flatMap {
                        // Counts back from expiry, e.g. an expiry of 10:00 with fromEndHours 6
                        // gives 04:00.
                        val triggerTime = expiredTime.minus(Duration.ofHours(type.fromEndHours))
                        if (now.isBefore(triggerTime)) {
                            // Whole minutes, truncated: 90 minutes 40 seconds gives 90. Types
                            // whose time has already passed are dropped.
                            val duration = now.until(triggerTime, ChronoUnit.MINUTES)
                            return@flatMap i_2.c(
                                NewComer48HourCampaignPushNotificationParams(
                                    type = type,
                                    delayMinutes = duration,
                                )
                            )
                        } else {
                            return@flatMap g_2.a as i_2<NewComer48HourCampaignPushNotificationParams>
                        }
                    }
            }))
            .filter { it.isNotEmpty() }
    }

    /**
     * The campaign ends 48 hours after first launch. It is null when the first launch time is
     * unknown.
     */
    val campaignExpiredTime: Instant?
        get() = appInfoDataStore.getFirstLaunchTime()?.plus(Duration.ofHours(48L))

    companion object
}
