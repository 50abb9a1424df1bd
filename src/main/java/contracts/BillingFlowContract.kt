/*
 * Launches BillingActivity with the purchase request as an extra, and turns what it returns into a
 * success, cancel or error result.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import billing.BillingFlowRequest
import billing.BillingFlowResult
import com.torvera.android.premiumbilling.BillingActivity

/** Runs a purchase in [BillingActivity] and reads how it ended. */
class BillingFlowContract : ActivityResultContract<BillingFlowRequest, BillingFlowResult>() {
    override fun createIntent(context: Context, input: BillingFlowRequest): Intent =
        Intent(context, BillingActivity::class.java).putExtra(BillingActivity.EXTRA_REQUEST, input)

    override fun parseResult(resultCode: Int, intent: Intent?): BillingFlowResult {
        // A null intent gives a null error here, so the result code alone decides.
        val error = intent?.getStringExtra(BillingActivity.EXTRA_ERROR)
        return when {
            // An error extra wins over the result code: RESULT_OK with an error still reads as
            // Error, and any other code without one reads as Cancelled.
            error != null -> BillingFlowResult.Error(error)
            resultCode == Activity.RESULT_OK -> BillingFlowResult.Success
            else -> BillingFlowResult.Cancelled
        }
    }
}
