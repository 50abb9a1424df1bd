/*
 * Ends the current activity through `NavigationController`, always setting the result before
 * finishing so the caller receives it.
 */
package com.torvera.android.activities.viper.informationdialog

import android.app.Activity
import android.content.Intent
import com.torvera.android.activities.ui.navigation.NavigationController

class InformationDialogRouting(private val navigationController: NavigationController) : InformationDialogContract.Routing {

    override fun finishForResult(actionUri: String) {
        // `putExtra` returns the same Intent, so `result` is that Intent holding the URI under
        // `EXTRA_RESULT_KEY`.
        val result = Intent().let {
            it.putExtra(InformationDialogActivity.EXTRA_RESULT_KEY, actionUri)
        }
        navigationController.setActivityResult(Activity.RESULT_OK, result)
        navigationController.finishActivity()
    }

    override fun finishForCancel() {
        // A cancelled finish sets no data Intent, so a result parser sees a null intent.
        navigationController.setActivityResult(Activity.RESULT_CANCELED)
        navigationController.finishActivity()
    }
}
