/*
 * Opens the registration-completed dialog. It builds an intent for InformationDialogActivity from
 * a banner drawable and from title and description strings resolved through the injected context.
 * It then hands the intent to NavigationController to start.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog

import android.content.Context
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity
import javax.inject.Inject

class BirthOfMonthRegistrationDialogRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController
) : BirthOfMonthRegistrationDialogContract.Routing {

    override fun showRegistrationCompletedDialog() {
        // The strings are resolved here, so the intent carries the finished text rather than
        // resource IDs; the banner goes as a drawable ID.
        val intentToInformationDialogActivity = InformationDialogActivity.createIntent(
            context,
            R.drawable.birth_of_month_registration_completed_banner,
            context.getString(R.string.birth_of_month_completed_dialog_title),
            context.getString(R.string.birth_of_month_completed_dialog_description)
        )

        navigationController.navigateActivity(intentToInformationDialogActivity)
    }
}
