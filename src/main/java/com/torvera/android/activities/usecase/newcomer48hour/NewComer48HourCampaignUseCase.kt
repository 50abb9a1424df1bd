package com.torvera.android.activities.usecase.newcomer48hour

import java.time.Instant
import java.time.ZonedDateTime
import ri.i_2
import ri.t_2

interface NewComer48HourCampaignUseCase {
    /**
     * Null unless the cached pattern is enabled and first launch is known.
     */
    fun fetchAppFirstLaunchTimeIfCampaignEnabled(): ZonedDateTime?
    fun fetchPushWorkerLaunchDelayMinutes(now: Instant): i_2<List<NewComer48HourCampaignPushNotificationParams>>
    fun shouldOfferCampaign(now: Instant): t_2<Boolean>
}
