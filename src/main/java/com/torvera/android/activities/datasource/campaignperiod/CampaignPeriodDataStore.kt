/*
 * Declares an empty interface that CampaignPeriodDataStoreImpl implements.
 */
package com.torvera.android.activities.datasource.campaignperiod

interface CampaignPeriodDataStore {
}
