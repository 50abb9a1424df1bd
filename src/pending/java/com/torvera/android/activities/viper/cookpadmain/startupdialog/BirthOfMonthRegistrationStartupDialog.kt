/*
 * Decides whether to show the birth-month registration startup dialog and opens it. The provider
 * awaits the use case's Rx check, and returns a dialog only when the answer is true, so null means
 * the step is skipped.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.usecase.birthofmonthregistration.BirthOfMonthRegistrationUseCase
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogActivity
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class BirthOfMonthRegistrationStartupDialog(
    private val activity: AppCompatActivity
) : StartupDialog {

    /**
     * Only starts the registration dialog activity and returns at once; it does not wait for that
     * activity to finish.
     */
    override suspend fun show() =
        activity.startActivity(BirthOfMonthRegistrationDialogActivity.createIntent(activity))

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val useCase: BirthOfMonthRegistrationUseCase
    ) {
        suspend fun possibleDialog(): StartupDialog? {
            val shouldRegister = useCase.shouldRequestBirthOfMonthRegistration().await()
            return if (shouldRegister) BirthOfMonthRegistrationStartupDialog(activity = activity) else null
        }
    }
}
