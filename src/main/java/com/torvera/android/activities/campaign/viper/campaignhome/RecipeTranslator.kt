/*
 * Copies a campaign recipe's id, title, author and image params into the screen recipe model;
 * ContentsMapper uses it for each of a recipes section's two recipes.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import com.torvera.android.activities.datasource.campaigncontents.CampaignContent

object RecipeTranslator : (CampaignContent.Recipes.Body.Recipe) -> CampaignHomeContract.Content.Recipes.Recipe {
    override fun invoke(recipe: CampaignContent.Recipes.Body.Recipe) =
            CampaignHomeContract.Content.Recipes.Recipe(
                    recipeId = recipe.recipeID,
                    title = recipe.title,
                    author = recipe.author,
                    tofuImageParams = recipe.tofuImageParams
            )
}
