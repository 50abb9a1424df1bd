/*
 * Implements UserFeatureCampaignPeriodDataSource by exposing the injected UserFeatures, which
 * CampaignPeriodDataStoreImpl queries for the Spring 2021 patterns.
 */
package com.torvera.android.activities.datasource.campaignperiod

import com.torvera.android.activities.userfeatures.UserFeatures

import javax.inject.Inject

class UserFeatureCampaignPeriodDataSourceImpl @Inject constructor(
  val userFeatures: UserFeatures,
) : UserFeatureCampaignPeriodDataSource
