/*
 * Sends the user from the popularity screen to a recipe's detail screen through the navigation
 * controller of the hosting fragment.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity

import androidx.fragment.app.Fragment

import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.getNavigationController

import javax.inject.Inject

class SagasuContentsPopularityRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : SagasuContentsPopularityContract.Routing {

    override fun navigateRecipeDetail(recipeId: Long) {
        // The factory builds the destination for this id, and the host fragment's controller then
        // performs the navigation.
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        fragment.getNavigationController().navigate(destination)
    }
}
