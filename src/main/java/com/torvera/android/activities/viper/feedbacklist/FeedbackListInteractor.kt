/*
 * Converts data-store Recipe objects into the contract's Recipe model for the feedback list. It
 * does this both when fetching a recipe with a forced refresh and after a send-feedback request,
 * mapping each result stream through toRecipe.
 */
package com.torvera.android.activities.viper.feedbacklist

import com.torvera.android.activities.datastore.recipes.Recipe
import com.torvera.android.activities.datastore.recipes.RecipesDataStore
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCase
import javax.inject.Inject

class FeedbackListInteractor @Inject constructor(
    private val sendFeedbackUseCase: RequestSendFeedbackUseCase,
    private val recipesDataStore: RecipesDataStore
) : FeedbackListContract.Interactor {

    private fun toRecipe(recipe: Recipe): FeedbackListContract.Recipe {
        // A promotion whose title is null or blank is dropped, so the checkNotNull below only ever
        // sees a non-blank title.
        val promotion = recipe.promotion.takeIf { !it?.title.isNullOrBlank() }
        return FeedbackListContract.Recipe(
            name = recipe.name,
            author = FeedbackListContract.Recipe.Author(recipe.author.name),
            feedbackUsersCount = recipe.stats.feedbackUsersCount ?: 0,
            feedbackCount = recipe.stats.feedbackCount ?: 0,
            promotion = promotion?.let {
                // A null promotion type is replaced by a default value.
                FeedbackListContract.Recipe.Promotion(checkNotNull(it.title), it.type ?: "")
            },
            hashtags = recipe.hashTags.map { FeedbackListContract.Hashtag(HashtagId(it.id), HashtagName(it.name)) }
        )
    }

    override fun fetchRecipe(recipeId: RecipeId) = recipesDataStore
        .getRecipe(recipeId, forceRefresh = true)
        .map(::toRecipe)

    override fun requestSendFeedback(recipeId: RecipeId) =
        sendFeedbackUseCase.execute(recipeId).map(::toRecipe)
}
