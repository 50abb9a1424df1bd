/*
 * Presenter receives the dialog's button events, and Routing ends the dialog with a result or as
 * cancelled.
 */
package com.torvera.android.activities.viper.informationdialog

interface InformationDialogContract {
    interface Presenter {
        fun onActionRequested(actionUri: String)
        fun onCloseRequested()
    }

    interface Routing {
        fun finishForResult(actionUri: String)
        fun finishForCancel()
    }
}
