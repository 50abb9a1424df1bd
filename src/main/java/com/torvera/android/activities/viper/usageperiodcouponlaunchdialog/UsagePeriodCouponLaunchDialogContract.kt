/*
 * Splits the coupon launch dialog into a presenter that takes user requests and routing that
 * finishes the screen.
 */
package com.torvera.android.activities.viper.usageperiodcouponlaunchdialog

interface UsagePeriodCouponLaunchDialogContract {

    interface Presenter {

        fun onCloseRequested()

        fun onActionRequested(inAppUrl: String)
    }

    interface Routing {

        fun finishForCancel()

        fun finishForResult(inAppUrl: String)
    }
}
