/*
 * Builds a screen dinner kondate from a source one by converting its main dish and its salad
 * through DinnerKondateRecipeTranslator; it reads no other field.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import com.torvera.android.activities.datasource.campaigncontents.CampaignContent

object DinnerKondateTranslator : (CampaignContent.Dinners.Body.DinnerKondate) -> CampaignHomeContract.Content.Dinner.DinnerKondate {
    override fun invoke(kondate: CampaignContent.Dinners.Body.DinnerKondate) =
            CampaignHomeContract.Content.Dinner.DinnerKondate(
                    mainDish = DinnerKondateRecipeTranslator(kondate.mainDish),
                    salad = DinnerKondateRecipeTranslator(kondate.salad)
            )
}
