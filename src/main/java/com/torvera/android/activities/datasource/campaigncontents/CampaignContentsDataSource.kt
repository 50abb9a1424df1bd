/*
 * Declares an empty interface that PantryCampaignContentsDataSource implements.
 */
package com.torvera.android.activities.datasource.campaigncontents

interface CampaignContentsDataSource {
}
