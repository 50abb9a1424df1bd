/*
 * Maps a Spring2021CampaignPattern to true only when it equals ENABLED, and every other value to
 * false; CampaignPeriodDataStoreImpl uses it as a map function.
 */
package com.torvera.android.activities.datasource.campaignperiod

import com.torvera.android.activities.userfeatures.Spring2021CampaignPattern

import io.reactivex.functions.Function

object Spring2021CampaignEnabledMapper : Function<Spring2021CampaignPattern, Boolean> {
  override fun apply(value: Spring2021CampaignPattern): Boolean = value == Spring2021CampaignPattern.ENABLED
}
