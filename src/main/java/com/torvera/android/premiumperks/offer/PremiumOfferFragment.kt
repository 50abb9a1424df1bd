/*
 * Shows a premium offer as a bottom sheet built from an offer bundle read from navigation
 * arguments. The view is filled with the bundle's title, message, formatted price and button text,
 * and primary button clicks go to a view model that is created with that same bundle. The view
 * model's events are collected only while the view is at least STARTED. On Close, the fragment
 * publishes the offer's SKU id and active free-trial SKU as a fragment result and then navigates
 * up.
 */
package com.torvera.android.premiumperks.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.premiumperks.R
import com.torvera.android.premiumperks.databinding.FragmentPremiumOfferBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.setTextOrHide
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import premiumoffer.PremiumOfferBundleProvider
import premiumoffer.RecipeSectionsProvider
import premiumofferevents.UiEvent
import premiumofferevents.ViewEvent
import pricing.PriceFormatter
import viewbinding.viewBinding

class PremiumOfferFragment : BottomSheetDialogFragment() {
    private val bundleProvider by navArgs<PremiumOfferBundleProvider>()
    /**
     * Binds the view returned by onCreateView, so binding is only usable between view creation and
     * view destruction.
     */
    private val binding by viewBinding(FragmentPremiumOfferBinding::bind)
    /**
     * Computed once on first access and shared by the view model factory, the view setup and the
     * result, so provide() runs only once; NONE assumes access from the main thread only.
     */
    private val offerBundle by lazy(LazyThreadSafetyMode.NONE) { bundleProvider.provide() }
    /**
     * The first access to viewModel also resolves offerBundle, because the bundle is its creation
     * parameter.
     */
    private val viewModel by viewModel<RecipeSectionsProvider> {
        parametersOf(offerBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.titleTextView.setTextOrHide(offerBundle.title)
        binding.content.messageTextView.setTextOrHide(offerBundle.message)
        binding.content.priceView.setPrice(PriceFormatter.format(offerBundle.torveraSku))
        binding.content.primaryButton.setTextOrHide(offerBundle.buttonText)

        binding.content.primaryButton.setOnClickListener { viewModel.onEvent(UiEvent.OnPrimaryButtonClicked) }

        val events = viewModel.events
        // Collection stops when the view drops below STARTED and restarts when it returns.
        lifecycleScope.launch {
            events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        ViewEvent.Close -> {
                            // The result is set before navigateUp so that the listener registered
                            // for this key receives it.
                            setFragmentResult(
                                "PREMIUM_OFFER_REQUEST_KEY",
                                bundleOf(
                                    "PREMIUM_OFFER_SKU_RESULT" to offerBundle.torveraSku.id,
                                    "PREMIUM_OFFER_ACTIVE_FREE_TRIAL_SKU_RESULT" to offerBundle.freeTrialActiveSku
                                )
                            )
                            findNavController().navigateUp()
                        }
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_premium_offer, container)
    }
}
