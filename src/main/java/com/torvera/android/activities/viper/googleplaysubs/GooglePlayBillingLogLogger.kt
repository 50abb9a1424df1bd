/*
 * Turns subscription purchase and restore outcomes into GooglePlayBillingLog records sent through
 * Puree. Each failure handler first checks for its own wrapper exception type, then matches the
 * wrapped cause against known exception types. Each match picks an event and the billing step
 * where the flow stopped, and adds a response code, product id or order code when the cause or
 * wrapper has one. Both success handlers log the receipt-validation step. Every record passes
 * through sendPureeLog, which turns the two enums into their label strings.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.datastore.ordercode.FetchOrderCodesException
import com.torvera.android.activities.datastore.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.subscriptionreceipt.GooglePlaySubscriptionValidationException
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersFailedException
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logs.GooglePlayBillingLog
import com.torvera.android.activities.usecase.googleplaysubs.AlreadyPurchasedSubscriptionException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayPurchaseSubscriptionFailedException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayRestoreSubscriptionFailedException
import com.torvera.iab.LaunchBillingFlowFailedException
import com.torvera.iab.QueryProductDetailsFailedException
import com.torvera.iab.QueryPurchasesFailedException
import com.torvera.iab.VerifyFeaturesSupportedFailedException

class GooglePlayBillingLogLogger : GooglePlaySubscriptionLogger {
    override fun logPurchaseFailure(throwable: Throwable) {
        // Any other throwable returns early, so this logger sends nothing for it.
        val e = throwable as? GooglePlayPurchaseSubscriptionFailedException ?: return
        val productId = e.productId
        // The order code exists only once preprocessing has produced a result; with a null result,
        // orderCode is null and the record has no order code.
        val preprocessResult = e.preprocessResult as PurchasePreprocessResult?
        val orderCode = preprocessResult?.orderCodes?.orderCode

        // The when has no else branch, so a null cause or a cause matching no branch sends no log;
        // when a cause fits more than one type, the first matching branch wins.
        when (val cause = e.cause) {
            is VerifyFeaturesSupportedFailedException -> {
                // The same exception type covers two steps: a not-ready command is logged as the
                // connect step, and anything else as feature availability, both with the billing
                // response code.
                if (cause.isCommandNotReady) {
                    sendPureeLog(
                        Event.PURCHASE_FAILURE,
                        BillingStep.GOOGLE_PLAY_CONNECT,
                        cause.responseCode,
                        productId.value,
                        orderCode
                    )
                } else {
                    sendPureeLog(
                        Event.PURCHASE_FAILURE,
                        BillingStep.GOOGLE_PLAY_FEATURE_AVAILABILITY,
                        cause.responseCode,
                        productId.value,
                        orderCode
                    )
                }
            }
            is BootstrapDeviceIdentifiersFailedException -> {
                // No response code is passed, so the record keeps sendPureeLog's default of 0, as
                // in the other branches that omit it.
                sendPureeLog(
                    Event.PURCHASE_FAILURE,
                    BillingStep.PANTRY_BOOTSTRAP_DEVICE_IDENTIFIERS,
                    productId = productId.value,
                    orderCode = orderCode
                )
            }
            is PsUserDetectedByFetchingOrderCodesException -> {
                // Finding a PS user while fetching order codes counts as a success, and the record
                // carries no order code.
                sendPureeLog(Event.PURCHASE_SUCCESS, BillingStep.PANTRY_ORDER_CODES, productId = productId.value)
            }
            is FetchOrderCodesException -> {
                sendPureeLog(
                    Event.PURCHASE_FAILURE,
                    BillingStep.PANTRY_ORDER_CODES,
                    productId = productId.value,
                    orderCode = orderCode
                )
            }
            is QueryProductDetailsFailedException -> {
                sendPureeLog(
                    Event.PURCHASE_FAILURE,
                    BillingStep.GOOGLE_PLAY_SKU_AVAILABILITY,
                    cause.responseCode,
                    productId.value,
                    orderCode
                )
            }
            is QueryPurchasesFailedException -> {
                sendPureeLog(
                    Event.PURCHASE_FAILURE,
                    BillingStep.GOOGLE_PLAY_GET_RECEIPTS,
                    responseCode = cause.responseCode,
                    productId = productId.value,
                    orderCode = orderCode
                )
            }
            is AlreadyPurchasedSubscriptionException -> {
                // Neither a response code nor an order code comes from this cause; the order code
                // still comes from the preprocess result.
                sendPureeLog(
                    Event.PURCHASE_FAILURE,
                    BillingStep.GOOGLE_PLAY_VERIFY_NOT_PURCHASED,
                    productId = productId.value,
                    orderCode = orderCode
                )
            }
            is LaunchBillingFlowFailedException -> {
                sendPureeLog(
                    Event.PURCHASE_FAILURE,
                    BillingStep.GOOGLE_PLAY_BILLING_FLOW,
                    responseCode = cause.responseCode,
                    productId = productId.value,
                    orderCode = orderCode
                )
            }
            is GooglePlaySubscriptionValidationException -> {
                sendPureeLog(
                    Event.PURCHASE_FAILURE,
                    BillingStep.PANTRY_VALIDATE_RECEIPT,
                    productId = productId.value,
                    orderCode = orderCode
                )
            }
        }
    }

    /**
     * Every purchase success is recorded at the receipt-validation step with the result's order
     * code.
     */
    override fun logPurchaseSuccess(result: GooglePlaySubscriptionContract.PurchaseResult) {
        sendPureeLog(
            Event.PURCHASE_SUCCESS,
            BillingStep.PANTRY_VALIDATE_RECEIPT,
            productId = result.productId.value,
            orderCode = result.orderCode
        )
    }

    override fun logRestoreFailure(throwable: Throwable) {
        // The restore wrapper has no product id, so only the order-code and validation branches
        // below add one, taken from their cause.
        val e = throwable as? GooglePlayRestoreSubscriptionFailedException ?: return

        when (val cause = e.cause) {
            is VerifyFeaturesSupportedFailedException -> {
                if (cause.isCommandNotReady) {
                    sendPureeLog(Event.RESTORE_FAILURE, BillingStep.GOOGLE_PLAY_CONNECT, cause.responseCode)
                } else {
                    sendPureeLog(
                        Event.RESTORE_FAILURE,
                        BillingStep.GOOGLE_PLAY_FEATURE_AVAILABILITY,
                        cause.responseCode
                    )
                }
            }
            is QueryPurchasesFailedException -> {
                sendPureeLog(
                    Event.RESTORE_FAILURE,
                    BillingStep.GOOGLE_PLAY_GET_RECEIPTS,
                    responseCode = cause.responseCode
                )
            }
            is BootstrapDeviceIdentifiersFailedException -> {
                // With no response code or ids, this record has only an event, a step, 0 and the
                // "subs" type.
                sendPureeLog(Event.RESTORE_FAILURE, BillingStep.PANTRY_BOOTSTRAP_DEVICE_IDENTIFIERS)
            }
            is IllegalArgumentException -> {
                // A plain IllegalArgumentException is logged as the same receipt-snapshot failure
                // as BadReceiptSnapshotsRequestException below.
                sendPureeLog(Event.RESTORE_FAILURE, BillingStep.PANTRY_RECEIPT_SNAPSHOT)
            }
            is PsUserDetectedByReceiptSnapshotsException -> {
                // Detecting a PS user from the receipt snapshots ends the restore as a success at
                // the snapshot step.
                sendPureeLog(Event.RESTORE_SUCCESS, BillingStep.PANTRY_RECEIPT_SNAPSHOT)
            }
            is AccountMergingOccurredException -> {
                // An account merge is one step that can succeed or fail; isSucceedToMerge picks
                // the event.
                sendPureeLog(
                    if (cause.isSucceedToMerge) Event.RESTORE_SUCCESS else Event.RESTORE_FAILURE,
                    BillingStep.PANTRY_IDENTITY_ACCOUNT_MERGING
                )
            }
            is BadReceiptSnapshotsRequestException -> {
                sendPureeLog(Event.RESTORE_FAILURE, BillingStep.PANTRY_RECEIPT_SNAPSHOT)
            }
            is PsUserDetectedByFetchingOrderCodesException -> {
                sendPureeLog(Event.RESTORE_SUCCESS, BillingStep.PANTRY_ORDER_CODES)
            }
            is FetchOrderCodesException -> {
                sendPureeLog(
                    Event.RESTORE_FAILURE,
                    BillingStep.PANTRY_ORDER_CODES,
                    productId = cause.productIdString
                )
            }
            is GooglePlaySubscriptionValidationException -> {
                sendPureeLog(
                    Event.RESTORE_FAILURE,
                    BillingStep.PANTRY_VALIDATE_RECEIPT,
                    productId = cause.productIdString,
                    orderCode = cause.orderCode
                )
            }
        }
    }

    /**
     * Like logPurchaseSuccess, this records the validation step with the restored product and
     * order code.
     */
    override fun logRestoreSuccess(result: GooglePlaySubscriptionContract.RestoreResult) {
        sendPureeLog(
            Event.RESTORE_SUCCESS,
            BillingStep.PANTRY_VALIDATE_RECEIPT,
            productId = result.productId.value,
            orderCode = result.orderCode
        )
    }

    /**
     * The defaults let callers omit what they lack: responseCode becomes 0, and productId and
     * orderCode become null.
     */
    internal fun sendPureeLog(
        event: Event,
        billingStep: BillingStep,
        responseCode: Int = 0,
        productId: String? = null,
        orderCode: String? = null
    ) {
        // skuType is always "subs"; this logger records only subscription flows.
        Puree.send(
            GooglePlayBillingLog(
                event = event.label,
                billingStep = billingStep.label,
                billingResponse = responseCode,
                orderCode = orderCode,
                productIdString = productId,
                skuType = "subs"
            )
        )
    }

    /**
     * Each label is the string written into the record's event field.
     */
    enum class Event(val label: String) {
        PURCHASE_SUCCESS("purchase_success"),
        PURCHASE_FAILURE("purchase_failure"),
        RESTORE_SUCCESS("restore_success"),
        RESTORE_FAILURE("restore_failure"),
        ;
    }

    /**
     * Each label is the path-like string written into the record's billingStep field; the prefix
     * groups steps into Pantry calls and Google Play calls.
     */
    enum class BillingStep(val label: String) {
        PANTRY_BOOTSTRAP_DEVICE_IDENTIFIERS("/pantry/bootstrap_device_identifiers"),
        GOOGLE_PLAY_CONNECT("/google_play/connect"),
        GOOGLE_PLAY_FEATURE_AVAILABILITY("/google_play/feature_availability"),
        PANTRY_ORDER_CODES("/pantry/order_codes"),
        GOOGLE_PLAY_SKU_AVAILABILITY("/google_play/sku_availability"),
        GOOGLE_PLAY_GET_RECEIPTS("/google_play/get_receipts"),
        GOOGLE_PLAY_VERIFY_NOT_PURCHASED("/google_play/verify_not_purchased"),
        GOOGLE_PLAY_BILLING_FLOW("/google_play/billing_flow"),
        PANTRY_VALIDATE_RECEIPT("/pantry/validate_receipt"),
        PANTRY_RECEIPT_SNAPSHOT("/pantry/receipt_snapshot"),
        PANTRY_IDENTITY_ACCOUNT_MERGING("/pantry/identity_account_merging"),
        ;
    }
}
