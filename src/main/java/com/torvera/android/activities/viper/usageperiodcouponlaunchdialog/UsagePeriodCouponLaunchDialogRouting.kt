/*
 * Ends the hosting activity with a result the caller can read: cancel sets RESULT_CANCELED with no
 * data, while an action sets RESULT_OK and carries the URL under RESULT_KEY.
 */
package com.torvera.android.activities.viper.usageperiodcouponlaunchdialog

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class UsagePeriodCouponLaunchDialogRouting @Inject constructor(
    private val activity: AppCompatActivity,
) : UsagePeriodCouponLaunchDialogContract.Routing {

    override fun finishForCancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun finishForResult(inAppUrl: String) {
        // The result is set before finish so that it is delivered with the finishing activity.
        activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra(RESULT_KEY, inAppUrl) })
        activity.finish()
    }

    companion object {
        const val RESULT_KEY = "extra_result_key"
    }
}
