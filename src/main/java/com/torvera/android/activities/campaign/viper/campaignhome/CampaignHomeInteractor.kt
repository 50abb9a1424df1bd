/*
 * Holds the campaign contents data source for the campaign home screen; its class body declares
 * only an empty companion object.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import com.torvera.android.activities.datasource.campaigncontents.CampaignContentsDataSource
import javax.inject.Inject

class CampaignHomeInteractor @Inject constructor(val campaignContentsDataSource: CampaignContentsDataSource) : CampaignHomeContract.Interactor {
    companion object
}
