/*
 * Shows a dialog that offers a retry action and closes itself when its view model asks.
 * onCreateView inflates the layout, and onViewCreated then wires the event collection and the
 * retry click. Retry clicks go to the view model as RetryClicked, and Close events coming back
 * call dismiss. Window styling is applied each time the dialog starts.
 */
package com.torvera.android.premium.nopremiumserviceavailable.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.premium.R
import com.torvera.android.premium.databinding.DialogNoPremiumServiceAvailableBinding
import kotlinx.coroutines.launch
import nopremiumserviceavailable.NoPremiumServiceAvailableEvent
import nopremiumserviceavailable.NoPremiumServiceAvailableViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.WindowUtils
import delegates.viewBinding

class NoPremiumServiceAvailableDialog : DialogFragment() {

    private val viewModel by viewModel<NoPremiumServiceAvailableViewModel>()
    /**
     * The binding is built from the view that onCreateView returns, so it is only usable from
     * onViewCreated on.
     */
    private val binding by viewBinding(DialogNoPremiumServiceAvailableBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    private fun initializeView() {
        observeEvents()
        bindClickListeners()
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Collection pauses while the view lifecycle is below STARTED, so dismiss is only
            // called while the dialog is visible.
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is NoPremiumServiceAvailableEvent.Close -> dismiss()
                    }
                }
        }
    }

    private fun bindClickListeners() = with(binding) {
        // The reference works as a click listener because onRetryClick takes the clicked View.
        retryButton.setOnClickListener(::onRetryClick)
    }

    private fun onRetryClick(v: View) {
        viewModel.onEvent(NoPremiumServiceAvailableViewEvent.RetryClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_no_premium_service_available, container)

    override fun onStart() {
        super.onStart()
        // The dialog and its window may be null, and then no styling is applied.
        dialog?.run {
            window?.let {
                WindowUtils.applyTo(it)
            }
        }
    }
}
