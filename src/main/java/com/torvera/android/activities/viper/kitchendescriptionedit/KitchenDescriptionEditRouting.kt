/*
 * Maps the two ways of leaving this screen onto the navigation controller.
 */
package com.torvera.android.activities.viper.kitchendescriptionedit

import android.app.Activity
import com.torvera.android.activities.ui.navigation.NavigationController

class KitchenDescriptionEditRouting(private val navigationController: NavigationController) : KitchenDescriptionEditContract.Routing {

    override fun finishResultOk() {
        // The result is set before finishing so that it reaches the caller's contract.
        navigationController.setActivityResult(Activity.RESULT_OK)
        navigationController.finishActivity()
    }

    override fun finishNormally() {
        navigationController.finishActivity()
    }
}
