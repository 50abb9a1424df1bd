/*
 * Defines how the subscription screen's parts connect. The Presenter takes user actions, the
 * Interactor runs purchase and restore as single-value RxJava streams, and the View shows their
 * results or errors. Routing handles navigation. The nested data classes carry identifiers and
 * results between these parts.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.models.UserId
import com.torvera.iab.models.ProductId
import io.reactivex.Single

interface GooglePlaySubscriptionContract {

    interface View {
        fun renderPurchaseFinished(result: PurchaseResult)
        fun renderRestoreFinished(result: RestoreResult)
        fun renderPurchaseError(throwable: Throwable)
        fun renderRestoreError(throwable: Throwable)
    }

    interface Presenter {
        fun onConfirmedNotLoggedIn()
        fun onConfirmedPurchase()
        fun onConfirmedRestore()
        fun onConfirmedAlreadyPs()
        fun onRequestedAccountDuplicatedHelp()
        fun onRequestedPsTerms()
        fun onRequestedInquiry()
        fun onProceededPurchase(productId: ProductId)
        /**
         * The order code may be null; it is handed on as is to Interactor.purchaseWithDefer.
         */
        fun onProceededPurchaseWithDefer(productId: ProductId, orderCode: String?)
        fun onProceededRestore()
        fun onRequestedSchedulingPsLPPushNotification()
        fun onRequestedLoginMenu()
        fun onDestroy()
    }

    interface Interactor {
        fun schedulePsLPPushNotification()
        /**
         * The Single emits one PurchaseResult, which always has a non-null order code, or it fails
         * with the error.
         */
        fun purchase(productId: ProductId): Single<PurchaseResult>
        fun purchaseWithDefer(productId: ProductId, orderCode: String?): Single<PurchaseResult>
        fun restore(): Single<RestoreResult>
    }

    interface Routing {
        fun navigateTorveraMainActivityForAfterPurchaseCompleted()
        fun navigateTorveraMainActivity()
        fun navigateWebViewActivityForPsTerms()
        fun navigateTicketCreateActivityForInquiry()
        fun navigateWebViewAccountDuplicatedHelp()
        fun navigateLogin()
    }

    /**
     * userId is private, so callers can read only deviceIdentifier, yet userId still counts in
     * equals and hashCode.
     */
    data class SubscriptionDeviceIdentifiers(val deviceIdentifier: String, private val userId: UserId)
    data class OrderCodes(val orderCode: String)
    data class PurchaseResult(val productId: ProductId, val orderCode: String)
    data class RestoreResult(val productId: ProductId, val orderCode: String)
}
