/*
 * Declares the dialog's roles: the View shows completion, the Interactor saves a month as a
 * Completable, Routing opens the completion dialog, and the Presenter links them.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog

import io.reactivex.Completable
import java.time.Month

interface BirthOfMonthRegistrationDialogContract {
    interface View {
        fun renderActionCompleted()
    }
    interface Interactor {
        fun saveBirthOfMonth(birthOfMonth: Month): Completable
    }
    interface Routing {
        fun showRegistrationCompletedDialog()
    }
    interface Presenter {
        fun onActionRequested(birthOfMonth: Month)
        fun onShowRegistrationCompletedDialogRequested()
        fun dispose()
    }
}
