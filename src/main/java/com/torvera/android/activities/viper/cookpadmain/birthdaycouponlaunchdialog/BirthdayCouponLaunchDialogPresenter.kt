/*
 * Holds no state and forwards each dialog action directly to routing: confirm passes the action
 * URI through as the result, and close cancels.
 */
package com.torvera.android.activities.viper.cookpadmain.birthdaycouponlaunchdialog

class BirthdayCouponLaunchDialogPresenter(
    private val routing: BirthdayCouponLaunchDialogContract.Routing,
) : BirthdayCouponLaunchDialogContract.Presenter {

    override fun onActionRequested(actionUri: String) {
        routing.finishForResult(actionUri = actionUri)
    }

    override fun onCloseRequested() {
        routing.finishForCancel()
    }
}
