/*
 * Declares an injectable implementation of the splash-screen events source, built from a
 * campaign-period store supplied by the injector.
 */
package com.torvera.android.activities.datasource.splashscreen

import com.torvera.android.activities.datasource.campaignperiod.CampaignPeriodDataStore

import javax.inject.Inject

class HardCodedSplashScreenEventsDataSource @Inject constructor(
    campaignPeriodDataStore: CampaignPeriodDataStore
) : SplashScreenEventsDataSource
