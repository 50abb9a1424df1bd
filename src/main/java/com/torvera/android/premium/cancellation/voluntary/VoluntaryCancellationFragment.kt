/*
 * Shows the screen for a subscription the user has cancelled, with a loading view swapped for
 * content once the view model has data. User input from the system back button, the toolbar back
 * item, the contact button and the resubscribe button is turned into actions sent to the view
 * model. The fragment does not act on input directly. It waits for one-off events from the view
 * model, then pops the back stack, shows a contact dialog or opens the paywall. View state and
 * events are collected only while the view is at least STARTED.
 */
package com.torvera.android.premium.cancellation.voluntary

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.premium.R
import com.torvera.android.premium.databinding.FragmentVoluntaryCancellationBinding
import extensions.getFormattedText
import extensions.registerToolbarView
import extensions.setOnDebouncedClickListener
import helpers.DialogHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.danlew.android.joda.DateUtils
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import paywall.PaywallNavigator
import viewbinding.viewBinding

class VoluntaryCancellationFragment : Fragment(R.layout.fragment_voluntary_cancellation) {

    private val viewModel: VoluntaryCancellationViewModel by viewModel()
    private val binding by viewBinding(FragmentVoluntaryCancellationBinding::bind)
    private val paywallNavigator: PaywallNavigator by inject()
    private val dialogHelper: DialogHelper by inject()

    /**
     * The callback is tied to this fragment's lifecycle and enabled from the start, so system back
     * is routed here as BackClick instead of popping the stack. The actual pop happens only when
     * the view model answers with NavigateBack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().apply {
            onBackPressedDispatcher.addCallback(
                this@VoluntaryCancellationFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.onAction(VoluntaryCancellationAction.BackClick)
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered against the view lifecycle, not the fragment's. It
        // therefore gets the callbacks of each new view after the fragment returns from the back
        // stack.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        registerToolbarView { binding.toolbar }
        setupToolbar()
        setupContactButton()
        setupResubscribeButton()

        // flowWithLifecycle stops collection below STARTED and restarts it on return. A state
        // emitted while hidden is applied only once the screen is visible again.
        viewModel.viewState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    VoluntaryCancellationViewState.Loading -> showLoading()
                    is VoluntaryCancellationViewState.Content -> bindViewState(it)
                }
            }
            .launchIn(lifecycleScope)

        // Events are collected with the same STARTED window as view state. Each one maps to
        // exactly one private helper below.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    VoluntaryCancellationEvent.NavigateBack -> navigateBack()
                    VoluntaryCancellationEvent.ShowContactDialog -> showContactDialog()
                    VoluntaryCancellationEvent.NavigateToPaywall -> navigateToPaywall()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.voluntary_cancellation)
        // Returning true marks the back item as handled. Any other item id returns false, so the
        // toolbar does not treat it as consumed.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_navigate_back -> {
                    viewModel.onAction(VoluntaryCancellationAction.BackClick)
                    true
                }
                else -> false
            }
        }
    }

    private fun setupContactButton() {
        // Taps go through the debounced listener, so rapid repeated taps on contact or resubscribe
        // are not each sent to the view model.
        binding.contactUsButton.setOnDebouncedClickListener {
            viewModel.onAction(VoluntaryCancellationAction.ContactClick)
        }
    }

    private fun setupResubscribeButton() {
        binding.resubscribeButton.setOnDebouncedClickListener {
            viewModel.onAction(VoluntaryCancellationAction.ResubscribeClick)
        }
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
        binding.contentScrollView.isVisible = false
    }

    private fun showContent() {
        binding.loadingView.isVisible = false
        binding.contentScrollView.isVisible = true
    }

    /**
     * The contact button's visibility comes only from the state flag, while the other fields are
     * always filled before the content is shown.
     */
    private fun bindViewState(state: VoluntaryCancellationViewState.Content) {
        showUserName(state.userName)
        showExpirationDate(state.expirationDate)
        binding.contactUsButton.isVisible = state.showContactButton
        showContent()
    }

    private fun showUserName(userName: String) {
        binding.userNameTextView.text = resources.getString(R.string.voluntary_cancellation_header, userName)
    }

    /**
     * The format string receives two arguments: the numeric expiration date and a suffix. The
     * suffix is passed as a SpannedString carrying a bold StyleSpan rather than as a plain String,
     * so the bold style travels with the argument into getFormattedText.
     */
    private fun showExpirationDate(expirationDate: DateTime) {
        binding.expirationTextView.text = requireContext().getFormattedText(
            R.string.voluntary_cancellation_subscription_valid_until,
            formatExpirationDate(expirationDate),
            SpannedString(
                SpannableStringBuilder().apply {
                    inSpans(StyleSpan(Typeface.BOLD)) {
                        append(resources.getString(R.string.voluntary_cancellation_subscription_valid_until_suffix))
                    }
                }
            )
        )
    }

    /**
     * Joda's DateUtils formats using the context's locale. The flags ask for a numeric date that
     * always includes the year, whatever the year of the date.
     */
    private fun formatExpirationDate(dateTime: DateTime): String = DateUtils.formatDateTime(
        requireContext(),
        dateTime,
        DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR
    )

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showContactDialog() {
        dialogHelper.show(
            requireActivity(),
            getString(R.string.voluntary_cancellation_contact_us),
            "",
            "",
        )
    }

    private fun navigateToPaywall() {
        // The paywall is opened with fixed arguments naming this page as the find method and
        // re-subscription as the content. Every resubscribe from here is reported the same way.
        findNavController().navigate(
            paywallNavigator.getPaywallDirections(
                findMethod = FindMethod.VOLUNTARY_CANCELLATION_PAGE,
                via = Via.SUBSCRIPTION,
                source = SubscriptionSource.CTA_AGNOSTIC,
                referrer = "",
                content = PaywallContent.RE_SUBSCRIPTION,
            )
        )
    }
}
