/*
 * Splits the dialog into a Presenter that receives user actions and a Routing that ends the
 * activity with or without a URI.
 */
package com.torvera.android.activities.viper.cookpadmain.birthdaycouponlaunchdialog

interface BirthdayCouponLaunchDialogContract {

    interface Routing {
        fun finishForCancel()
        fun finishForResult(actionUri: String)
    }

    interface Presenter {
        fun onActionRequested(actionUri: String)
        fun onCloseRequested()
    }

}
