/*
 * Runs the save through the interactor and tells the view once the save completes. Every
 * subscription goes into one CompositeDisposable that dispose clears. Requests to show the
 * completion dialog are passed straight to routing.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.time.Month
import javax.inject.Inject

class BirthOfMonthRegistrationDialogPresenter @Inject constructor(
    private val view: BirthOfMonthRegistrationDialogContract.View,
    private val interactor: BirthOfMonthRegistrationDialogContract.Interactor,
    private val routing: BirthOfMonthRegistrationDialogContract.Routing
) : BirthOfMonthRegistrationDialogContract.Presenter {
    private val compositeDisposable = CompositeDisposable()

    override fun onActionRequested(birthOfMonth: Month) {
        // The project's subscribeOnIO and observeOnUI helpers choose the threads. Only completion
        // is handled, so the view is called back only when the save succeeds.
        interactor.saveBirthOfMonth(birthOfMonth)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe { view.renderActionCompleted() }
            .addToDisposables()
    }

    override fun onShowRegistrationCompletedDialogRequested() {
        routing.showRegistrationCompletedDialog()
    }

    override fun dispose() {
        // After this call, RxJava disposes at once any subscription added to the composite, so
        // later actions never reach the view.
        compositeDisposable.dispose()
    }

    private fun Disposable.addToDisposables() {
        compositeDisposable.add(this)
    }
}
