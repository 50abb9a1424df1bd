/*
 * Function object that forwards a thrown error to the view's contents-error rendering.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

class ContentsErrorRenderer(private val view: CampaignHomeContract.View) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.renderContentsError(error)
    }
}
