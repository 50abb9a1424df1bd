/*
 * Widens the nested adapter's recipe-ID callback into onClickRecipe by adding the row's content
 * ID, keyword and rank.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent.KeywordRankingContent

class PopularKeyWordContentViewHolderBindRecipeClick(
    private val holder: PopularKeyWordContentViewHolder,
    private val item: KeywordRankingContent
) : Function1<Long, Unit> {

    /**
     * As a Function1, an instance can be passed wherever a (Long) -> Unit is expected.
     */
    override fun invoke(recipeId: Long) {
        holder.onClickRecipe(item.contentId, recipeId, item.keyWord, item.rank.toInt())
    }
}
