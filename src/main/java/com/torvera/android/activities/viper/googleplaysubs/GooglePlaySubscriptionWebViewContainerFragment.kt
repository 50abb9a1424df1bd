/*
 * Hosts a subscription landing page inside a child web view fragment, turns that page's purchase
 * and restore requests into presenter calls, and shows the presenter's results as dialogs, toasts
 * or an inquiry panel. The arguments written by buildArguments supply the page URI and the logging
 * context that every show and click log reuses. Each purchase or restore opens a loading dialog,
 * and all four render methods dismiss it first. The error renderers unwrap the cause of the
 * purchase or restore failure and map each cause type to one user-facing outcome. onDestroyView
 * releases the presenter, the dialog and the binding together.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.ordercode.FetchOrderCodesException
import com.torvera.android.activities.datastore.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.subscriptionreceipt.GooglePlaySubscriptionValidationException
import com.torvera.android.activities.js.PsLandingPageCallback
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentGooglePlaySubscriptionWebViewContainerBinding
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersFailedException
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.PsLandingPageClickLog
import com.torvera.android.activities.puree.logger.PsLandingPageShowLog
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import com.torvera.android.activities.usecase.googleplaysubs.AlreadyPurchasedSubscriptionException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayPurchaseSubscriptionFailedException
import com.torvera.android.activities.usecase.googleplaysubs.GooglePlayRestoreSubscriptionFailedException
import com.torvera.iab.LaunchBillingFlowFailedException
import com.torvera.iab.QueryProductDetailsFailedException
import com.torvera.iab.QueryPurchasesFailedException
import com.torvera.iab.VerifyFeaturesSupportedFailedException
import com.torvera.iab.models.ProductId

import timber.log.Timber
import androidx.core.os.BundleCompat

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * This fragment is the presenter's view, the web view's page-loading listener and its callback
 * target at once, so all three meet here. The presenter and account fields are filled by Hilt
 * injection before use.
 */
open class GooglePlaySubscriptionWebViewContainerFragment : Hilt_GooglePlaySubscriptionWebViewContainerFragment(),
    GooglePlaySubscriptionContract.View, ScrollableToTop, PsLandingPageWebViewContract.View.PageLoadingListener,
    PsLandingPageCallback {

    companion object {
        private const val ARG_URI = "arg_uri"
        private const val ARG_VIEW = "arg_view"
        private const val ARG_POSITION = "arg_position"
        private const val ARG_APPEAL_LABEL = "arg_appeal_label"
        private const val ARG_SOURCE = "arg_source"
        /**
         * This is the delay used by the coroutine in onViewCreated before it asks the presenter to
         * schedule the push notification: 5000 ms, or 5 seconds.
         */
        private const val INQUIRY_DELAY_MILLIS = 5000L

        /**
         * This saved-state key carries landingPageIdentifier across recreation. onViewCreated
         * reads it back.
         */
        private const val EXTRA_STORED_LP_IDENTIFIER = "extra_stored_lp_identifier"

        fun newInstance(uri: Uri, kombuContext: KombuLogger.KombuContext) =
            GooglePlaySubscriptionWebViewContainerFragment().apply {
                arguments = buildArguments(uri, kombuContext)
            }

        @JvmStatic
        fun buildArguments(uri: Uri, kombuContext: KombuLogger.KombuContext): Bundle =
            Bundle().apply {
                putParcelable(ARG_URI, uri)
                putString(ARG_VIEW, kombuContext.referenceSource.view)
                putString(ARG_POSITION, kombuContext.referenceSource.position)
                putString(ARG_APPEAL_LABEL, kombuContext.appealLabel.value)
                kombuContext.source?.value?.let { putString(ARG_SOURCE, it) }
            }
    }

    @Inject
    lateinit var presenter: GooglePlaySubscriptionContract.Presenter

    @Inject
    lateinit var torveraAccount: TorveraAccount

    private var _binding: FragmentGooglePlaySubscriptionWebViewContainerBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window the !! throws
     * NullPointerException.
     */
    private val binding: FragmentGooglePlaySubscriptionWebViewContainerBinding
        get() = _binding!!
    /**
     * This is set in onViewCreated, either to a newly added child or to the child recovered after
     * recreation. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewFragment: PsLandingPageWebViewFragment

    private val loadingDialogHelper: LoadingDialogHelper = LoadingDialogHelper()

    // True once onViewCreated has been called
    private var alreadyViewCreated = false

    // True if page loading of web view finished
    private var isLandingPageLoaded: Boolean = false

    // Identifier of the loaded landing page
    private var landingPageIdentifier: String = "unknown"

    /**
     * Each read reparses the arguments bundle. It throws if the fragment was built without
     * buildArguments.
     */
    private val uri: Uri
        get() = checkNotNull(arguments?.let { BundleCompat.getParcelable(it, ARG_URI, Uri::class.java) })

    private val viewName: String
        get() = checkNotNull(arguments?.getString(ARG_VIEW))

    private val position: String
        get() = checkNotNull(arguments?.getString(ARG_POSITION))

    private val appealLabel: String
        get() = checkNotNull(arguments?.getString(ARG_APPEAL_LABEL))

    private val source: String?
        get() = arguments?.getString(ARG_SOURCE)

    /**
     * This combines the stored logging context with the page identifier and the product id's
     * value. The defer reason is null for a plain purchase and set only by the deferred overload.
     */
    private fun sendPsLandingPageClickLog(landingPageIdentifier: String, productId: ProductId, deferReason: String?) {
        val kombuParams = PsLandingPageClickLog.KombuParams(viewName, position, appealLabel, source)
        KombuLogger.sendPsLandingPageClickLog(kombuParams, landingPageIdentifier, productId.value, deferReason)
    }

    private fun sendPsLandingPageShowLog(landingPageIdentifier: String) {
        val kombuParams = PsLandingPageShowLog.KombuParams(viewName, position, appealLabel, source)
        KombuLogger.sendPsLandingPageShowLog(kombuParams, landingPageIdentifier)
    }

    /**
     * Both buttons only forward to the presenter. They are visible only after showInquiryView or
     * showForDuplicatedAccountDetailView reveals the inquiry panel.
     */
    private fun setupInquiryButtons() {
        binding.inquiryButton.setOnClickListener { presenter.onRequestedInquiry() }
        binding.detailButton.setOnClickListener { presenter.onRequestedAccountDuplicatedHelp() }
    }

    private fun setupWebViewFragment(uri: Uri) {
        webViewFragment = PsLandingPageWebViewFragment.newInstance(uri.toString())
        // This is called only when the container has no child yet. After recreation the restored
        // child is reused instead, so a second web view is never stacked on the first.
        childFragmentManager.commit {
            add(R.id.google_play_subscription_web_view, webViewFragment)
        }
    }

    /**
     * This is the counterpart of showInquiryView: the panel shows the detail button instead of the
     * inquiry button, with a fixed message.
     */
    private fun showForDuplicatedAccountDetailView() {
        // Show account duplication detail and hide web view
        binding.googlePlaySubscriptionWebView.visibility = View.GONE
        binding.inquiryView.visibility = View.VISIBLE
        binding.inquiryButton.visibility = View.GONE
        binding.detailButton.visibility = View.VISIBLE
        binding.inquiryErrorTextView.setText(R.string.already_subscribed_with_another_account_description)
    }

    override fun login() {
        presenter.onRequestedLoginMenu()
    }

    /**
     * The binding set here is what every later binding read depends on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGooglePlaySubscriptionWebViewContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The loading dialog is dismissed so it cannot outlive the view. Nulling the binding makes any
     * late binding access fail fast instead of touching a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        presenter.onDestroy()
        loadingDialogHelper.dismiss()
        _binding = null
    }

    /**
     * The show log is sent here only while the fragment is resumed. For example, if the page
     * finishes loading in the background, the flag is set, no log goes out, and onResume sends it
     * later.
     */
    override fun onLandingPageLoaded(landingPageIdentifier: String) {
        this.landingPageIdentifier = landingPageIdentifier
        isLandingPageLoaded = true
        if (isResumed) {
            sendPsLandingPageShowLog(landingPageIdentifier)
        }
    }

    override fun onResume() {
        super.onResume()

        // This sends a show log on every resume once the page has loaded, provided the web view is
        // still on the landing page. Returning to the screen therefore logs again.
        if (isLandingPageLoaded && webViewFragment.isShowingPsLandingPage()) {
            sendPsLandingPageShowLog(landingPageIdentifier)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the identifier is saved, not isLandingPageLoaded. After recreation that flag stays
        // false until the web view reports a load again.
        outState.putString(EXTRA_STORED_LP_IDENTIFIER, landingPageIdentifier)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            // A missing key keeps the current value, which starts as "unknown".
            landingPageIdentifier = it.getString(EXTRA_STORED_LP_IDENTIFIER) ?: landingPageIdentifier
        }

        alreadyViewCreated = true

        setupInquiryButtons()

        // A non-null result means the child survived recreation, so it is adopted instead of
        // replaced.
        val fragment = childFragmentManager
            .findFragmentById(R.id.google_play_subscription_web_view)

        if (fragment == null) {
            setupWebViewFragment(uri)
        } else if (fragment is PsLandingPageWebViewFragment) {
            webViewFragment = fragment
        }

        // This runs on the fragment's lifecycleScope and resumes only while the fragment is at
        // least STARTED. The presenter call therefore comes no sooner than 5 seconds after the
        // view is created, and never after the fragment is destroyed.
        lifecycleScope.launchWhenStarted {
            // Ask the presenter to schedule the landing page push notification after a delay
            delay(INQUIRY_DELAY_MILLIS)
            presenter.onRequestedSchedulingPsLPPushNotification()
        }
    }

    /**
     * This logs the click with no defer reason. The loading dialog it opens stays up until the
     * presenter calls one of the render methods.
     */
    override fun purchase(productId: ProductId) {
        Timber.d("purchase: productId=${productId.value}")

        sendPsLandingPageClickLog(landingPageIdentifier, productId, null)
        loadingDialogHelper.show(requireActivity())
        presenter.onProceededPurchase(productId)
    }

    @Suppress("ComplexMethod")
    override fun renderPurchaseError(throwable: Throwable) {
        loadingDialogHelper.dismiss()

        when (throwable) {
            is GooglePlayPurchaseSubscriptionFailedException -> when (val subCause = throwable.cause) {
                is VerifyFeaturesSupportedFailedException -> {
                    if (subCause.isCommandNotReady) {
                        showGooglePlayInitializationError(subCause)
                    } else {
                        showGooglePlayFeaturesNotSupportedError(subCause)
                    }
                }
                is NonPsUserRequiredException -> showAlreadyPsDialog()
                is BootstrapDeviceIdentifiersFailedException -> showNetworkErrorToast()
                is PsUserDetectedByFetchingOrderCodesException -> showPurchaseCompleteDialog(true)
                is FetchOrderCodesException -> showFetchOrderCodeError(subCause)
                is QueryProductDetailsFailedException -> showGooglePlayQueryProductDetailsFailedError(subCause)
                is QueryPurchasesFailedException -> showGooglePlayQueryPurchasesFailedError(subCause)
                is AlreadyPurchasedSubscriptionException -> showAlreadySubscriptionProcessedToast()
                is LaunchBillingFlowFailedException -> showGooglePlayLaunchBillingFlowFailedError(subCause)
                is GooglePlaySubscriptionValidationException -> showSubscriptionValidationError(subCause)
                else -> showNetworkErrorToast()
            }
            else -> showNetworkErrorToast()
        }
    }

    /**
     * A new purchase passes false, so confirming the dialog calls presenter.onConfirmedPurchase.
     */
    override fun renderPurchaseFinished(result: GooglePlaySubscriptionContract.PurchaseResult) {
        loadingDialogHelper.dismiss()
        showPurchaseCompleteDialog(false)
    }

    @Suppress("ComplexMethod")
    override fun renderRestoreError(throwable: Throwable) {
        loadingDialogHelper.dismiss()

        when (throwable) {
            is GooglePlayRestoreSubscriptionFailedException -> when (val subCause = throwable.cause) {
                is VerifyFeaturesSupportedFailedException -> {
                    if (subCause.isCommandNotReady) {
                        showGooglePlayInitializationError(subCause)
                    } else {
                        showGooglePlayFeaturesNotSupportedError(subCause)
                    }
                }
                is QueryPurchasesFailedException -> showGooglePlayQueryPurchasesFailedError(subCause)
                is BootstrapDeviceIdentifiersFailedException -> showNetworkErrorToast()
                is NonPsUserRequiredException -> showAlreadyPsDialog()
                is IllegalArgumentException -> showRestoringReceiptNotFoundToast()
                is PsUserDetectedByReceiptSnapshotsException -> showPurchaseCompleteDialog(true)
                is AccountMergingOccurredException -> showPurchaseCompleteDialog(true)
                is BadReceiptSnapshotsRequestException -> showReceiptSnapshotError(subCause)
                is PsUserDetectedByFetchingOrderCodesException -> showPurchaseCompleteDialog(true)
                is FetchOrderCodesException -> showFetchOrderCodeError(subCause)
                is GooglePlaySubscriptionValidationException -> showSubscriptionValidationError(subCause)
                else -> showNetworkErrorToast()
            }
            else -> showNetworkErrorToast()
        }
    }

    override fun renderRestoreFinished(result: GooglePlaySubscriptionContract.RestoreResult) {
        loadingDialogHelper.dismiss()
        showPurchaseCompleteDialog(true)
    }

    /**
     * Unlike purchase, no click log is sent for a restore.
     */
    override fun restore() {
        loadingDialogHelper.show(requireActivity())
        presenter.onProceededRestore()
    }

    override fun scrollUp() {
        webViewFragment.scrollTop()
    }

    override fun shouldExcludePvLogForLifecycle() = true

    /**
     * The dialog cannot be cancelled, so the button, which calls onConfirmedAlreadyPs, is the only
     * way out. "already_ps" is the tag passed to the navigation controller.
     */
    internal fun showAlreadyPsDialog() {
        val dialog = DialogBuilder(requireActivity(), ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_already_ps)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { presenter.onConfirmedAlreadyPs() }
            .build()

        navigationController.navigateDialogFragment(dialog, "already_ps")
    }

    internal fun showAlreadySubscriptionProcessedToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_already_purchased)
    }

    internal fun showCancelByUserToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_cancel_by_user)
    }

    internal fun showFetchOrderCodeError(cause: FetchOrderCodesException) {
        // Branches are tested in order. For example, a not-logged-in or no-such-product error for
        // a user without credentials shows the login dialog, while the same error with stored
        // credentials shows the network toast.
        when {
            cause.isNotLoggedInOrNoSuchProductError -> {
                if (torveraAccount.hasNoCredentials()) {
                    showNotLoggedInDialog()
                } else {
                    showNetworkErrorToast()
                }
            }
            cause.isInternalServerError -> showInternalServerErrorToast()
            else -> showPantryAccessErrorToast(cause.errorStatus)
        }
    }

    internal fun showGooglePlayFeaturesNotSupportedError(exception: VerifyFeaturesSupportedFailedException) {
        // The not-supported dialog appears only when the feature itself is unsupported. Every
        // other verification failure becomes the network toast.
        if (exception.isFeatureNotSupported) {
            showNotSupportDialog()
        } else {
            showNetworkErrorToast()
        }
    }

    internal fun showGooglePlayInitializationError(exception: VerifyFeaturesSupportedFailedException) {
        if (exception.isRetryable) {
            showNotSupportDialog()
        } else {
            showNetworkErrorToast()
        }
    }

    internal fun showGooglePlayLaunchBillingFlowFailedError(exception: LaunchBillingFlowFailedException) {
        // isBillingUnavailable is checked before isFeatureNotSupported, so an exception with both
        // set shows the cancel-by-user toast.
        when {
            exception.isBillingUnavailable -> showCancelByUserToast()
            exception.isFeatureNotSupported -> showAlreadySubscriptionProcessedToast()
            else -> showNetworkErrorToast()
        }
    }

    internal fun showGooglePlayQueryProductDetailsFailedError(exception: QueryProductDetailsFailedException) {
        when {
            exception.isItemUnavailable -> showNetworkErrorToast()
            else -> showNetworkErrorToast()
        }
    }

    internal fun showGooglePlayQueryPurchasesFailedError(exception: QueryPurchasesFailedException) {
        showNetworkErrorToast()
    }

    /**
     * This hides the web view and shows the inquiry panel with the given string resource. Nothing
     * shown here switches back to the web view.
     */
    internal fun showInquiryView(messageId: Int) {
        // Show appropriate message and inquiry button and hide web view
        binding.googlePlaySubscriptionWebView.visibility = View.GONE
        binding.inquiryView.visibility = View.VISIBLE
        binding.inquiryButton.visibility = View.VISIBLE
        binding.detailButton.visibility = View.GONE
        binding.inquiryErrorTextView.setText(messageId)
    }

    internal fun showInternalServerErrorToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_internal_server_error)
    }

    internal fun showNetworkErrorToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_network_error)
    }

    /**
     * Confirming calls presenter.onConfirmedNotLoggedIn. The dialog cannot be dismissed by
     * cancelling.
     */
    internal fun showNotLoggedInDialog() {
        val dialog = DialogBuilder(requireContext(), ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_not_logged_in)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener { presenter.onConfirmedNotLoggedIn() }
            .build()

        navigationController.navigateDialogFragment(dialog, "not_logged_in")
    }

    internal fun showNotLoggedInToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_not_logged_in)
    }

    internal fun showNotSupportDialog() {
        // This dialog has no click listener, so closing it makes no presenter call.
        val dialog = DialogBuilder(requireContext(), ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_title)
            .setMessage(R.string.google_play_ps_subscription_dialog_not_support)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .build()

        navigationController.navigateDialogFragment(dialog, "not_support")
    }

    internal fun showPantryAccessErrorToast(errorStatus: PantryException.ErrorStatus) {
        // The client-error check is made first, so a status flagged as both shows the network
        // toast.
        when {
            errorStatus.isClientError -> showNetworkErrorToast()
            errorStatus.isServerError -> showInternalServerErrorToast()
        }
    }

    /**
     * isRestored picks which presenter confirmation runs when the button is pressed. The dialog
     * text is the same for a purchase and a restore.
     */
    internal fun showPurchaseCompleteDialog(isRestored: Boolean) {
        val dialog = DialogBuilder(requireContext(), ConfirmDialog())
            .setTitle(R.string.google_play_ps_subscription_dialog_purchase_complete_title)
            .setMessage(R.string.google_play_ps_subscription_dialog_purchase_complete)
            .setPositiveButtonText(R.string.google_play_ps_subscription_dialog_close)
            .setCancelable(false)
            .setOnClickListener {
                if (isRestored) {
                    presenter.onConfirmedRestore()
                } else {
                    presenter.onConfirmedPurchase()
                }
            }
            .build()

        navigationController.navigateDialogFragment(dialog, "purchase_complete")
    }

    internal fun showPurchaseQueryErrorToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_query_purchase_error)
    }

    internal fun showReceiptExpiredErrorToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_receipt_expired)
    }

    internal fun showReceiptSnapshotError(cause: BadReceiptSnapshotsRequestException) {
        // Checks run in order, and the first match wins. For example, an error that is both
        // another-order-exists and multiple-receipts shows the duplicated-account detail view.
        // Anything unmatched falls through to the status-based toast.
        when {
            cause.isAnotherOrderExistsError() -> showForDuplicatedAccountDetailView()
            cause.isMultipleReceiptsWereSent() -> showInquiryView(R.string.duplicated_google_play_subscription_description)
            cause.isReceiptExpiredError() -> showReceiptExpiredErrorToast()
            cause.isNoSuchProductError() -> showInquiryView(R.string.purchased_item_not_available_on_google_play_description)
            else -> showPantryAccessErrorToast(cause.errorStatus)
        }
    }

    internal fun showRestoringReceiptNotFoundToast() {
        ToastUtils.showLong(requireContext(), R.string.google_play_ps_subscription_restoring_receipt_not_found)
    }

    internal fun showSubscriptionValidationError(exception: GooglePlaySubscriptionValidationException) {
        // Checks run in order, so an error that is also flagged as a receipt-expired error still
        // shows the not-logged-in toast if isCommunicationMeanError is true. Unmatched errors fall
        // back to the status-based toast.
        when {
            exception.isCommunicationMeanError() -> showNotLoggedInToast()
            exception.isInvalidReceiptError() -> showPurchaseQueryErrorToast()
            exception.isReceiptExpiredError() -> showReceiptExpiredErrorToast()
            exception.isNoSuchProductError() -> showInquiryView(R.string.purchased_item_not_available_on_google_play_description)
            exception.isAlreadyPaidError() -> showInquiryView(R.string.duplicated_google_play_subscription_description)
            exception.isAnotherOrderExistsError() -> showForDuplicatedAccountDetailView()
            else -> showPantryAccessErrorToast(exception.errorStatus)
        }
    }

    /**
     * This is the deferred-purchase overload. It logs the click with the defer reason and sends
     * both the product and the reason to onProceededPurchaseWithDefer, with the same loading
     * dialog as a plain purchase.
     */
    override fun purchase(productId: ProductId, deferReason: String) {
        Timber.d("purchase: productId=${productId.value} deferReason=$deferReason")

        sendPsLandingPageClickLog(landingPageIdentifier, productId, deferReason)
        loadingDialogHelper.show(requireActivity())
        presenter.onProceededPurchaseWithDefer(productId, deferReason)
    }
}
