/*
 * Declares how campaign home screens are built: callers pass content ids and get back a fragment
 * of the shared CampaignHomeBaseFragment type.
 */
package com.torvera.android.activities.navigation.campaign

import com.torvera.android.activities.navigation.campaign.entity.CampaignHomeContentIds
import com.torvera.android.activities.ui.app.TorveraBaseFragment

interface AppCampaignFragmentFactory {

    abstract class CampaignHomeBaseFragment : TorveraBaseFragment()

    fun createCampaignHomeFragment(contentIds: CampaignHomeContentIds): CampaignHomeBaseFragment
}
