/*
 * Shows a dialog that asks the user to confirm reporting a piece of content identified by the
 * navigation arguments. Button clicks become presenter actions, and the confirm action carries the
 * checkbox value. The presenter sends back a loading flag, which swaps the form for a loading
 * view, and one-off events that close the dialog and show success or failure feedback. Both flows
 * are collected only while the view is at least started, and closing always goes through the
 * navigation controller.
 */
package com.torvera.android.block.dialog.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.block.R
import com.torvera.android.block.databinding.DialogReportContentBinding
import com.torvera.android.entity.LoggingContext
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reporting.ReportContentDialogArgs
import reporting.ReportParameters
import delegates.viewBinding
import extensions.showSnackbar
import extensions.showToast
import ui.WindowUtils

class ReportContentDialog : DialogFragment(R.layout.dialog_report_content) {

    private val navArgs: ReportContentDialogArgs by navArgs()

    private val binding: DialogReportContentBinding by viewBinding(DialogReportContentBinding::bind)

    /**
     * Navigation arguments are read lazily on first access to the presenter. A missing logging
     * context falls back to a default LoggingContext, so the presenter always gets a non-null one.
     */
    private val presenter: ReportContentPresenter by viewModel {
        parametersOf(
            ReportParameters(navArgs.contentId, navArgs.contentType),
            navArgs.loggingContext ?: LoggingContext(),
        )
    }

    /**
     * Navigating up pops this dialog's back-stack entry rather than dismissing it directly, which
     * keeps the navigation state consistent.
     */
    private fun dismissDialog() {
        findNavController().navigateUp()
    }

    private fun handleEvent(event: RecipeCommentEvent) {
        when (event) {
            RecipeCommentEvent.Dismiss -> dismissDialog()
            // The snackbar is shown on the activity's content view, so it stays visible after
            // the dialog has been dismissed.
            RecipeCommentEvent.ReportFailed -> {
                showSnackbar(
                    requireActivity().findViewById<View>(android.R.id.content),
                    getString(R.string.report_content_error_message),
                )
                dismissDialog()
            }

            // The toast goes through the activity, which outlives the dialog, so it still appears
            // after dismissal.
            RecipeCommentEvent.ReportSucceeded -> {
                dismissDialog()
                requireActivity().showToast(R.string.report_content_success_message)
            }
        }
    }

    private fun bindClickListeners() {
        binding.reportButton.setOnClickListener {
            presenter.onAction(ReportContentAction.ReportClicked)
        }

        binding.confirmButton.setOnClickListener {
            // The checkbox is read when the click happens, so the presenter gets its state at that
            // moment.
            presenter.onAction(ReportContentAction.ConfirmClicked(binding.reportCheckBox.isChecked))
        }
    }

    private fun showLoading(loadingState: Boolean) {
        // The loading view and the form are mutually exclusive: true shows the loading view and
        // hides the form, and false does the reverse.
        binding.loadingStateView.visibility = if (loadingState) View.VISIBLE else View.GONE
        binding.reportDialogContainer.visibility = if (loadingState) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection follows the view lifecycle, not the fragment's, so binding updates stop once
        // the view drops below started.
        lifecycleScope.launch {
            presenter.loadingState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { loadingState ->
                    showLoading(loadingState)
                }
        }

        lifecycleScope.launch {
            presenter.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    handleEvent(event)
                }
        }

        bindClickListeners()
    }

    override fun onStart() {
        super.onStart()

        // The window is adjusted in onStart, when a shown dialog has its window. Both safe calls
        // skip the step if there is no dialog or window.
        dialog?.window?.let(WindowUtils::applyTo)
    }
}
