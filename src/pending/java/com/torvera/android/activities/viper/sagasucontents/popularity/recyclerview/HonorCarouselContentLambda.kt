/*
 * Turns a recipe click of type (recipeId, adapterPosition) into the holder's three-argument
 * callback by adding the contentId of the carousel content this object was built with.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent

class HonorCarouselContentLambda(
    private val holder: HonorCarouselRecipeContainerViewHolder,
    private val content: SagasuPopularityContent.HonorLatestRecipes
) : Function2<Long, Int, Unit> {

    override operator fun invoke(recipeId: Long, adapterPosition: Int) {
        holder.onClickSingleRecipe(
            content.contentId,
            recipeId,
            adapterPosition
        )
    }
}
