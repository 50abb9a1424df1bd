/*
 * On a tap, picks the recipe for this listener's index and sends a TapContents log with the
 * content id, recipe id and index. It then hands the recipe id to the holder's
 * recipeClickListener.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import android.view.View
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Valentine2021CampaignLog
import com.torvera.android.activities.puree.daifuku.logs.send

/**
 * Click handler for one of a Recipes row's two recipes: index 0 is recipe1, index 1 is recipe2.
 */
class RecipesClickListener(
    private val index: Int,
    private val holder: RecipesViewHolder,
    private val content: CampaignHomeContract.Content.Recipes
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only index 0 selects recipe1; any other index selects recipe2.
        val recipe = if (index == 0) content.recipe1 else content.recipe2
        send(Valentine2021CampaignLog.TapContents(content.contentId, null, recipe.recipeId, null, index, null))
        holder.recipeClickListener(recipe.recipeId)
    }
}
