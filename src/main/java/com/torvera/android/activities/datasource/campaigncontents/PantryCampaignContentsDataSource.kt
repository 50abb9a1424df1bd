/*
 * Implements CampaignContentsDataSource and receives a PantryApiClient through its injected
 * constructor.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

class PantryCampaignContentsDataSource @Inject constructor(
  val pantryApiClient: PantryApiClient,
) : CampaignContentsDataSource {

}
