/*
 * Sorts failures from the Google Play purchase and restore flows into expected and unexpected
 * ones, and reports the unexpected ones to Timber. For a wrapper exception, the cause is checked
 * against a fixed list of expected types, and a matching cause is ignored. Any other cause, or any
 * throwable that is not the wrapper, goes to logUnexpected. That method turns the stack trace into
 * text and logs it as an UnexpectedBillingStateException. The success callbacks log nothing.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.datastore.ordercode.FetchOrderCodesException
import com.torvera.android.activities.datastore.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.subscriptionreceipt.GooglePlaySubscriptionValidationException
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersFailedException
import com.torvera.android.activities.usecase.googleplaysubs.AlreadyPurchasedSubscriptionException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayPurchaseSubscriptionFailedException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayRestoreSubscriptionFailedException
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionContract.PurchaseResult
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionContract.RestoreResult
import com.torvera.iab.LaunchBillingFlowFailedException
import com.torvera.iab.QueryProductDetailsFailedException
import com.torvera.iab.QueryPurchasesFailedException
import com.torvera.iab.VerifyFeaturesSupportedFailedException
import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Logs only billing errors whose causes are not among the expected failures.
 */
class UnexpectedBillingStateLogger : GooglePlaySubscriptionLogger {
    /**
     * Only the cause of a GooglePlayPurchaseSubscriptionFailedException is filtered; any other
     * throwable is logged as a whole, even if its cause would be on the list.
     */
    override fun logPurchaseFailure(throwable: Throwable) {
        when (throwable) {
            is GooglePlayPurchaseSubscriptionFailedException -> {
                // A null cause matches none of these types, so it reaches the else branch and
                // logUnexpected gets null.
                when (val cause = throwable.cause) {
                    is VerifyFeaturesSupportedFailedException,
                    is NonPsUserRequiredException,
                    is BootstrapDeviceIdentifiersFailedException,
                    is PsUserDetectedByFetchingOrderCodesException,
                    is FetchOrderCodesException,
                    is QueryProductDetailsFailedException,
                    is QueryPurchasesFailedException,
                    is AlreadyPurchasedSubscriptionException,
                    is LaunchBillingFlowFailedException,
                    is GooglePlaySubscriptionValidationException -> {
                        // No-op
                    }
                    else -> logUnexpected(cause)
                }
            }
            else -> logUnexpected(throwable)
        }
    }

    override fun logPurchaseSuccess(result: PurchaseResult) {
        // No-op
    }

    /**
     * This list differs from the purchase list: it also accepts IllegalArgumentException, the
     * receipt-snapshot exceptions and AccountMergingOccurredException. It does not accept
     * product-detail, already-purchased or billing-flow launch failures, so those causes are
     * logged when they come from a restore.
     */
    override fun logRestoreFailure(throwable: Throwable) {
        when (throwable) {
            is GooglePlayRestoreSubscriptionFailedException -> {
                when (val cause = throwable.cause) {
                    is VerifyFeaturesSupportedFailedException,
                    is QueryPurchasesFailedException,
                    is BootstrapDeviceIdentifiersFailedException,
                    is NonPsUserRequiredException,
                    is IllegalArgumentException,
                    is PsUserDetectedByReceiptSnapshotsException,
                    is AccountMergingOccurredException,
                    is BadReceiptSnapshotsRequestException,
                    is PsUserDetectedByFetchingOrderCodesException,
                    is FetchOrderCodesException,
                    is GooglePlaySubscriptionValidationException -> {
                        // No-op
                    }
                    else -> logUnexpected(cause)
                }
            }
            else -> logUnexpected(throwable)
        }
    }

    override fun logRestoreSuccess(result: RestoreResult) {
        // No-op
    }

    /**
     * The stack trace is printed into a StringWriter through a PrintWriter, and the text is read
     * before use closes both writers. If any of this throws, runCatching returns "Empty cause"
     * instead.
     */
    internal fun logUnexpected(e: Throwable?) {
        val info: String = runCatching {
            StringWriter().use { sw ->
                PrintWriter(sw).use { pw ->
                    e?.printStackTrace(pw)
                    sw.toString()
                }
            }
        }.getOrDefault("Empty cause")

        // Only the rendered text goes to UnexpectedBillingStateException, so the original
        // throwable object itself is never handed to Timber.
        Timber.e(UnexpectedBillingStateException(info))
    }
}
