/*
 * Forwards each request straight to routing: a close becomes a cancel finish, and an action passes
 * its in-app URL through as the result.
 */
package com.torvera.android.activities.viper.usageperiodcouponlaunchdialog

import javax.inject.Inject

class UsagePeriodCouponLaunchDialogPresenter @Inject constructor(
    private val routing: UsagePeriodCouponLaunchDialogContract.Routing,
) : UsagePeriodCouponLaunchDialogContract.Presenter {

    override fun onCloseRequested() {
        routing.finishForCancel()
    }

    override fun onActionRequested(inAppUrl: String) {
        routing.finishForResult(inAppUrl)
    }
}
