/*
 * Declares an empty interface that CampaignPeriodDataStoreImpl casts to its Impl to read
 * userFeatures.
 */
package com.torvera.android.activities.datasource.campaignperiod

interface UserFeatureCampaignPeriodDataSource {
}
