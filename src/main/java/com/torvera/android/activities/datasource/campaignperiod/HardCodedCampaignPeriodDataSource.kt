/*
 * Declares an empty interface that the Spring2021 period classes cast to
 * HardCodedCampaignPeriodDataSourceImpl.
 */
package com.torvera.android.activities.datasource.campaignperiod

interface HardCodedCampaignPeriodDataSource {
}
