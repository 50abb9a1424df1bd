/*
 * Shows a screen where the user types search feedback and sends it, drawing the UI from a view
 * model's state stream and reacting to its one-off events. onViewCreated starts two collectors
 * tied to the view lifecycle, fills the title and disclaimer texts, turns their key phrases into
 * links through a shared link handler, and hooks the input and send button to view model actions.
 * Typing reports whether the input is empty or not, and tapping send passes along the typed text.
 * The view model answers with states that enable the button or show progress or an error, and with
 * a FeedbackSent event that closes the screen with a success result.
 */
package com.torvera.android.search.searchfeedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.search.databinding.FragmentSearchFeedbackBinding
import dialogs.DialogHelper
import feedback.SearchFeedbackFragmentArgs
import feedback.SearchFeedbackViewModel
import feedbackstate.SearchFeedbackEvent
import feedbackstate.ViewAction
import feedbackstate.ViewState
import kotlinx.coroutines.launch
import links.LinkHandler
import navigation.NavigationResult
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import resources.R
import extensions.setupInsets as applyInsets
import ui.setToolbar
import extensions.showSnackbar
import extensions.showToast
import viewbinding.viewBinding
import links.UrlLauncher

class SearchFeedbackFragment : Fragment(R.layout.fragment_search_feedback) {
    private val binding by viewBinding(FragmentSearchFeedbackBinding::bind)

    private val urlLauncher: UrlLauncher by inject()

    /**
     * The view model receives the feedbackData navigation argument as its parameter, and navArgs
     * is only read inside this factory when the view model is first created.
     */
    private val viewModel: SearchFeedbackViewModel by viewModel {
        val navArgs: SearchFeedbackFragmentArgs by navArgs()
        parametersOf(navArgs.feedbackData)
    }
    /**
     * The link handler is resolved under the "multilink" qualifier with the three phrases that
     * become tappable, and the click callbacks below compare against these same strings, so both
     * places must stay in step.
     */
    private val linkHandler: LinkHandler by inject(named("multilink")) {
        parametersOf(
            listOf(
                getString(R.string.search_feedback_terms),
                getString(R.string.search_feedback_guidelines),
                getString(R.string.search_feedback_privacy)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar { binding.toolbar }

        // Collection runs only while the view lifecycle is at least STARTED, so states are never
        // rendered onto a stopped view.
        lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                    renderViewState(viewState)
                }
        }

        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    handleEvent(event)
                }
        }

        binding.toolbar.applyInsets()

        setTitleText()
        setTitleLinks()
        setDisclaimerText()
        setDisclaimerLinks()
        setTextWatcher()
    }

    private fun handleEvent(event: SearchFeedbackEvent) {
        when (event) {
            // The SUCCESS result is stored on the previous back stack entry under
            // "NavigationResultSuccess" before popping, so the calling screen can read it once it
            // is shown again.
            SearchFeedbackEvent.FeedbackSent -> {
                stopSending()
                findNavController()
                    .apply {
                        previousBackStackEntry?.savedStateHandle?.set("NavigationResultSuccess", NavigationResult.SUCCESS)
                        popBackStack()
                    }
            }
        }
    }

    private fun renderViewState(viewState: ViewState) {
        // Every state first restores the idle look, so only Sending leaves the progress bar
        // showing; for example, an Error after Sending hides the progress bar, re-enables the
        // input and shows the snackbar.
        stopSending()
        when (viewState) {
            ViewState.SendEnabled ->
                binding.sendButton.isEnabled = true
            ViewState.SendDisabled ->
                binding.sendButton.isEnabled = false
            ViewState.Sending ->
                startSending()
            ViewState.Error ->
                showSnackbar(binding.searchFeedbackBase, R.string.search_feedback_error)
        }
    }

    private fun startSending() {
        binding.sendFeedbackProgressbar.visibility = View.VISIBLE
        binding.feedbackInput.isEnabled = false
        // INVISIBLE rather than GONE keeps the button's layout space, so the surrounding views do
        // not shift while sending.
        binding.sendButton.visibility = View.INVISIBLE
    }

    private fun stopSending() {
        binding.sendFeedbackProgressbar.visibility = View.GONE
        binding.feedbackInput.isEnabled = true
        binding.sendButton.visibility = View.VISIBLE
    }

    private fun setDisclaimerLinks() {
        // Only the terms and guidelines phrases open URLs, and any other tapped text matches no
        // branch and does nothing.
        linkHandler.setLinks(binding.feedbackDisclaimerTextView) { text, _ ->
            when (text) {
                getString(R.string.search_feedback_terms) -> {
                    urlLauncher.open(requireContext(), getString(R.string.search_feedback_terms_url))
                }
                getString(R.string.search_feedback_guidelines) -> {
                    urlLauncher.open(requireContext(), getString(R.string.search_feedback_guidelines_url))
                }
            }
        }
    }

    private fun setDisclaimerText() {
        // The terms and guidelines phrases are passed into the disclaimer format string, so they
        // appear word for word in the text and the link handler can find them.
        binding.feedbackDisclaimerTextView.text = getString(R.string.search_feedback_disclaimer, getString(R.string.search_feedback_terms), getString(R.string.search_feedback_guidelines))
    }

    private fun setTitleLinks() {
        linkHandler.setLinks(binding.feedbackTitleTextView) { text, _ ->
            when (text) {
                getString(R.string.search_feedback_privacy) -> {
                    // Tapping the privacy phrase opens a dialog from DialogHelper and passes it a
                    // callback that shows a thanks toast.
                    get<DialogHelper>().showDialog(requireActivity()) {
                        requireContext().showToast(R.string.search_feedback_thanks)
                    }
                }
            }
        }
    }

    private fun setTitleText() {
        binding.feedbackTitleTextView.text = getString(R.string.search_feedback_title, getString(R.string.search_feedback_privacy))
    }

    private fun setTextWatcher() {
        binding.feedbackInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence also gives true here, so it counts as non-empty; for example,
                // typing "a" into an empty field gives length 1 and InputNotEmpty, and deleting it
                // gives 0 and InputEmpty.
                if (s?.length != 0)
                    viewModel.onAction(ViewAction.InputNotEmpty)
                else
                    viewModel.onAction(ViewAction.InputEmpty)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })

        binding.sendButton.setOnClickListener {
            // The full current text is sent exactly as typed, with no trimming or check here.
            viewModel.onAction(ViewAction.SendClicked(binding.feedbackInput.text.toString()))
        }
    }
}
