/*
 * Implements HardCodedCampaignPeriodDataSource with no members, through an injectable no-argument
 * constructor.
 */
package com.torvera.android.activities.datasource.campaignperiod

import javax.inject.Inject

class HardCodedCampaignPeriodDataSourceImpl @Inject constructor() : HardCodedCampaignPeriodDataSource {}
