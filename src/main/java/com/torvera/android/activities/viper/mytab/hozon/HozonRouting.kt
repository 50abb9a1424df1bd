/*
 * Implements the Hozon routing contract, which declares no members, and holds an injected
 * AppDestinationFactory and NavigationController.
 */
package com.torvera.android.activities.viper.mytab.hozon

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class HozonRouting @Inject constructor (
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController
) : HozonContract.Routing {
}
