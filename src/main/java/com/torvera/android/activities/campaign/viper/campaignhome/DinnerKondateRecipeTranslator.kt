/*
 * Copies a dinner recipe's id, title and author from the data source model into the screen model,
 * field for field; it reads no other field of the source.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import com.torvera.android.activities.datasource.campaigncontents.CampaignContent

object DinnerKondateRecipeTranslator : (CampaignContent.Dinners.Body.DinnerKondate.Recipe) -> CampaignHomeContract.Content.Dinner.DinnerKondate.DinnerRecipe {
    override fun invoke(kondateRecipe: CampaignContent.Dinners.Body.DinnerKondate.Recipe) =
            CampaignHomeContract.Content.Dinner.DinnerKondate.DinnerRecipe(
                    recipeId = kondateRecipe.recipeId,
                    title = kondateRecipe.title,
                    author = kondateRecipe.author
            )
}
