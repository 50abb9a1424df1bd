/*
 * Turns screen requests into navigation: each method asks AppDestinationFactory for a destination
 * and hands it to NavigationController. Opening a recipe copies the history item's data into the
 * recipe detail's initial display params.
 */
package com.torvera.android.activities.visitedhistory.viper

import android.content.Context
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.OptionalParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class VisitedHistoryRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings
) : VisitedHistoryContract.Routing {

    /**
     * The KombuContext is forwarded unchanged to the landing-page intent factory, and context is
     * used only to build that intent.
     */
    override fun navigatePremiumServiceLandingPage(kombuContext: KombuLogger.KombuContext) {
        navigationController.navigate(appDestinationFactory.createDefaultPsLandingPageActivityIntent(context, kombuContext))
    }

    override fun navigateRecipeDetail(recipeHistory: VisitedHistoryContract.VisitedRecipeHistory) {
        // Nullable history fields are wrapped as OptionalParams: a present value becomes a
        // Supported variant and null becomes Unsupported(), e.g. serving null gives Unsupported()
        // while serving "2" gives SupportedString("2"). The ingredient list is always passed as
        // SupportedParcelableList, even when empty. isPublic is recovered by negating isPrivate,
        // which undoes the inversion made when the history was built from the query.
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(
                recipeId = recipeHistory.recipeId,
                initialDisplayParams = DestinationParams.RecipeDetail.InitialDisplayParams(
                    recipeId = recipeHistory.recipeId,
                    title = recipeHistory.name,
                    description = recipeHistory.description,
                    author = DestinationParams.RecipeDetail.InitialDisplayParams.Author(
                        id = recipeHistory.author.id,
                        name = recipeHistory.author.name,
                        tofuImageParams = recipeHistory.author.tofuImageParams?.let { OptionalParams.SupportedParcelable(it) } ?: OptionalParams.Unsupported()
                    ),
                    feedbackCount = recipeHistory.feedbackCount,
                    feedbackUsersCount = recipeHistory.feedbackUsersCount,
                    isBookmarked = recipeHistory.isBookmarked,
                    ingredients = OptionalParams.SupportedParcelableList(
                        recipeHistory.ingredientsList.map {
                            // canonicalName from the history model is not passed on; the detail
                            // params carry only name and quantity.
                            DestinationParams.RecipeDetail.InitialDisplayParams.Ingredient(
                                name = it.name,
                                quantity = it.quantity
                            )
                        }
                    ),
                    serving = recipeHistory.serving?.let { OptionalParams.SupportedString(it) } ?: OptionalParams.Unsupported(),
                    tofuImageParams = recipeHistory.tofuImageParams?.let { OptionalParams.SupportedParcelable(it) } ?: OptionalParams.Unsupported(),
                    isPublic = !recipeHistory.isPrivate
                )
            )
        )
    }
}
