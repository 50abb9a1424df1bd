/*
 * Splits the dialog into roles: the presenter takes action and close requests, and routing ends
 * the screen with a result or a cancel.
 */
package com.torvera.android.activities.viper.birthdaycouponlaunchdialog

interface BirthdayCouponLaunchDialogContract {

    interface View

    interface Presenter {
        fun onActionRequested(actionUri: String)
        fun onCloseRequested()
    }

    interface Routing {
        fun finishForResult(actionUri: String)
        fun finishForCancel()
    }
}
