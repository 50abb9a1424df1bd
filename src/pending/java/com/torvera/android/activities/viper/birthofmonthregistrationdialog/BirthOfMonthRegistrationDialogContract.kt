/*
 * Declares the four roles of the dialog: the activity as View, the presenter driving the save and
 * its follow-up, routing to the completion dialog, and an interactor that returns a b_2 from
 * saving.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog

import cp.h_2
import ul.b_2

interface BirthOfMonthRegistrationDialogContract {

    interface View {
        fun renderActionCompleted()
    }

    interface Presenter {
        fun onActionRequested(birthOfMonth: h_2)
        fun onShowRegistrationCompletedDialogRequested()
        fun dispose()
    }

    interface Routing {
        fun showRegistrationCompletedDialog()
    }

    interface Interactor {
        fun saveBirthOfMonth(month: h_2): b_2
    }
}
