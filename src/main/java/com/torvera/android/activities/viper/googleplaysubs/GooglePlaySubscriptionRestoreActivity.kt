/*
 * Runs the screen that restores a Google Play subscription: onCreate wires the buttons to the
 * injected presenter, and a restore starts either from the restore button or at once when the
 * launch intent carries the auto-restore flag. The outcome comes back through
 * renderRestoreFinished or renderRestoreError. Both dismiss the loading dialog first. Success
 * shows a completion dialog, while errors are sorted by their wrapped cause into dialogs, toasts
 * or the inquiry view. Most dialog buttons hand control back to the presenter, but the
 * not-supported dialog closes the screen.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.ordercode.FetchOrderCodesException
import com.torvera.android.activities.datastore.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.subscriptionreceipt.GooglePlaySubscriptionValidationException
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityGooglePlayPsSubscriptionBinding
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersFailedException
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayRestoreSubscriptionFailedException
import com.torvera.iab.QueryPurchasesFailedException
import com.torvera.iab.VerifyFeaturesSupportedFailedException
import javax.inject.Inject

class GooglePlaySubscriptionRestoreActivity : Hilt_GooglePlaySubscriptionRestoreActivity(), GooglePlaySubscriptionContract.View {

    companion object {
        private const val AUTO_RESTORE_TAG = "auto_restore"

        /**
         * Builds the launch intent. autoRestore defaults to false, and true makes onCreate start a
         * restore without a button tap.
         */
        fun createIntent(context: Context, autoRestore: Boolean = false): Intent {
            return Intent(context, GooglePlaySubscriptionRestoreActivity::class.java).apply {
                putExtra(AUTO_RESTORE_TAG, autoRestore)
            }
        }
    }

    /**
     * The restore button shows this dialog and both restore render methods dismiss it. The
     * auto-restore path in onCreate calls the presenter without showing it.
     */
    private val loadingDialogHelper = LoadingDialogHelper()
    /**
     * Assigned in onCreate before any setup method reads it. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGooglePlayPsSubscriptionBinding

    @Inject
    lateinit var presenter: GooglePlaySubscriptionContract.Presenter

    /**
     * Read only by showFetchOrderCodeError, to choose between the not-logged-in dialog and a
     * network toast.
     */
    @Inject
    lateinit var torveraAccount: TorveraAccount

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

            setTitle(R.string.google_play_subscription_activity_title_restore_only)
        }
    }

    /**
     * Both buttons are toggled by showInquiryView and showForDuplicatedAccountDetailView, and each
     * of those methods makes exactly one of them visible.
     */
    private fun setupInquiryButtons() {
        binding.inquiryButton.setOnClickListener {
            presenter.onRequestedInquiry()
        }
        binding.detailButton.setOnClickListener {
            presenter.onRequestedAccountDuplicatedHelp()
        }
    }

    private fun setupPsTermsView() {
        binding.aboutPsTermsLayout.setOnClickListener {
            presenter.onRequestedPsTerms()
        }
    }

    /**
     * The loading dialog is shown before the presenter is told, so whichever render callback
     * arrives can dismiss it.
     */
    private fun setupRestoreButton() {
        binding.googlePlayPsSubscriptionRestorationButton.setOnClickListener {
            loadingDialogHelper.show(this)
            presenter.onProceededRestore()
        }
    }

    /**
     * Sets the starting layout. The inquiry view stays hidden until an error handler swaps it in
     * for the scroll view.
     */
    private fun showRestoreView() {
        binding.scrollView.visibility = View.VISIBLE
        binding.googlePlaySubscriptionRestoreOnlyDescription.visibility = View.VISIBLE
        binding.inquiryView.visibility = View.GONE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before the setup calls below, because every one of them dereferences
        // binding.
        binding = ActivityGooglePlayPsSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar()
        setupRestoreButton()
        setupPsTermsView()
        setupInquiryButtons()
        showRestoreView()

        // Defaults to false when the extra is absent, for example when the intent was not built by
        // createIntent.
        val isAutoRestore = intent.getBooleanExtra(AUTO_RESTORE_TAG, false)
        if (isAutoRestore) {
            // Runs only after all views and listeners are set up, so the render callbacks can use
            // binding.
            presenter.onProceededRestore()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setupActionBar just finishes this activity. Other items go to
        // the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Forwards teardown to the presenter after the framework's own onDestroy has run.
     */
    override fun onDestroy() {
        super.onDestroy()

        // This runs only when the activity is destroyed.
        presenter.onDestroy()
    }

    /**
     * The purchase callbacks come from the shared contract. This screen only restores, so both are
     * left empty.
     */
    override fun renderPurchaseError(throwable: Throwable) {
        // Nop
    }

    override fun renderPurchaseFinished(result: GooglePlaySubscriptionContract.PurchaseResult) {
        // Nop
    }

    /**
     * Example: a GooglePlayRestoreSubscriptionFailedException whose cause is a
     * VerifyFeaturesSupportedFailedException with isInitializationError true goes to
     * showGooglePlayInitializationError. Any other throwable type, or an unmatched cause, ends in
     * the network toast. Three causes (both PsUserDetected exceptions and
     * AccountMergingOccurredException) count as success and show the completion dialog.
     */
    override fun renderRestoreError(throwable: Throwable) {
        loadingDialogHelper.dismiss()

        if (throwable is GooglePlayRestoreSubscriptionFailedException) {
            // `when` takes the first matching branch, so a cause whose type is a subtype of a
            // later branch's type is handled by the earlier branch. Keep specific types above
            // general ones such as FetchOrderCodesException.
            when (val cause = throwable.cause) {
                is VerifyFeaturesSupportedFailedException ->
                    if (cause.isInitializationError) {
                        showGooglePlayInitializationError(cause)
                    } else {
                        showGooglePlayFeaturesNotSupportedError(cause)
                    }
                is QueryPurchasesFailedException -> showGooglePlayQueryPurchasesFailedError(cause)
                is BootstrapDeviceIdentifiersFailedException -> showNetworkErrorToast()
                is NonPsUserRequiredException -> showAlreadyPsDialog()
                is IllegalArgumentException -> showRestoringReceiptNotFoundToast()
                is PsUserDetectedByReceiptSnapshotsException -> showRestoreCompleteDialog()
                is AccountMergingOccurredException -> showRestoreCompleteDialog()
                is BadReceiptSnapshotsRequestException -> showReceiptSnapshotError(
                    cause
                )
                is PsUserDetectedByFetchingOrderCodesException -> showRestoreCompleteDialog()
                is FetchOrderCodesException -> showFetchOrderCodeError(cause)
                is GooglePlaySubscriptionValidationException -> showSubscriptionValidationError(
                    cause
                )
                else -> showNetworkErrorToast()
            }
        } else {
            showNetworkErrorToast()
        }
    }

    /**
     * The result is not read, so every successful restore shows the same dialog.
     */
    override fun renderRestoreFinished(result: GooglePlaySubscriptionContract.RestoreResult) {
        loadingDialogHelper.dismiss()
        showRestoreCompleteDialog()
    }

    /**
     * The dialog is non-cancelable, so its button is the only way out, and that button calls
     * presenter.onConfirmedAlreadyPs.
     */
    internal fun showAlreadyPsDialog() {
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_already_ps)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { presenter.onConfirmedAlreadyPs() }
            .build()
            .show(supportFragmentManager, "already_ps")
    }

    internal fun showFetchOrderCodeError(exception: FetchOrderCodesException) {
        when {
            // One flag covers both cases, so the account decides the message: with no credentials
            // the not-logged-in dialog appears, otherwise a network toast.
            exception.isNotLoggedInOrNoSuchProductError ->
                if (torveraAccount.hasNoCredentials()) showNotLoggedInDialog() else showNetworkErrorToast()
            exception.isInternalServerError -> showInternalServerErrorToast()
            else -> showPantryAccessErrorToast(exception.errorStatus)
        }
    }

    /**
     * Replaces the scroll view with the inquiry view, showing detailButton (duplicated-account
     * help) instead of inquiryButton.
     */
    internal fun showForDuplicatedAccountDetailView() {
        binding.scrollView.visibility = View.GONE
        binding.inquiryView.visibility = View.VISIBLE
        binding.inquiryButton.visibility = View.GONE
        binding.detailButton.visibility = View.VISIBLE
        binding.inquiryErrorTextView.setText(R.string.already_subscribed_with_another_account_description)
    }

    internal fun showGooglePlayFeaturesNotSupportedError(exception: VerifyFeaturesSupportedFailedException) {
        if (exception.isFeatureNotSupported) {
            showNotSupportDialog()
        } else {
            showNetworkErrorToast()
        }
    }

    /**
     * A retryable initialization error shows the not-supported dialog, which closes the screen. A
     * non-retryable one only shows a toast.
     */
    internal fun showGooglePlayInitializationError(exception: VerifyFeaturesSupportedFailedException) {
        if (exception.isRetryable) {
            showNotSupportDialog()
        } else {
            showNetworkErrorToast()
        }
    }

    /**
     * The exception is not inspected, so every query failure shows the same network toast.
     */
    internal fun showGooglePlayQueryPurchasesFailedError(exception: QueryPurchasesFailedException) {
        showNetworkErrorToast()
    }

    /**
     * contentResId is passed to setText, so it must be a string resource id.
     */
    internal fun showInquiryView(contentResId: Int) {
        binding.scrollView.visibility = View.GONE
        binding.inquiryView.visibility = View.VISIBLE
        binding.inquiryButton.visibility = View.VISIBLE
        binding.detailButton.visibility = View.GONE

        binding.inquiryErrorTextView.setText(contentResId)
    }

    internal fun showInternalServerErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_internal_server_error)
    }

    internal fun showNetworkErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_network_error)
    }

    internal fun showNotLoggedInDialog() {
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_not_logged_in)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { presenter.onConfirmedNotLoggedIn() }
            .build()
            .show(supportFragmentManager, "not_logged_in")
    }

    /**
     * Shows the same text as showNotLoggedInDialog, but as a toast with no presenter callback.
     * showSubscriptionValidationError uses this version.
     */
    internal fun showNotLoggedInToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_not_logged_in)
    }

    /**
     * The button finishes the activity instead of notifying the presenter.
     */
    internal fun showNotSupportDialog() {
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_dialog_not_support)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { finish() }
            .build()
            .show(supportFragmentManager, "not_support")
    }

    /**
     * If a status is neither a client nor a server error, nothing is shown. The loading dialog is
     * already gone by then, so the user gets no message.
     */
    internal fun showPantryAccessErrorToast(errorStatus: PantryException.ErrorStatus) {
        when {
            errorStatus.isClientError -> showNetworkErrorToast()
            errorStatus.isServerError -> showInternalServerErrorToast()
        }
    }

    internal fun showPurchaseQueryErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_query_purchase_error)
    }

    internal fun showReceiptExpiredErrorToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_receipt_expired)
    }

    /**
     * The checks run in order and the first true one wins. For example, an error that reports both
     * another-order-exists and receipt-expired shows the duplicated-account view.
     */
    internal fun showReceiptSnapshotError(exception: BadReceiptSnapshotsRequestException) {
        when {
            exception.isAnotherOrderExistsError() -> showForDuplicatedAccountDetailView()
            exception.isMultipleReceiptsWereSent() ->
                showInquiryView(R.string.duplicated_google_play_subscription_description)
            exception.isReceiptExpiredError() -> showReceiptExpiredErrorToast()
            exception.isNoSuchProductError() ->
                showInquiryView(R.string.purchased_item_not_available_on_google_play_description)
            else -> showPantryAccessErrorToast(exception.errorStatus)
        }
    }

    /**
     * Used for a finished restore and for the three success-like error causes. Its button calls
     * presenter.onConfirmedRestore.
     */
    internal fun showRestoreCompleteDialog() {
        DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_purchase_complete_title)
            .setMessage(R.string.google_play_ps_subscription_dialog_purchase_complete)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { presenter.onConfirmedRestore() }
            .build()
            .show(supportFragmentManager, "purchase_complete")
    }

    internal fun showRestoringReceiptNotFoundToast() {
        ToastUtils.showLong(this, R.string.google_play_ps_subscription_restoring_receipt_not_found)
    }

    /**
     * The checks run in order, first match wins. The no-such-product and another-order-exists
     * cases reuse the same views as showReceiptSnapshotError.
     */
    internal fun showSubscriptionValidationError(exception: GooglePlaySubscriptionValidationException) {
        when {
            exception.isCommunicationMeanError() -> showNotLoggedInToast()
            exception.isInvalidReceiptError() -> showPurchaseQueryErrorToast()
            exception.isReceiptExpiredError() -> showReceiptExpiredErrorToast()
            exception.isNoSuchProductError() ->
                showInquiryView(R.string.purchased_item_not_available_on_google_play_description)
            exception.isAlreadyPaidError() ->
                showInquiryView(R.string.duplicated_google_play_subscription_description)
            exception.isAnotherOrderExistsError() -> showForDuplicatedAccountDetailView()
            else -> showPantryAccessErrorToast(exception.errorStatus)
        }
    }
}
