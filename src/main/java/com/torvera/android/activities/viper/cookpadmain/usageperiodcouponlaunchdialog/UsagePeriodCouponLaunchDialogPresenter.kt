/*
 * Holds no state and forwards each request to routing: an action finishes with its URL, and a
 * close finishes as canceled.
 */
package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog

import javax.inject.Inject

class UsagePeriodCouponLaunchDialogPresenter @Inject constructor(
    private val routing: UsagePeriodCouponLaunchDialogContract.Routing
) : UsagePeriodCouponLaunchDialogContract.Presenter {
    override fun onActionRequested(inAppUrl: String) {
        routing.finishForResult(inAppUrl)
    }

    override fun onCloseRequested() {
        routing.finishForCancel()
    }
}
