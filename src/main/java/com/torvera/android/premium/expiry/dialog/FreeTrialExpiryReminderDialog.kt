/*
 * Shows a free-trial expiry reminder whose view model is built from the reminderData navigation
 * argument. Once the view exists, the dialog collects view states while started and reports a
 * screen view. Each state fills in the price and wires the buttons, dismisses the dialog, or opens
 * an info dialog with a message. Button clicks are sent back to the view model as events.
 */
package com.torvera.android.premium.expiry.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import databinding.DialogFreeTrailExpiryReminderBinding
import delegates.viewBinding
import info.InfoDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import params.FreeTrialExpiryParams
import premium.R

class FreeTrialExpiryReminderDialog : DialogFragment() {
    /**
     * The view model is created lazily on first access, and receives the reminder data from this
     * destination's navigation arguments as its parameter.
     */
    private val viewModel by viewModel<FreeTrialExpiryReminderViewModel> {
        parametersOf(navArgs<FreeTrialExpiryParams>().value.reminderData)
    }

    private val binding by viewBinding(DialogFreeTrailExpiryReminderBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_free_trail_expiry_reminder, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewStates = viewModel.viewState
        // Collection runs in the fragment's scope but stops whenever the view lifecycle drops
        // below STARTED and starts again on the next start, so the UI is only touched while the
        // view is started.
        lifecycleScope.launch {
            viewStates.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dispatchViewState(it) }
        }
        viewModel.onEvent(FreeTrialExpiryReminderEvent.ScreenViewed)
    }

    private fun dispatchViewState(event: FreeTrialExpiryReminderViewState) {
        when (event) {
            is FreeTrialExpiryReminderViewState.ShowPricing -> showPricing(event.pricing)
            FreeTrialExpiryReminderViewState.Dismiss -> dismiss()
            is FreeTrialExpiryReminderViewState.ShowInfo -> InfoDialog.show(parentFragmentManager, event.message)
        }
    }

    private fun showPricing(pricing: String) {
        val pricingText = getString(R.string.free_trial_expiry_pricing, pricing)
        // Bold the price inside the message
        binding.priceTextView.text = SpannableString(pricingText).apply {
            // This finds the first occurrence of the price in the formatted text. For example,
            // "Then 9.99 / year" with price "9.99" gives a start of 5 and a span end of 9.
            val pricingStart = pricingText.indexOf(pricing)
            setSpan(StyleSpan(Typeface.BOLD), pricingStart, pricing.length + pricingStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The click listeners are attached only here, so the buttons do nothing until a
        // ShowPricing state arrives.
        binding.also {
            it.primaryButton.setOnClickListener {
                viewModel.onEvent(FreeTrialExpiryReminderEvent.PrimaryButtonClicked)
            }
            it.dismissButton.setOnClickListener {
                viewModel.onEvent(FreeTrialExpiryReminderEvent.DismissClicked)
            }
        }
    }

    override fun onStart() {
        // The window is widened before super.onStart shows the dialog, so the dialog spans the
        // screen width and wraps its content height.
        requireDialog().window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        super.onStart()
    }
}
