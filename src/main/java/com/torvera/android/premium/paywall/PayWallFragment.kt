/*
 * Shows a paywall: a list of paywall items from the view model and, once a SKU is known, a
 * subscribe button with formatted pricing. The view model drives the screen through two flows
 * collected while the view is started: one-shot events (start billing, open subscription
 * management, close, move on, show info) and view states that feed the adapter and the pricing. A
 * subscribe click goes back to the view model, which can answer with a billing event. The billing
 * result returns through the result launcher and, on success, is passed to the view model with the
 * subscription source from the navigation arguments.
 */
package com.torvera.android.premium.paywall

import adapter.PayWallAdapter
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import billing.BillingFlowRequest
import billing.BillingFlowResult
import com.torvera.android.entity.Via
import com.torvera.android.entity.premium.PayWallBundle
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.premium.R
import com.torvera.android.premium.databinding.FragmentPayWallBinding
import contracts.BillingFlowContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.setText
import extensions.setThrottledClickListener
import extensions.showToast
import kotlinx.coroutines.launch
import navargs.PayWallFragmentArgs
import navigation.NavigationDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pricing.formatPricingInfo
import pricing.formatSubscribeButtonLabel
import subscriptions.SubscriptionManagementLauncher
import viewbinding.viewBinding

class PayWallFragment : Fragment(R.layout.fragment_pay_wall) {

    /**
     * The lambda given to viewBinding runs clearAdapter, which detaches the fragment-scoped
     * adapter from the RecyclerView.
     */
    private val binding by viewBinding(FragmentPayWallBinding::bind) { clearAdapter(this) }
    private val navArgs: PayWallFragmentArgs by navArgs()
    /**
     * The view model receives the paywall bundle from the navigation arguments as its parameter.
     */
    private val viewModel: PayWallViewModel by viewModel { createSubscriptionParams() }
    /**
     * The adapter is injected with the view model and its paywallContent, so resolving the adapter
     * also creates the view model.
     */
    private val adapter: PayWallAdapter by inject { createEventListenerParams() }
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(BillingFlowContract()) { handleSubscriptionResult(this, it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors follow the view lifecycle and run only while it is at least STARTED, so
        // nothing is rendered or navigated while the view is stopped.
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleViewState(it) }
        }

        lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { renderState(it) }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = this@PayWallFragment.adapter
        }
    }

    private fun handleViewState(viewState: PayWallEvent) = when (viewState) {
        is PayWallEvent.LaunchBillingFlow -> launchPaywall(viewState)
        PayWallEvent.LaunchSubscriptionManagement -> openPlayStoreSubscriptions()
        // Close navigates up only when this fragment is hosted inside a PaywallWrapperFragment;
        // otherwise the event does nothing.
        PayWallEvent.Close -> if (parentFragment is PaywallWrapperFragment) {
            findNavController().navigateUp()
        } else Unit
        PayWallEvent.NavigateToNextScreen -> {
            // The paywall is popped first, so the next screen takes its place on the back stack
            // rather than sitting above it.
            findNavController().popBackStack()
            findNavController().navigate(NavigationDirections.actionNextScreen())
        }
        PayWallEvent.ShowInfoDialog -> showPremiumDialog()
    }

    private fun launchPaywall(viewState: PayWallEvent.LaunchBillingFlow) = resultLauncher.launch(
        BillingFlowRequest(
            torveraSku = viewState.torveraSku,
            acknowledgedSubscriptionId = viewState.acknowledgedSubscriptionId,
            verifyOnServer = viewState.verifyOnServer,
            purchaseOnServer = viewState.purchaseOnServer
        )
    )

    /**
     * If no activity can handle subscription management, the ActivityNotFoundException is caught
     * and a toast is shown.
     */
    private fun openPlayStoreSubscriptions() {
        try {
            SubscriptionManagementLauncher.launch(requireContext())
        } catch (e: ActivityNotFoundException) {
            requireContext().showToast(R.string.search_premium_paywall_error_title)
        }
    }

    /**
     * ContentOnly fills the list but leaves the subscribe button as it is; only ContentWithSku
     * makes it visible, and Idle changes nothing.
     */
    private fun renderState(viewState: PayWallViewState) = when (viewState) {
        is PayWallViewState.ContentOnly -> adapter.submitList(viewState.items)
        is PayWallViewState.ContentWithSku -> {
            adapter.submitList(viewState.items)
            showPricing(viewState.sku)
        }
        PayWallViewState.Idle -> Unit
    }

    private fun showPricing(sku: TorveraSku) = with(binding) {
        subscribeButtonLayout.visibility = View.VISIBLE
        // The listener captures this sku; a later ContentWithSku state replaces it with a listener
        // for the new sku.
        subscribeButton.setThrottledClickListener { onSubscribeClicked(this@PayWallFragment, sku, it) }

        // Without pricingDetail, the button keeps its current label and the pricing text is left
        // untouched.
        sku.pricingDetail?.let { detail ->
            pricingInfoText.setText(formatPricingInfo(detail))
            // The pricing line is hidden whenever the formatter yields no text.
            pricingInfoText.visibility = if (pricingInfoText.text.isNotEmpty()) View.VISIBLE else View.GONE
            subscribeButton.setText(formatSubscribeButtonLabel(detail))
        }
    }

    /**
     * Sends the clicked sku to the view model as an OnSubscribeClicked event.
     */
    private fun onSubscribeClicked(it: PayWallFragment, sku: TorveraSku, view: View) =
        it.viewModel.onViewEvent(PayWallViewEvent.OnSubscribeClicked(sku))

    private fun showErrorDialog(errorMessage: String) {
        MaterialAlertDialogBuilder(this@PayWallFragment.requireContext())
            .setTitle(R.string.paywall_error_title)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok, ::dismissErrorDialog)
            .setCancelable(true)
            .show()
    }

    private fun dismissErrorDialog(dialog: DialogInterface, int: Int) = dialog.dismiss()

    private fun showPremiumDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.paywall_info_dialog_title)
            .setMessage(R.string.paywall_info_dialog_message)
            .setPositiveButton(R.string.ok, ::dismissPremiumDialog)

        builder.create().show()
    }

    private fun dismissPremiumDialog(dialog: DialogInterface, int: Int) =  dialog.dismiss()

    /**
     * Only Success and Error are acted on; any other result is ignored. On Success, the
     * subscription source from the paywall bundle goes to the view model.
     */
    private fun handleSubscriptionResult(it: PayWallFragment, result: BillingFlowResult) {
        when (result) {
            BillingFlowResult.Success -> it.viewModel.onViewEvent(
                PayWallViewEvent.OnPurchaseSucceeded(it.navArgs.payWallBundle.subscriptionSource)
            )
            is BillingFlowResult.Error -> it.showErrorDialog(result.message)
            else -> Unit
        }
    }

    private fun clearAdapter(binding: FragmentPayWallBinding) = with(binding) { recyclerView.adapter = null }

    private fun createSubscriptionParams() = parametersOf(navArgs.payWallBundle)

    private fun createEventListenerParams() = parametersOf(viewModel, viewModel.paywallContent)

    companion object {
        // Builds a paywall for a search, copying findMethod and query from the query params; the
        // subscription source is always CTA_PREMIUM_SEARCH, and the content defaults to TEASER.
        fun create(
            queryParams: SearchQueryParams,
            via: Via,
            paywallContent: PaywallContent = PaywallContent.TEASER,
        ): PayWallFragment = PayWallFragment().apply {
            // The arguments are stored as the Bundle that navArgs reads back, so a fragment made
            // here sees the same PayWallFragmentArgs as one reached through navigation.
            arguments = PayWallFragmentArgs(
                PayWallBundle(
                    findMethod = queryParams.findMethod,
                    via = via,
                    query = queryParams.query,
                    content = paywallContent,
                    subscriptionSource = SubscriptionSource.CTA_PREMIUM_SEARCH
                )
            ).toBundle()
        }
    }
}
