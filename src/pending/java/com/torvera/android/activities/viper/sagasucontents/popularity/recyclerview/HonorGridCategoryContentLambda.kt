/*
 * Turns a grid category click of type (categoryId, categoryTitle, adapterPosition) into the
 * holder's four-argument onClickHonorCategory by adding the contentId of the HonorRecipeCategories
 * it was built with.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent

class HonorGridCategoryContentLambda(
    private val holder: HonorGridCategoryViewHolder,
    private val categories: SagasuPopularityContent.HonorRecipeCategories
) : Function3<Long, String, Int, Unit> {

    override operator fun invoke(categoryId: Long, categoryTitle: String, adapterPosition: Int) {
        holder.onClickHonorCategory(
            categories.contentId,
            categoryId,
            categoryTitle,
            adapterPosition
        )
    }
}
