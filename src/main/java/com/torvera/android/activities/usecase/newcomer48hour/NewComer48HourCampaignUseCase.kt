/*
 * Declares campaign queries: the first launch time when the campaign is enabled, the delays for
 * pending campaign pushes, and whether to offer the campaign at a given instant.
 */
package com.torvera.android.activities.usecase.newcomer48hour

import java.time.Instant
import java.time.ZonedDateTime
import io.reactivex.Maybe
import io.reactivex.Single

interface NewComer48HourCampaignUseCase {
    fun fetchAppFirstLaunchTimeIfCampaignEnabled(): ZonedDateTime?
    fun fetchPushWorkerLaunchDelayMinutes(now: Instant): Maybe<List<NewComer48HourCampaignPushNotificationParams>>
    fun shouldOfferCampaign(now: Instant): Single<Boolean>
}
