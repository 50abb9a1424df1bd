/*
 * Ends the dialog through NavigationController, always setting the result before finishing so the
 * caller receives it. Cancel sets RESULT_CANCELED with no data.
 */
package com.torvera.android.activities.viper.cookpadmain.birthdaycouponlaunchdialog

import android.app.Activity
import android.content.Intent
import com.torvera.android.activities.ui.navigation.NavigationController

class BirthdayCouponLaunchDialogRouting(
    private val navigationController: NavigationController,
) : BirthdayCouponLaunchDialogContract.Routing {

    override fun finishForCancel() {
        navigationController.setActivityResult(Activity.RESULT_CANCELED)
        navigationController.finishActivity()
    }

    override fun finishForResult(actionUri: String) {
        navigationController.setActivityResult(Activity.RESULT_OK, Intent().apply {
            // This key must match the literal read in parseResult; if only one side changes, the
            // caller receives null.
            putExtra("extra_result_key", actionUri)
        })
        navigationController.finishActivity()
    }
}
