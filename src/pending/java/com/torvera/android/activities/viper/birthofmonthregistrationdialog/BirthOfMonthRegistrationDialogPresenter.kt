/*
 * Drives the save step. onActionRequested chains interactor.saveBirthOfMonth through subscribeOnIO
 * and observeOnUI, and its .s callback calls handleActionCompleted, which tells the view to render
 * completion. The chain and compositeDisposable are handed together to k_2.j. dispose, which the
 * activity calls from onDestroy, calls compositeDisposable.d(). The follow-up dialog is requested
 * separately by the view through onShowRegistrationCompletedDialogRequested.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import cp.h_2
import javax.inject.Inject
import unnamed.k_2
import xl.a_2

class BirthOfMonthRegistrationDialogPresenter @Inject constructor(
    private val view: BirthOfMonthRegistrationDialogContract.View,
    private val interactor: BirthOfMonthRegistrationDialogContract.Interactor,
    private val routing: BirthOfMonthRegistrationDialogContract.Routing
) : BirthOfMonthRegistrationDialogContract.Presenter {

    private val compositeDisposable = a_2()

    override fun onActionRequested(birthOfMonth: h_2) {
        k_2.j(
            interactor.saveBirthOfMonth(birthOfMonth)
                .subscribeOnIO()
                .observeOnUI()
                .s { handleActionCompleted() },
            compositeDisposable
        )
    }

    override fun dispose() {
        compositeDisposable.d()
    }

    override fun onShowRegistrationCompletedDialogRequested() {
        routing.showRegistrationCompletedDialog()
    }

    private fun handleActionCompleted() {
        view.renderActionCompleted()
    }
}
