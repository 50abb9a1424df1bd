/*
 * Forwards each request straight to routing, with no checks and no state: an action ends the
 * screen with the same URI as its result, and a close ends it as cancelled.
 */
package com.torvera.android.activities.viper.birthdaycouponlaunchdialog

class BirthdayCouponLaunchDialogPresenter(
    private val view: BirthdayCouponLaunchDialogContract.View,
    private val routing: BirthdayCouponLaunchDialogContract.Routing
) : BirthdayCouponLaunchDialogContract.Presenter {

    override fun onActionRequested(actionUri: String) {
        routing.finishForResult(actionUri)
    }

    override fun onCloseRequested() {
        routing.finishForCancel()
    }
}
