/*
 * Ends the hosting activity with RESULT_OK and the action URI in an extra, or with RESULT_CANCELED
 * and no data. setResult runs before finish so that the caller receives the result.
 */
package com.torvera.android.activities.viper.birthdaycouponlaunchdialog

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

class BirthdayCouponLaunchDialogRouting(private val activity: AppCompatActivity) : BirthdayCouponLaunchDialogContract.Routing {
    override fun finishForResult(actionUri: String) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_KEY_RESULT_ACTION_URI, actionUri)
            }
        )

        activity.finish()
    }

    override fun finishForCancel() {
        activity.setResult(Activity.RESULT_CANCELED)

        activity.finish()
    }

    companion object {
        /**
         * This must equal EXTRA_KEY_RESULT_ACTION_URI in BirthdayCouponLaunchDialogActivity, whose
         * result contract reads the URI back under this key.
         */
        private const val EXTRA_KEY_RESULT_ACTION_URI: String = "extra_result_key"
    }
}
