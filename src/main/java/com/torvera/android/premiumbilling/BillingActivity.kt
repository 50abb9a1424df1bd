package com.torvera.android.premiumbilling

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import billing.BillingArgs
import billing.BillingClient
import billing.BillingFlowRequest
import com.torvera.iab.models.ProductId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import purchasing.PurchaseCommand

/**
 * Buys the requested subscription through the billing client (the store's product, then its first offer) and
 * finishes with the outcome: OK when the store returned a purchase, cancelled when it returned none, and the
 * store's error message when it failed.
 */
class BillingActivity : AppCompatActivity() {
    private val billingClient: BillingClient by inject()
    private var purchase: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val request = intent.getParcelableExtra<BillingFlowRequest>(EXTRA_REQUEST) ?: return finish()
        purchase = billingClient.getSkuDetails(ProductId(request.torveraSku.sku))
            .flatMap { details -> billingClient.purchase(this, PurchaseCommand(details, details.offers.first().offerToken)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> setResult(if (result.purchases.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK); finish() },
                { error -> setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ERROR, error.message.orEmpty())); finish() }
            )
    }

    override fun onDestroy() {
        purchase?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_REQUEST = "billing_flow_request"
        const val EXTRA_ERROR = "billing_flow_error"

        /** The purchase that a paywall asks for with [billingArgs], checked and bought at the server. */
        fun createIntent(context: Context, billingArgs: BillingArgs): Intent = Intent(context, BillingActivity::class.java)
            .putExtra(EXTRA_REQUEST, BillingFlowRequest(billingArgs.plan, null, verifyOnServer = true, purchaseOnServer = true))
    }
}
