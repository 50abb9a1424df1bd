package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import android.view.View
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Spring2021CampaignLog
import com.torvera.android.activities.puree.daifuku.logs.send

/**
 * Click handler for one recipe title of a Dinner row: 0 and 1 are kondate1's main dish and salad,
 * 2 and 3 kondate2's.
 */
class DinnerClickListener(
    private val index: Int,
    private val holder: DinnerViewHolder,
    private val content: CampaignHomeContract.Content.Dinner
) : View.OnClickListener {

    override fun onClick(view: View) {
        val recipe = listOf(content.kondate1.mainDish, content.kondate1.salad, content.kondate2.mainDish, content.kondate2.salad)[index]
        send(Spring2021CampaignLog.TapContents(content.contentId, null, recipe.recipeId, null, index, null))
        holder.recipeClickListener(recipe.recipeId)
    }
}
