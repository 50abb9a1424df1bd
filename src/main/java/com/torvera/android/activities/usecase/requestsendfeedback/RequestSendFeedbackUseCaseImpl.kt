/*
 * Checks whether a feedback request may proceed for a recipe. The account must have credentials
 * and a kitchen, and the fetched recipe must have no promotion title. Each failed check becomes a
 * typed error from this package in the returned Single. Otherwise the recipe is emitted unchanged.
 */
package com.torvera.android.activities.usecase.requestsendfeedback

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.recipes.Recipe
import com.torvera.android.activities.datastore.recipes.RecipesDataStore
import com.torvera.android.activities.models.RecipeId

import javax.inject.Inject

import io.reactivex.Single

class RequestSendFeedbackUseCaseImpl @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val recipesDataStore: RecipesDataStore
) : RequestSendFeedbackUseCase {

    override fun execute(recipeId: RecipeId): Single<Recipe> {
        // Checks run in order: no credentials, then no kitchen, then the recipe fetch. The first
        // two return errors without touching recipesDataStore.
        return when {
            torveraAccount.hasNoCredentials() -> {
                Single.error(UserNotLoggedInError())
            }

            !torveraAccount.cachedUser.hasKitchen() -> {
                // If cachedUser is null, checkNotNull throws IllegalStateException here, directly
                // from execute rather than through the Single.
                Single.error(UserNotHasKitchenError(checkNotNull(torveraAccount.cachedUser?.id)))
            }

            // Flat-maps the fetched recipe into an error when it has a promotion
            else -> recipesDataStore.getRecipe(recipeId).flatMap { recipe: Recipe ->
                when {
                    // Only a non-blank title counts as a promotion: a null or whitespace-only
                    // title passes the recipe through, whatever its type. A null type becomes an
                    // empty string in the error.
                    !recipe.promotion.title.isNullOrBlank() -> {
                        val recipeHasPromotionError = RecipeHasPromotionError(
                            RecipeHasPromotionError.Recipe(
                                id = RecipeId(recipe.id),
                                name = recipe.name,
                                authorName = recipe.author.name,
                                RecipeHasPromotionError.Promotion(
                                    title = recipe.promotion.title ?: "",
                                    type = recipe.promotion.type ?: "",
                                )
                            )
                        )
                        // The explicit type argument makes this branch a Single<Recipe>, matching
                        // the Single.just branch.
                        Single.error<Recipe>(recipeHasPromotionError)
                    }

                    else -> Single.just(recipe)
                }
            }
        }
    }
}
