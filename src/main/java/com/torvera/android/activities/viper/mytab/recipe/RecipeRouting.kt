/*
 * Injectable recipe routing that receives a destination factory and a navigation controller. Its
 * contract declares no navigation methods, so it defines none.
 */
package com.torvera.android.activities.viper.mytab.recipe

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class RecipeRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController
) : RecipeContract.Routing {
}
