/*
 * Runs Google Play subscription purchase and restore flows for the signed-in account and maps them
 * to the contract's PurchaseResult and RestoreResult. Each public call builds a use case with
 * billingClient and hands it lambdas that run before the purchase (user check, order-code fetch)
 * and after it (receipt validation). Restore also sends receipt snapshots to detect an existing
 * premium state and may merge a device-id-only account into another account before validating.
 * After validation succeeds, user data is refreshed in the background, and every outcome is passed
 * to googlePlaySubscriptionLogger.
 */
package com.torvera.android.activities.viper.googleplaysubs

import androidx.fragment.app.FragmentActivity
import billing.InAppBillingClient
import com.android.billingclient.api.Purchase
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore
import com.torvera.android.activities.datastore.ordercode.FetchOrderCodesException
import com.torvera.android.activities.datastore.ordercode.OrderCodeDataStore
import com.torvera.android.activities.datastore.ordercode.OrderCodes
import com.torvera.android.activities.datastore.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.subscriptionreceipt.GooglePlaySubscriptionValidationException
import com.torvera.android.activities.datastore.subscriptionreceipt.SubscriptionReceiptDataStore
import com.torvera.android.activities.exceptions.UnexpectedStateException
import com.torvera.android.activities.infra.RxSingleHot
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient
import com.torvera.android.activities.puree.LogSessionProvider
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayPurchaseSubscriptionUseCase
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayPurchaseSubscriptionUseCaseImpl
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayRestoreSubscriptionUseCase
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayRestoreSubscriptionUseCaseImpl
import com.torvera.iab.models.ProductId
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import timber.log.Timber
import javax.inject.Inject

class GooglePlaySubscriptionInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val billingClient: InAppBillingClient,
    private val executionActivity: FragmentActivity,
    private val defaultOrderCodeDataStore: OrderCodeDataStore,
    private val defaultSubscriptionReceiptDataStore: SubscriptionReceiptDataStore,
    private val accountMergeApiClient: AccountMergeApiClient,
    private val googlePlaySubscriptionLogger: GooglePlaySubscriptionLogger,
    private val psLPPushNotificationScheduleDataStore: PsLPPushNotificationScheduleDataStore,
    private val logSessionProvider: LogSessionProvider,
) : GooglePlaySubscriptionContract.Interactor {
    /**
     * Holds the Singles created by the public methods under string keys, so the key a method
     * passes decides which calls getOrCreate treats as the same request.
     */
    private val singleHot = RxSingleHot()

    /**
     * The key includes only the product id, so repeated purchase calls for one product go to
     * getOrCreate with the same key, e.g. "purchase_monthly" for a product whose value is
     * "monthly".
     */
    override fun purchase(productId: ProductId): Single<GooglePlaySubscriptionContract.PurchaseResult> =
        singleHot.getOrCreate("purchase_${productId.value}") {
            // The session is fetched once per created Single and reused by receipt validation, so
            // the logging for one purchase shares one session.
            val session = logSessionProvider.fetchSession()
            getPurchaseUseCase(deferReason = null, session = session)
                .build(executionActivity, productId)
                .doOnSuccess { googlePlaySubscriptionLogger.logPurchaseSuccess(it) }
                .doOnError { googlePlaySubscriptionLogger.logPurchaseFailure(it) }
        }

    @Suppress("MaxLineLength")
    override fun purchaseWithDefer(productId: ProductId, deferReason: String?): Single<GooglePlaySubscriptionContract.PurchaseResult> =
        singleHot.getOrCreate("purchase_with_defer_${productId.value}_$deferReason") {
            val session = logSessionProvider.fetchSession()
            getPurchaseUseCase(deferReason = deferReason, session = session)
                .build(executionActivity, productId)
                .doOnSuccess { googlePlaySubscriptionLogger.logPurchaseSuccess(it) }
                .doOnError { googlePlaySubscriptionLogger.logPurchaseFailure(it) }
        }

    override fun restore(): Single<GooglePlaySubscriptionContract.RestoreResult> =
        singleHot.getOrCreate("restore") {
            val session = logSessionProvider.fetchSession()
            getRestoreUseCase(session = session)
                .build()
                .doOnSuccess { googlePlaySubscriptionLogger.logRestoreSuccess(it) }
                .doOnError { googlePlaySubscriptionLogger.logRestoreFailure(it) }
        }

    /**
     * Only sets the flag on the data store; nothing else in this class reads it.
     */
    override fun schedulePsLPPushNotification() {
        psLPPushNotificationScheduleDataStore.isScheduledLPPushNotification = true
    }

    /**
     * Order of steps: verifyAllowedUser must complete before order codes are fetched, and the
     * fetched codes are carried in PurchasePreprocessResult so receiptValidator can send the same
     * orderCode with the receipt and return it in the result.
     */
    private fun getPurchaseUseCase(
        deferReason: String? = null,
        session: LogSessionProvider.LogSession,
    ): GooglePlayPurchaseSubscriptionUseCase<GooglePlaySubscriptionContract.PurchaseResult> {
        return GooglePlayPurchaseSubscriptionUseCaseImpl(
            billingClient = billingClient,
            preprocessor = { purchaseSingleCommandBuilder ->
                verifyAllowedUser()
                    .toSingleDefault(purchaseSingleCommandBuilder.command.productId.value)
                    .flatMap { productId ->
                        fetchOrderCodes(
                            dataStore = defaultOrderCodeDataStore,
                            productId = productId,
                            consumerReason = deferReason,
                        )
                    }
                    .map { orderCodes ->
                        PurchasePreprocessResult(orderCodes)
                    }
            },
            receiptValidator = { purchaseResult ->
                validateSubscription(
                    dataStore = defaultSubscriptionReceiptDataStore,
                    orderCodes = purchaseResult.preprocessResult.orderCodes,
                    purchase = purchaseResult.purchase,
                    session = session,
                ).doOnComplete {
                    // Runs only when validation completes, which includes the already-processed
                    // case that validateSubscription turns into completion.
                    torveraAccount.updateUserDataOnBackground()
                }.andThen(
                    GooglePlaySubscriptionContract.PurchaseResult(
                        productId = purchaseResult.command.productId,
                        orderCode = purchaseResult.preprocessResult.orderCodes.orderCode,
                    ).let { Single.just(it) }
                )
            }
        )
    }

    private fun getRestoreUseCase(
        session: LogSessionProvider.LogSession,
    ): GooglePlayRestoreSubscriptionUseCase<GooglePlaySubscriptionContract.RestoreResult> {
        // Restore order: user check, receipt snapshots (PS detection and possible account merge),
        // order codes for the purchase's first product, then validation. Any failure ends the
        // chain before validation, so no RestoreResult is produced.
        return GooglePlayRestoreSubscriptionUseCaseImpl(
            billingClient = billingClient,
            restorationValidator = { purchases ->
                verifyAllowedUser()
                    .toSingleDefault(purchases)
                    .flatMap {
                        // requestUserDataIfPsUserDetected comes before mergeAccountIfNeeded, so a
                        // PS-detected error triggers a background refresh and then still reaches
                        // the merge check, where it is passed on as the same failure.
                        verifyAndGetRestoringPurchase(defaultSubscriptionReceiptDataStore, it)
                            .compose(requestUserDataIfPsUserDetected<Purchase>())
                            .compose(mergeAccountIfNeeded())
                    }
                    .flatMap { purchase ->
                        fetchOrderCodes(
                            dataStore = defaultOrderCodeDataStore,
                            productId = purchase.products.first(),
                            consumerReason = null,
                        )
                            .compose(requestUserDataIfPsUserDetected<GooglePlaySubscriptionContract.OrderCodes>())
                            .map { orderCodes ->
                                orderCodes to purchase
                            }
                    }
                    .flatMap { (orderCodes, purchase) ->
                        validateSubscription(
                            dataStore = defaultSubscriptionReceiptDataStore,
                            orderCodes = orderCodes,
                            purchase = purchase,
                            session = session,
                        ).doOnComplete {
                            // Same background refresh as the purchase path, done only after the
                            // receipt is accepted or found already processed.
                            torveraAccount.updateUserDataOnBackground()
                        }.andThen(
                            GooglePlaySubscriptionContract.RestoreResult(
                                productId = ProductId(purchase.products.first()),
                                orderCode = orderCodes.orderCode,
                            ).let { Single.just(it) }
                        )
                    }
            },
        )
    }

    @Suppress("NestedBlockDepth")
    private fun fetchOrderCodes(
        dataStore: OrderCodeDataStore,
        productId: String,
        consumerReason: String?,
    ): Single<GooglePlaySubscriptionContract.OrderCodes> {
        // Errors from the data store other than the already-PS case reach the caller unchanged;
        // successful results are reduced to the contract's OrderCodes, which keeps only orderCode.
        val fetchOrderCodes = dataStore.fetchOrderCodes(productId, consumerReason)
            .map { it.translateOrderCodes() }
            .onErrorResumeNext { error ->
                when (error) {
                    // An already-PS error is reported as a dedicated exception; other errors pass through.
                    is FetchOrderCodesException -> if (error.isAlreadyPsError) {
                        Single.error(PsUserDetectedByFetchingOrderCodesException())
                    } else {
                        Single.error(error)
                    }
                    else -> Single.error(error)
                }
            }
        return fetchOrderCodes
    }

    /**
     * Leaves values and errors unchanged; it only starts a background user-data refresh when a PS
     * user was detected, either by snapshots or by the order-code fetch.
     */
    private fun <T> requestUserDataIfPsUserDetected() = SingleTransformer<T, T> { upstream ->
        upstream.doOnError { error: Throwable ->
            when (error) {
                is PsUserDetectedByReceiptSnapshotsException, is PsUserDetectedByFetchingOrderCodesException -> {
                    torveraAccount.updateUserDataOnBackground()
                }
                else -> Unit
            }
        }
    }

    /**
     * Only acts on errors, so a successful Purchase passes through untouched. Every error branch
     * still ends in an error: either the original one, or AccountMergingOccurredException after a
     * merge attempt.
     */
    private fun mergeAccountIfNeeded() = SingleTransformer<Purchase, Purchase> { upstream ->
        upstream.onErrorResumeNext { error ->
            val failed = Single.error<Purchase>(error)
            // Merging is tried only for a user who is neither premium nor has communication means
            // and who has a device identifier; otherwise the original error is returned.
            when {
                torveraAccount.cachedUser.isPremiumUser() -> failed
                torveraAccount.cachedUser.hasCommunicationMeans() -> failed
                torveraAccount.deviceIdentifier.isNullOrEmpty() -> {
                    Timber.w(UnexpectedStateException("User state was device_id only, but was not have device identifier."))
                    failed
                }
                else -> {
                    // The !! and checkNotNull rely on the earlier branches: the device identifier
                    // was found non-empty above, and cachedUser must be non-null or checkNotNull
                    // throws here.
                    val deviceIdAccount = GooglePlaySubscriptionContract.SubscriptionDeviceIdentifiers(
                        deviceIdentifier = torveraAccount.deviceIdentifier!!,
                        userId = checkNotNull(torveraAccount.cachedUser).id
                    )
                    when (error) {
                        is BadReceiptSnapshotsRequestException -> {
                            // Only a snapshot rejection saying the receipt was already paid by a
                            // switchable user leads to a merge; a missing anotherAccount also
                            // falls back to the original error.
                            if (error.isAlreadyPaidBySwitchableUser().not()) {
                                failed
                            } else {
                                // On merge success the stream still fails with
                                // AccountMergingOccurredException(error, true). The following
                                // onErrorResumeNext passes that exception through as is and wraps
                                // any merge failure as AccountMergingOccurredException(cause,
                                // false), so callers can tell the two apart by the flag.
                                error.anotherAccount?.let { anotherAccount ->
                                    mergeAccount(deviceIdAccount, anotherAccount)
                                        .andThen(Single.error<Purchase>(AccountMergingOccurredException(error, true)))
                                        .onErrorResumeNext {
                                            if (it is AccountMergingOccurredException) {
                                                Single.error(it)
                                            } else {
                                                Single.error(AccountMergingOccurredException(it, false))
                                            }
                                        }
                                } ?: failed
                            }
                        }
                        else -> failed
                    }
                }
            }
        }
    }

    private fun mergeAccount(
        identifiers: GooglePlaySubscriptionContract.SubscriptionDeviceIdentifiers,
        anotherAccount: BadReceiptSnapshotsRequestException.AnotherAccount,
    ): Completable {
        // Login with the other account's device identifier is best effort: its errors are
        // swallowed by onErrorComplete, and the merge API call runs either way with the other
        // account's access token and this device's identifier.
        return torveraAccount.loginWithDeviceIdentifierAndUpdateUserData(anotherAccount.deviceIdentifier)
            .ignoreElement()
            .onErrorComplete()
            .andThen(
                accountMergeApiClient.mergeDeviceIdAccountWithAnotherAccountAccessToken(
                    accessToken = anotherAccount.anotherAccountOauthToken.accessToken,
                    fromUserDeviceId = identifiers.deviceIdentifier
                )
            )
    }

    private fun validateSubscription(
        dataStore: SubscriptionReceiptDataStore,
        orderCodes: GooglePlaySubscriptionContract.OrderCodes,
        purchase: Purchase,
        session: LogSessionProvider.LogSession,
    ): Completable {
        val orderCode = orderCodes.orderCode
        // Sends the raw receipt JSON, its signature, all product ids and the order code. A
        // validation error saying the subscription was already processed counts as success, so a
        // retried purchase or restore does not fail at this step.
        return dataStore.validateSubscription(
            receiptJson = purchase.originalJson,
            signature = purchase.signature,
            orderCode = orderCode,
            productIdStrings = purchase.products,
            logSession = session
        ).onErrorComplete { error ->
            error is GooglePlaySubscriptionValidationException && error.isSubscriptionAlreadyProcessed()
        }
    }

    // Fails when the user has no credentials or is already a premium user.
    private fun verifyAllowedUser(): Completable {
        // Checks run in order: missing credentials first, then premium status, so a user without
        // credentials gets UserRequiredException rather than NonPsUserRequiredException.
        return Completable.create { emitter ->
            if (torveraAccount.hasNoCredentials()) {
                emitter.onError(UserRequiredException())
            }
            if (torveraAccount.cachedUser.isPremiumUser()) {
                emitter.onError(NonPsUserRequiredException())
            }
            emitter.onComplete()
        }
    }

    private fun OrderCodes.translateOrderCodes(): GooglePlaySubscriptionContract.OrderCodes {
        return GooglePlaySubscriptionContract.OrderCodes(
            orderCode = this.orderCode,
        )
    }

    /**
     * Sends all purchases' receipts as (JSON, signature) pairs but continues with purchases[0]
     * only; that purchase's first product id is used later for the order-code fetch and the
     * RestoreResult.
     */
    private fun verifyAndGetRestoringPurchase(
        dataStore: SubscriptionReceiptDataStore,
        purchases: List<Purchase>,
    ): Single<Purchase> {
        val receipts = purchases.map { purchase -> purchase.originalJson to purchase.signature }
        // Accepted snapshots mean a PS user was detected; a not-activated receipt lets the restore go on.
        return dataStore.sendReceiptSnapshots(receipts)
            .andThen(
                Completable.error(PsUserDetectedByReceiptSnapshotsException())
            )
            .onErrorComplete { error ->
                error is BadReceiptSnapshotsRequestException && error.isNotActivatedReceiptError()
            }
            .toSingle { purchases[0] }
    }
}
