/*
 * Defines a presenter that receives the dialog's button requests and a routing that finishes it,
 * with or without a URL.
 */
package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog

interface UsagePeriodCouponLaunchDialogContract {
    interface Routing {
        fun finishForCancel()
        fun finishForResult(inAppUrl: String)
    }

    interface Presenter {
        fun onActionRequested(inAppUrl: String)
        fun onCloseRequested()
    }
}
