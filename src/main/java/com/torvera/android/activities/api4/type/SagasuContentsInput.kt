/*
 * Input object whose six fields all default to Optional.Absent, so callers set only what they
 * know.
 */
package com.torvera.android.activities.api4.type

import java.time.ZonedDateTime

import com.apollographql.apollo3.api.Optional
/**
 * Absent omits a field entirely, whereas Optional.Present(null) sends an explicit null.
 */
data class SagasuContentsInput(
  val appFirstLaunchTime: Optional<ZonedDateTime?> = Optional.Absent,
  val thanksUsingCampaignStartTime: Optional<ZonedDateTime?> = Optional.Absent,
  val usagePeriodCampaignStartTime: Optional<ZonedDateTime?> = Optional.Absent,
  val inAppBirthYear: Optional<Int?> = Optional.Absent,
  val inAppBirthMonth: Optional<Int?> = Optional.Absent,
  val androidInAppBillingHistoryExists: Optional<Boolean?> = Optional.Absent
)
