/*
 * Forwards each button event unchanged to the routing: an action request finishes with its URI,
 * and a close finishes as cancelled.
 */
package com.torvera.android.activities.viper.informationdialog

class InformationDialogPresenter(private val routing: InformationDialogContract.Routing) : InformationDialogContract.Presenter {
    override fun onActionRequested(actionUri: String) {
        routing.finishForResult(actionUri)
    }

    override fun onCloseRequested() {
        routing.finishForCancel()
    }
}
