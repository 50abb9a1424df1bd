/*
 * Injectable implementation of the campaign fragment factory; it creates a CampaignHomeFragment
 * and puts the content ids into its arguments Bundle under the "content_ids" key.
 */
package com.torvera.android.activities.navigation.campaign

import androidx.core.os.bundleOf
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeFragment
import com.torvera.android.activities.navigation.campaign.entity.CampaignHomeContentIds
import javax.inject.Inject

class AppCampaignFragmentFactoryImpl @Inject constructor() : AppCampaignFragmentFactory {
    override fun createCampaignHomeFragment(contentIds: CampaignHomeContentIds): AppCampaignFragmentFactory.CampaignHomeBaseFragment =
        CampaignHomeFragment().apply {
            arguments = bundleOf("content_ids" to contentIds)
        }
}
