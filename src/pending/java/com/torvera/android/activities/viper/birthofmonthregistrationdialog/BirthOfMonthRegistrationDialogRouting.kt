/*
 * Opens InformationDialogActivity with the registration-completed banner and its title and
 * description strings. The injected AppCompatActivity supplies both the context for reading the
 * strings and the startActivity call that launches the dialog.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog

import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity
import javax.inject.Inject

class BirthOfMonthRegistrationDialogRouting @Inject constructor(
    private val activity: AppCompatActivity
) : BirthOfMonthRegistrationDialogContract.Routing {

    override fun showRegistrationCompletedDialog() {
        val intent = InformationDialogActivity.createIntent(
            context = activity,
            resId = R.drawable.birth_of_month_registration_completed_banner,
            title = activity.getString(R.string.birth_of_month_completed_dialog_title),
            desc = activity.getString(R.string.birth_of_month_completed_dialog_description)
        )

        activity.startActivity(intent)
    }
}
