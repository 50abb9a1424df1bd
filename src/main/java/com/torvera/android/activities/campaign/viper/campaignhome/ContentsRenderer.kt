/*
 * Function object that hands a mapped contents list straight to the view for rendering.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

class ContentsRenderer(private val view: CampaignHomeContract.View) : (List<CampaignHomeContract.Content>) -> Unit {
    override fun invoke(contents: List<CampaignHomeContract.Content>) {
        view.renderContents(contents)
    }
}
