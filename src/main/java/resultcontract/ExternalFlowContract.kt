/*
 * Adapts BillingFlowContract to the app's ExternalFlowResult. Intent creation is handed on
 * unchanged, and the billing result is mapped onto three outcomes.
 */
package resultcontract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import billing.BillingFlowRequest
import billing.BillingFlowResult
import contracts.BillingFlowContract
import resultdata.ExternalFlowResult

/** Runs a purchase in the billing screen (hands on to [BillingFlowContract]) and reads how it ended. */
class ExternalFlowContract : ActivityResultContract<BillingFlowRequest, ExternalFlowResult>() {
    /**
     * Each contract instance holds one billing contract as its delegate.
     */
    private val billing = BillingFlowContract()

    override fun createIntent(context: Context, input: BillingFlowRequest): Intent = billing.createIntent(context, input)

    /**
     * Success and Error map directly, with the error's message carried over. Any other billing
     * result becomes Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ExternalFlowResult = when (val result = billing.parseResult(resultCode, intent)) {
        BillingFlowResult.Success -> ExternalFlowResult.Success
        is BillingFlowResult.Error -> ExternalFlowResult.Error(result.message)
        else -> ExternalFlowResult.Cancelled
    }
}
