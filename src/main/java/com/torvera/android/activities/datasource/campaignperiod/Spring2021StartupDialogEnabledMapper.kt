/*
 * Maps a Spring2021CampaignDialogPattern to true only when it equals ENABLED;
 * CampaignPeriodDataStoreImpl uses it for the dialog half of its zip.
 */
package com.torvera.android.activities.datasource.campaignperiod

import com.torvera.android.activities.userfeatures.Spring2021CampaignDialogPattern

import io.reactivex.functions.Function

object Spring2021StartupDialogEnabledMapper : Function<Spring2021CampaignDialogPattern, Boolean> {
  override fun apply(t: Spring2021CampaignDialogPattern): Boolean = t == Spring2021CampaignDialogPattern.ENABLED
}
