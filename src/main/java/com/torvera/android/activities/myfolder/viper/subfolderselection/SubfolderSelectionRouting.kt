/*
 * Ends the picker by handing its result to the launcher through NavigationController.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection

import android.app.Activity
import android.content.Intent
import com.torvera.android.activities.ui.navigation.NavigationController
import javax.inject.Inject

class SubfolderSelectionRouting @Inject constructor(
    private val activity: Activity,
    private val navigationController: NavigationController,
) : SubfolderSelectionContract.Routing {

    /**
     * The result is set before finishing so that it is delivered, under the extra key that
     * parseResult reads.
     */
    override fun navigateFinish(resultMessage: String) {
        navigationController.setActivityResult(
            Activity.RESULT_OK,
            Intent().putExtra(SubfolderSelectionActivity.KEY_RESULT_MESSAGE, resultMessage),
        )
        navigationController.finishActivity()
    }
}
