/*
 * Opens the detail screen for a chosen idea article. It builds the destination from the article id
 * and list position through the factory, then hands that destination to the navigation controller.
 */
package com.torvera.android.activities.idea.viper.list

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class IdeaListRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : IdeaListContract.Routing {
    override fun navigateArticle(articleId: Long, position: Int) {
        val destination = appDestinationFactory.createIdeaDetailFragment(articleId, position)
        navigationController.navigate(destination)
    }
}
