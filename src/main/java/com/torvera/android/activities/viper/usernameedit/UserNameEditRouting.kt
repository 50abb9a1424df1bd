/*
 * Maps the two screen exits onto the NavigationController; finishResultOk sets RESULT_OK before
 * finishing, so the result is in place when the activity closes.
 */
package com.torvera.android.activities.viper.usernameedit

import android.app.Activity
import com.torvera.android.activities.ui.navigation.NavigationController

class UserNameEditRouting(
    private val navigationController: NavigationController
) : UserNameEditContract.Routing {

    override fun finishNormally() {
        navigationController.finishActivity()
    }

    override fun finishResultOk() {
        navigationController.setActivityResult(Activity.RESULT_OK)
        navigationController.finishActivity()
    }
}
