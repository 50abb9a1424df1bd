/*
 * Decides whether the Spring 2021 startup dialog should show, from two user-feature pattern
 * lookups that must both map to ENABLED. It also holds the hard-coded and user-feature period
 * sources, which the Spring2021 period classes read through it.
 */
package com.torvera.android.activities.datasource.campaignperiod

import com.torvera.android.activities.userfeatures.Spring2021CampaignDialogPattern
import com.torvera.android.activities.userfeatures.Spring2021CampaignPattern

import javax.inject.Inject

import io.reactivex.Maybe
import io.reactivex.rxkotlin.Singles

class CampaignPeriodDataStoreImpl @Inject constructor(
  val hardCodedCampaignPeriodDataSource: HardCodedCampaignPeriodDataSource,
  val userFeatureCampaignPeriodDataSource: UserFeatureCampaignPeriodDataSource
) : CampaignPeriodDataStore {

  fun spring2021DialogEnabled(): Maybe<Unit> {
    // Casts to the Impl to reach userFeatures, and throws ClassCastException for any other
    // implementation; the smart cast lets the dialog lookup below use userFeatures without casting
    // again.
    val campaignEnabled = (userFeatureCampaignPeriodDataSource as UserFeatureCampaignPeriodDataSourceImpl).userFeatures
      .selectedPattern(Spring2021CampaignPattern.Query())
      .map(Spring2021CampaignEnabledMapper)

    val dialogEnabled = userFeatureCampaignPeriodDataSource.userFeatures
      .selectedPattern(Spring2021CampaignDialogPattern.Query())
      .map(Spring2021StartupDialogEnabledMapper)

    // Emits Unit only when both Singles succeed with true; for example, (true, false) completes
    // empty, and an error from either lookup propagates.
    return Singles.zip(campaignEnabled, dialogEnabled)
      .filter { it.first && it.second }
      .map { Unit }
  }

}
