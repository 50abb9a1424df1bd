/*
 * Runs a Google Play subscription purchase as one Rx chain: it checks billing feature support,
 * loads the product details, lets the injected preprocessor work on a CommandBuilder, and refuses
 * products that already appear among existing purchases. Only then does it launch the billing flow
 * and pass the new purchase to the injected receipt validator. Failures at each step are wrapped
 * in GooglePlayPurchaseSubscriptionFailedException with the product id. Steps after preprocessing
 * also attach the preprocess result. Work up to the duplicate check is subscribed on IO, and the
 * purchase flow starts after switching to the UI thread.
 */
package com.torvera.android.activities.usecase.googleplaysubs

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.iab.models.FeatureType
import com.torvera.iab.models.ProductDetails
import com.torvera.iab.models.ProductId
import purchasing.CommandBuilder
import purchasing.PurchaseCommand
import io.reactivex.Completable
import io.reactivex.Single
import billing.BillingClient

/**
 * T is whatever the preprocessor emits, and U is the validator's output, which build finally
 * emits.
 */
class GooglePlayPurchaseSubscriptionUseCaseImpl<T : GooglePlayPurchaseSubscriptionPreprocessResult, U : Any>(
        private val billingClient: BillingClient,
        private val preprocessor: (CommandBuilder) -> Single<T>,
        private val receiptValidator: (PurchaseResult) -> Single<U>
) : GooglePlayPurchaseSubscriptionUseCase<U> {

    /**
     * Carries the preprocess result and the built command from preprocessing into the duplicate
     * check and the purchase step.
     */
    inner class PurchaseStepArgs(
            val preprocessResult: T,
            val command: PurchaseCommand
    )

    /**
     * Bundles what the receipt validator needs: the new Purchase together with the preprocess
     * result and command that produced it.
     */
    inner class PurchaseResult(
            val preprocessResult: T,
            val command: PurchaseCommand,
            private val productDetails: ProductDetails,
            val purchase: Purchase
    )

    /**
     * Order matters: feature check, then product lookup, then preprocessing, then the duplicate
     * check, then purchase, then validation. Any error ends the chain.
     */
    override fun build(activity: Activity, productId: ProductId) =
            verifySubscriptionSupported(productId)
                    .andThen(verifyGooglePlaySkuAvailable(productId))
                    .flatMap { productDetails ->
                        val offerToken = productDetails.offers.firstOrNull()?.offerToken ?: error("エラー処理")
                        /**
                         * The first offer's token is used. With no offers, error() throws
                         * IllegalStateException, which is not wrapped in the failed exception.
                         */
                        val commandBuilder = CommandBuilder(productDetails, offerToken)
                        /**
                         * The command is built from the builder's properties only after the
                         * preprocessor's Single emits.
                         */
                        preprocessor.invoke(commandBuilder)
                                .map { PurchaseStepArgs(it, PurchaseCommand(commandBuilder.productDetails, commandBuilder.offerToken)) }
                                .onErrorResumeNext { Single.error(GooglePlayPurchaseSubscriptionFailedException(it, productId)) }
                    }
                    .flatMap { verifyNotPurchased(it) }
                    .subscribeOnIO()
                    .observeOnUI()
                    .flatMap { purchase(activity, it) }
                    .flatMap { purchaseResult ->
                        receiptValidator(purchaseResult).onErrorResumeNext {
                            // Validator failures keep the preprocess result in the wrapped
                            // exception.
                            Single.error(
                                    GooglePlayPurchaseSubscriptionFailedException(it, productId, purchaseResult.preprocessResult)
                            )
                        }
                    }

    /**
     * A purchase result with no unacknowledged purchase for the product makes first throw
     * NoSuchElementException, which is wrapped below.
     */
    private fun purchase(activity: Activity, args: PurchaseStepArgs): Single<PurchaseResult> =
            billingClient.purchase(activity, args.command).map {
                // The new purchase is the one for this product that is not acknowledged yet.
                val purchase = it.purchases.first { purchase ->
                    purchase.products.contains(it.command.productDetails.productId.value) && !purchase.isAcknowledged
                }
                PurchaseResult(args.preprocessResult, args.command, args.command.productDetails, purchase)
            }.onErrorResumeNext { error ->
                Single.error(GooglePlayPurchaseSubscriptionFailedException(error, args.command.productDetails.productId, args.preprocessResult))
            }

    private fun verifyGooglePlaySkuAvailable(productId: ProductId) =
            billingClient.getSkuDetails(productId).onErrorResumeNext { error ->
                Single.error(GooglePlayPurchaseSubscriptionFailedException(error, productId))
            }

    /**
     * Both SUBSCRIPTIONS and SUBSCRIPTIONS_UPDATE are requested in one check.
     */
    private fun verifySubscriptionSupported(productId: ProductId) =
            billingClient.checkSupported(listOf(FeatureType.SUBSCRIPTIONS, FeatureType.SUBSCRIPTIONS_UPDATE)).onErrorResumeNext { error ->
                Completable.error(GooglePlayPurchaseSubscriptionFailedException(error, productId))
            }

    private fun verifyNotPurchased(args: PurchaseStepArgs) =
            billingClient.getPurchases().map { purchases ->
                val anotherSubscriptionPurchased = purchases.any {
                    // Any purchase listing this product counts, whether acknowledged or not.
                    it.products.contains(args.command.productDetails.productId.value)
                }
                if (anotherSubscriptionPurchased) {
                    // Thrown inside map, so onErrorResumeNext below wraps it in
                    // GooglePlayPurchaseSubscriptionFailedException.
                    throw AlreadyPurchasedSubscriptionException()
                }
                args
            }.onErrorResumeNext { error ->
                Single.error(GooglePlayPurchaseSubscriptionFailedException(error, args.command.productDetails.productId))
            }
}
