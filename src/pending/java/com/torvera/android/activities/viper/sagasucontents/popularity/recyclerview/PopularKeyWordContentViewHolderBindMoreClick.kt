/*
 * Click listener for a keyword row's more-recipes action that forwards the row's content ID and
 * keyword to onClickMoreRecipe.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.view.View
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent.KeywordRankingContent

class PopularKeyWordContentViewHolderBindMoreClick(
    private val holder: PopularKeyWordContentViewHolder,
    private val item: KeywordRankingContent
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The row's rank, converted with toInt, fills the index parameter.
        holder.onClickMoreRecipe(item.contentId, item.keyWord, item.rank.toInt())
    }
}
