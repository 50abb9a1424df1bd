/*
 * Opens the kitchen screen for a given user. It asks the destination factory for the destination
 * and navigates through the injected fragment's navigation controller.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class FollowRelationsRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : FollowRelationsContract.Routing {
    override fun navigateKitchen(userId: UserId) {
        fragment.navigationController.navigate(appDestinationFactory.createKitchenFragment(userId))
    }
}
