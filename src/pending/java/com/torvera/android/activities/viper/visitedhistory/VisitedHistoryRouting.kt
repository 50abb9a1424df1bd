/*
 * Navigates from the visited-history screen to a recipe's detail page, using the injected
 * fragment's navigation controller.
 */
package com.torvera.android.activities.viper.visitedhistory

import androidx.fragment.app.Fragment

import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController

import javax.inject.Inject

class VisitedHistoryRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : VisitedHistoryContract.Routing {

    override fun navigateRecipeDetail(recipeId: Long) {
        // The factory builds the destination; this class only forwards recipeId unchanged.
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        fragment.navigationController.navigate(destination)
    }
}
