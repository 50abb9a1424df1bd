/*
 * Finishes the injected activity: cancel sets RESULT_CANCELED with no data, while an action sets
 * RESULT_OK with the URL under the key that the result contract reads. The result is set before
 * finish() so that it reaches the caller.
 */
package com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class UsagePeriodCouponLaunchDialogRouting @Inject constructor(
    private val activity: AppCompatActivity
) : UsagePeriodCouponLaunchDialogContract.Routing {
    override fun finishForCancel() {
        activity.setResult(AppCompatActivity.RESULT_CANCELED)
        activity.finish()
    }

    override fun finishForResult(inAppUrl: String) {
        activity.apply {
            setResult(
                AppCompatActivity.RESULT_OK,
                Intent().putExtra("extra_result_key", inAppUrl)
            )
            finish()
        }
    }
}
