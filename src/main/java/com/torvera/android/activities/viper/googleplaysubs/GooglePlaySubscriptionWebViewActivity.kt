/*
 * Hosts a web-view landing page in a fragment, takes purchase, restore and login requests that the
 * page calls back with, and passes them to an injected presenter. The presenter reports back
 * through the render methods, which close the loading dialog and then show a completion dialog, a
 * toast or an inline inquiry panel that replaces the web view. Errors are sorted first by the
 * wrapper exception and then by its cause, and each case maps to one message. Logging context
 * (view, position, appeal label, source) travels as intent extras that the companion writes and
 * the getters read. The landing page identifier reported by the page is kept across recreation
 * through the saved-state bundle.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.ordercode.FetchOrderCodesException
import com.torvera.android.activities.datastore.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.subscriptionreceipt.GooglePlaySubscriptionValidationException
import com.torvera.android.activities.js.PsLandingPageCallback
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityGooglePlaySubscriptionWebViewBinding
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersFailedException
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.PsLandingPageClickLog
import com.torvera.android.activities.puree.logger.PsLandingPageShowLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.usecase.googleplaysubs.AlreadyPurchasedSubscriptionException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayPurchaseSubscriptionFailedException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayRestoreSubscriptionFailedException
import com.torvera.iab.LaunchBillingFlowFailedException
import com.torvera.iab.QueryProductDetailsFailedException
import com.torvera.iab.QueryPurchasesFailedException
import com.torvera.iab.VerifyFeaturesSupportedFailedException
import com.torvera.iab.models.ProductId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Serves as the presenter's view, the fragment's page-loading listener and the page's JavaScript
 * callback, so every purchase flow starts and ends in this class.
 */
@AndroidEntryPoint
class GooglePlaySubscriptionWebViewActivity : Hilt_GooglePlaySubscriptionWebViewActivity(), GooglePlaySubscriptionContract.View, PsLandingPageWebViewContract.View.PageLoadingListener, PsLandingPageCallback {

    /**
     * Used only when sorting order-code errors, to choose between a login dialog and a network
     * toast.
     */
    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * Gets every user action and the destroy event, and answers through renderPurchase*,
     * renderRestore* and the show* helpers.
     */
    @Inject
    lateinit var presenter: GooglePlaySubscriptionContract.Presenter

    /**
     * Read from the intent on each access. checkNotNull throws IllegalStateException if the extra
     * is missing, so the intent must come from createIntent.
     */
    private val uri: Uri
        get() = checkNotNull(IntentCompat.getParcelableExtra(getIntent(), KEY_URI, Uri::class.java))

    /**
     * A required extra, read again each time a show or click log is built, so a missing value
     * throws while logging, not at startup.
     */
    private val appealLabel: String
        get() = checkNotNull(getIntent().getStringExtra(KEY_APPEAL_LABEL))

    /**
     * May be null because createIntent adds this extra only when the logging context has a source
     * value.
     */
    private val source: String?
        get() = getIntent().getStringExtra(KEY_SOURCE)

    private val position: String
        get() = checkNotNull(getIntent().getStringExtra(KEY_POSITION))

    private val view: String
        get() = checkNotNull(getIntent().getStringExtra(KEY_VIEW))

    /**
     * Stays "unknown" until onLandingPageLoaded reports a real identifier, so a click log sent
     * before that records "unknown".
     */
    private var landingPageIdentifier: String = "unknown"

    private lateinit var binding: ActivityGooglePlaySubscriptionWebViewBinding
    /**
     * Shown when a purchase or restore starts and dismissed first in each render method, so every
     * presenter result has to pass through one of them.
     */
    private val loadingDialogHelper = LoadingDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the identifier saved in onSaveInstanceState; if the key is absent, the default
        // "unknown" stays.
        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_STORED_LANDING_PAGE_IDENTIFIER)?.let {
                landingPageIdentifier = it
            }
        }

        binding = ActivityGooglePlaySubscriptionWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setupInquiryButtons()

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would put a second web view in the
        // container.
        if (savedInstanceState == null) {
            setupWebViewFragment(uri)
        }

        // launchWhenStarted resumes the block only while the activity is at least started and
        // cancels it on destroy. The delay is 1_000 * 5 = 5000 ms, so leaving within five seconds
        // skips the notification request.
        lifecycleScope.launchWhenStarted {
            delay(1_000 * 5)
            presenter.onRequestedSchedulingPsLPPushNotification()
        }
    }

    // <editor-fold desc="PsLandingPageCallback">

    override fun login() {
        presenter.onRequestedLoginMenu()
    }

    override fun purchase(productId: ProductId) {
        Timber.d("purchase: productId=${productId.value}")
        // The click log is sent before the loading dialog shows; a null deferReason marks it as a
        // plain purchase, unlike the overload below.
        sendPsLandingPageClickLog(landingPageIdentifier = landingPageIdentifier, productId = productId.value, deferReason = null)
        // The dialog stays until the presenter calls renderPurchaseFinished or
        // renderPurchaseError.
        loadingDialogHelper.show(this@GooglePlaySubscriptionWebViewActivity)
        presenter.onProceededPurchase(productId)
    }

    override fun purchase(productId: ProductId, deferReason: String) {
        Timber.d("purchase: productId=${productId.value} deferReason=$deferReason")
        // Same sequence as the plain purchase, but the reason goes into the log and the presenter
        // receives it through a separate entry point.
        sendPsLandingPageClickLog(landingPageIdentifier = landingPageIdentifier, productId = productId.value, deferReason = deferReason)
        loadingDialogHelper.show(this@GooglePlaySubscriptionWebViewActivity)
        presenter.onProceededPurchaseWithDefer(productId, deferReason)
    }

    // </editor-fold>

    // <editor-fold desc="PageLoadingListener">

    override fun onLandingPageLoaded(landingPageIdentifier: String) {
        // Stored so that later click logs and the saved-state bundle use the page's identifier,
        // not "unknown".
        this.landingPageIdentifier = landingPageIdentifier
        sendPsLandingPageShowLog(landingPageIdentifier)
    }

    // </editor-fold>

    override fun onSaveInstanceState(outState: Bundle) {
        // Paired with the read in onCreate, so a recreated activity keeps logging clicks under the
        // same landing page identifier.
        outState.putString(KEY_STORED_LANDING_PAGE_IDENTIFIER, landingPageIdentifier)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this activity instead of navigating to a declared parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter hears about destruction only after the framework's own teardown has run.
        presenter.onDestroy()
    }

    private fun setupActionBar() {
        val actionBar: ActionBar? = supportActionBar
        // The safe call skips setup when the theme gives no action bar.
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.google_play_subscription_web_view_activity_title)
        }
    }

    private fun setupInquiryButtons() {
        // Both buttons are reachable only after showInquiryView or
        // showForDuplicatedAccountDetailView has made the inquiry panel visible.
        binding.inquiryButton.setOnClickListener {
            presenter.onRequestedInquiry()
        }

        binding.detailButton.setOnClickListener {
            presenter.onRequestedAccountDuplicatedHelp()
        }
    }

    private fun setupWebViewFragment(uri: Uri) {
        // The fragment receives the URI as a string.
        val psLandingPageWebViewFragment = PsLandingPageWebViewFragment.newInstance(uri.toString())
        supportFragmentManager.beginTransaction().apply {
            add(R.id.web_view_container, psLandingPageWebViewFragment)
            commit()
        }
    }

    // <editor-fold desc="GooglePlaySubscriptionContract.View">

    override fun renderPurchaseError(throwable: Throwable) {
        // Dismissed before any dialog or toast so the error is not hidden behind the loading
        // dialog.
        loadingDialogHelper.dismiss()

        // Sorting uses the cause of the wrapper exception. For example, a purchase wrapper around
        // QueryPurchasesFailedException ends in a network toast. A different wrapper, a null cause
        // or an unlisted cause also ends in a network toast.
        val cause = throwable.cause
        when (throwable) {
            is GooglePlayPurchaseSubscriptionFailedException -> when (cause) {
                is VerifyFeaturesSupportedFailedException -> {
                    // The same exception type splits into a not-ready case, handled as an
                    // initialization error, and a feature-support case.
                    if (cause.isCommandNotReady) {
                        showGooglePlayInitializationError(cause)
                    } else {
                        showGooglePlayFeaturesNotSupportedError(cause)
                    }
                }
                is NonPsUserRequiredException -> showAlreadyPsDialog()
                is BootstrapDeviceIdentifiersFailedException -> showNetworkErrorToast()
                is PsUserDetectedByFetchingOrderCodesException -> showPurchaseCompleteDialog(true)
                is FetchOrderCodesException -> showFetchOrderCodeError(cause)
                is QueryProductDetailsFailedException -> showGooglePlayQuerySkuDetailsFailedError(cause)
                is QueryPurchasesFailedException -> showGooglePlayQueryPurchasesFailedError(cause)
                is AlreadyPurchasedSubscriptionException -> showAlreadySubscriptionProcessedToast()
                is LaunchBillingFlowFailedException -> showGooglePlayLaunchBillingFlowFailedError(cause)
                is GooglePlaySubscriptionValidationException -> showSubscriptionValidationError(cause)
                else -> showNetworkErrorToast()
            }
            else -> showNetworkErrorToast()
        }
    }

    /**
     * Follows the purchase sorting, but adds receipt-snapshot and account-merge causes, and treats
     * IllegalArgumentException as a missing receipt.
     */
    override fun renderRestoreError(throwable: Throwable) {
        loadingDialogHelper.dismiss()

        val cause = throwable.cause
        when (throwable) {
            is GooglePlayRestoreSubscriptionFailedException -> when (cause) {
                is VerifyFeaturesSupportedFailedException -> {
                    if (cause.isCommandNotReady) {
                        showGooglePlayInitializationError(cause)
                    } else {
                        showGooglePlayFeaturesNotSupportedError(cause)
                    }
                }
                is QueryPurchasesFailedException -> showGooglePlayQueryPurchasesFailedError(cause)
                is BootstrapDeviceIdentifiersFailedException -> showNetworkErrorToast()
                is NonPsUserRequiredException -> showAlreadyPsDialog()
                is IllegalArgumentException -> showRestoringReceiptNotFoundToast()
                is PsUserDetectedByReceiptSnapshotsException -> showPurchaseCompleteDialog(true)
                is AccountMergingOccurredException -> showPurchaseCompleteDialog(true)
                is BadReceiptSnapshotsRequestException -> showReceiptSnapshotError(cause)
                is PsUserDetectedByFetchingOrderCodesException -> showPurchaseCompleteDialog(true)
                is FetchOrderCodesException -> showFetchOrderCodeError(cause)
                is GooglePlaySubscriptionValidationException -> showSubscriptionValidationError(cause)
                else -> showNetworkErrorToast()
            }
            else -> showNetworkErrorToast()
        }
    }

    override fun renderPurchaseFinished(result: GooglePlaySubscriptionContract.PurchaseResult) {
        // Passes false so closing the dialog calls onConfirmedPurchase.
        loadingDialogHelper.dismiss()
        showPurchaseCompleteDialog(false)
    }

    override fun renderRestoreFinished(result: GooglePlaySubscriptionContract.RestoreResult) {
        // Passes true so closing the dialog calls onConfirmedRestore.
        loadingDialogHelper.dismiss()
        showPurchaseCompleteDialog(true)
    }

    override fun restore() {
        // Called from the page. The loading dialog stays up until renderRestoreFinished or
        // renderRestoreError runs.
        loadingDialogHelper.show(this@GooglePlaySubscriptionWebViewActivity)
        presenter.onProceededRestore()
    }

    // </editor-fold>

    // <editor-fold desc="Error handlings">

    internal fun showSubscriptionValidationError(cause: GooglePlaySubscriptionValidationException) = when {
        // The predicates are checked in order and the first match wins; anything unmatched falls
        // through to the status-based toast.
        cause.isCommunicationMeanError() -> showNotLoggedInToast()
        cause.isInvalidReceiptError() -> showPurchaseQueryErrorToast()
        cause.isReceiptExpiredError() -> showReceiptExpiredErrorToast()
        cause.isNoSuchProductError() -> showInquiryView(R.string.purchased_item_not_available_on_google_play_description)
        cause.isAlreadyPaidError() -> showInquiryView(R.string.duplicated_google_play_subscription_description)
        cause.isAnotherOrderExistsError() -> showForDuplicatedAccountDetailView()
        else -> showPantryAccessErrorToast(cause.errorStatus)
    }

    internal fun showReceiptSnapshotError(e: BadReceiptSnapshotsRequestException) {
        when {
            // Checked before the multiple-receipt case, so a response that matches both shows the
            // duplicated-account panel.
            e.isAnotherOrderExistsError() -> showForDuplicatedAccountDetailView()
            e.isMultipleReceiptsWereSent() -> showInquiryView(R.string.duplicated_google_play_subscription_description)
            e.isReceiptExpiredError() -> showReceiptExpiredErrorToast()
            e.isNoSuchProductError() -> showInquiryView(R.string.purchased_item_not_available_on_google_play_description)
            else -> showPantryAccessErrorToast(e.errorStatus)
        }
    }

    internal fun showFetchOrderCodeError(e: FetchOrderCodesException) = when {
        // A single flag covers both not-logged-in and no-such-product, so stored credentials
        // decide the case: no credentials shows the login dialog, otherwise a network toast.
        e.isNotLoggedInOrNoSuchProductError -> {
            if (torveraAccount.hasNoCredentials()) {
                showNotLoggedInDialog()
            } else {
                showNetworkErrorToast()
            }
        }
        e.isInternalServerError -> showInternalServerErrorToast()
        else -> showPantryAccessErrorToast(e.errorStatus)
    }

    internal fun showInquiryView(@StringRes id: Int) {
        // Hides the web view and shows the inquiry button with the given message. No method in
        // this class makes the web view visible again.
        binding.webViewContainer.visibility = View.GONE
        binding.inquiryView.visibility = View.VISIBLE
        binding.inquiryButton.visibility = View.VISIBLE
        binding.detailButton.visibility = View.GONE
        binding.inquiryErrorTextView.setText(id)
    }

    internal fun showForDuplicatedAccountDetailView() {
        // Same swap as showInquiryView, but it shows the detail button (duplicated-account help)
        // instead of the inquiry button.
        binding.webViewContainer.visibility = View.GONE
        binding.inquiryView.visibility = View.VISIBLE
        binding.inquiryButton.visibility = View.GONE
        binding.detailButton.visibility = View.VISIBLE
        binding.inquiryErrorTextView.setText(R.string.already_subscribed_with_another_account_description)
    }

    internal fun showGooglePlayInitializationError(cause: VerifyFeaturesSupportedFailedException) {
        when {
            // When the not-ready error is retryable, the user gets the not-supported dialog;
            // otherwise a network toast.
            cause.isRetryable -> showNotSupportDialog()
            else -> showNetworkErrorToast()
        }
    }

    internal fun showGooglePlayFeaturesNotSupportedError(cause: VerifyFeaturesSupportedFailedException) {
        when {
            // Only an explicit unsupported feature opens the not-supported dialog; any other
            // verification failure shows a network toast.
            cause.isFeatureNotSupported -> showNotSupportDialog()
            else -> showNetworkErrorToast()
        }
    }

    internal fun showGooglePlayLaunchBillingFlowFailedError(cause: LaunchBillingFlowFailedException) {
        when {
            // Billing-unavailable shows the cancelled-by-user toast, and feature-not-supported
            // shows the already-purchased toast.
            cause.isBillingUnavailable -> showCancelByUserToast()
            cause.isFeatureNotSupported -> showAlreadySubscriptionProcessedToast()
            else -> showNetworkErrorToast()
        }
    }

    internal fun showGooglePlayQueryPurchasesFailedError(@Suppress("UNUSED_PARAMETER") cause: QueryPurchasesFailedException) {
        // The cause is not inspected, so every query-purchases failure shows the same network
        // toast.
        showNetworkErrorToast()
    }

    internal fun showGooglePlayQuerySkuDetailsFailedError(cause: QueryProductDetailsFailedException) {
        when {
            cause.isItemUnavailable -> {
                showNetworkErrorToast()
            }
            else -> {
                showNetworkErrorToast()
            }
        }
    }

    internal fun showPurchaseCompleteDialog(isRestore: Boolean) {
        // The dialog cannot be cancelled, so only its button closes it, and that button tells the
        // presenter which flow finished, based on isRestore. The dialog is shown under the tag
        // "purchase_complete".
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_purchase_complete_title)
            .setMessage(R.string.google_play_ps_subscription_dialog_purchase_complete)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener {
                when {
                    isRestore -> presenter.onConfirmedRestore()
                    else -> presenter.onConfirmedPurchase()
                }
            }
            .build()
            .show(supportFragmentManager, "purchase_complete")
    }

    // </editor-fold>

    internal fun showAlreadyPsDialog() {
        // The dialog cannot be cancelled, so the presenter always gets onConfirmedAlreadyPs before
        // the user can continue.
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_already_ps)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { presenter.onConfirmedAlreadyPs() }
            .build()
            .show(supportFragmentManager, "already_ps")
    }

    internal fun showNotSupportDialog() {
        // There is no click listener, so closing the dialog only dismisses it and the presenter is
        // not notified.
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_dialog_not_support)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .build()
            .show(supportFragmentManager, "not_support")
    }

    internal fun showNotLoggedInDialog() {
        // Closing the dialog calls onConfirmedNotLoggedIn, which gives the presenter the next step
        // after a not-logged-in error.
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_not_logged_in)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { presenter.onConfirmedNotLoggedIn() }
            .build()
            .show(supportFragmentManager, "not_logged_in")
    }

    internal fun showCancelByUserToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_cancel_by_user)
    }

    internal fun showNetworkErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_network_error)
    }

    internal fun showInternalServerErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_internal_server_error)
    }

    internal fun showPurchaseQueryErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_query_purchase_error)
    }

    internal fun showRestoringReceiptNotFoundToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_restoring_receipt_not_found)
    }

    internal fun showReceiptExpiredErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_receipt_expired)
    }

    internal fun showAlreadySubscriptionProcessedToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_already_purchased)
    }

    internal fun showNotLoggedInToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_not_logged_in)
    }

    internal fun showPantryAccessErrorToast(errorStatus: PantryException.ErrorStatus) = when {
        // Client errors show the network toast and server errors the internal-error toast. Any
        // other status shows nothing.
        errorStatus.isClientError -> showNetworkErrorToast()
        errorStatus.isServerError -> showInternalServerErrorToast()
        else -> {}
    }

    private fun sendPsLandingPageShowLog(landingPageIdentifier: String) {
        // Built from intent extras on each call, so a missing view, position or appeal label
        // throws at this point.
        val params = PsLandingPageShowLog.KombuParams(view = view, position = position, appealLabel = appealLabel, source = source)
        KombuLogger.sendPsLandingPageShowLog(params, landingPageIdentifier)
    }

    private fun sendPsLandingPageClickLog(landingPageIdentifier: String, productId: String?, deferReason: String?) {
        // The product identifier is typed as nullable even though both purchase callers pass
        // productId.value.
        val params = PsLandingPageClickLog.KombuParams(view = view, position = position, appealLabel = appealLabel, source = source)
        KombuLogger.sendPsLandingPageClickLog(
            params,
            lpIdentifier = landingPageIdentifier,
            lpProductIdentifier = productId,
            deferReason = deferReason,
        )
    }

    companion object {

        /**
         * Keys for the intent extras that createIntent writes and the getters read.
         */
        private const val KEY_URI = "extra_uri"
        private const val KEY_APPEAL_LABEL = "extra_appeal_label"
        private const val KEY_VIEW = "extra_view"
        private const val KEY_POSITION = "extra_position"
        private const val KEY_SOURCE = "extra_source"
        /**
         * Despite the extra_ prefix, this key is used only in the saved-state bundle, never in an
         * intent.
         */
        private const val KEY_STORED_LANDING_PAGE_IDENTIFIER = "extra_stored_lp_identifier"

        /**
         * Private, so intents are built only through Navigator. View, position and appeal label
         * are always written, and the source only when present.
         */
        private fun createIntent(context: Context, uri: Uri, kombuContext: KombuLogger.KombuContext) =
            Intent(context, GooglePlaySubscriptionWebViewActivity::class.java).apply {
                putExtra(KEY_URI, uri)
                putExtra(KEY_VIEW, kombuContext.referenceSource.view)
                putExtra(KEY_POSITION, kombuContext.referenceSource.position)
                putExtra(KEY_APPEAL_LABEL, kombuContext.appealLabel.value)
                kombuContext.source?.value?.let {
                    putExtra(KEY_SOURCE, it)
                }
            }
    }

    /**
     * Each builder sends an appeal-label click log as soon as the intent is created, even if the
     * intent is never started.
     */
    object Navigator {
        fun createIntentForClickLog(context: Context, uri: Uri, kombuContext: KombuLogger.KombuContext) =
            uri.also {
                KombuLogger.sendAppealLabelClickLog(kombuContext, KombuLogger.LandingPage(uri))
            }.run {
                GooglePlaySubscriptionWebViewActivity.createIntent(context, uri, kombuContext)
            }

        /**
         * Builds the default landing page URI from the server settings, then takes the same
         * logging and intent path as createIntentForClickLog.
         */
        fun createDefaultPsLandingPageForClickLog(context: Context, serverSettings: ServerSettings, kombuContext: KombuLogger.KombuContext) =
            createIntentForClickLog(context, uri = serverSettings.torveraWebUri(TorveraWebContents.PS_ANDROID_APP_LP), kombuContext)
    }
}
