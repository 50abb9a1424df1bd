/*
 * Hosts a Compose feedback screen and turns one-shot events from the view model into navigation
 * and a follow-up dialog. onCreateView builds the Compose content, wiring the back action to
 * navigateUp and the support action to the URL launcher. onViewCreated collects the view model's
 * event flow, and a Close event shows a store-review prompt and then pops the back stack.
 */
package com.torvera.android.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import links.UrlLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import compose.composeView

class FeedbackFragment : Fragment() {

    private val service by inject<UrlLauncher>()
    private val viewModel by viewModel<FeedbackViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventFlow = viewModel.event
        // flowWithLifecycle is tied to the view lifecycle, so collection pauses below STARTED and
        // finishes once the view is destroyed, which keeps handleEvent from running against a view
        // that is gone.
        lifecycleScope.launch {
            eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        FeedbackView(
            viewModel = viewModel,
            onBackClicked = { findNavController().navigateUp() },
            onSupportInfoClicked = {
                service.open(requireContext(), "https://recipes.example/contact/support_requests/new")
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Close is the only event handled, so any other event type would need a new branch here.
     */
    private fun handleEvent(event: FeedbackEvent) {
        when (event) {
            FeedbackEvent.Close -> {
                val navController = findNavController()
                // The dialog's context is taken from the nav controller before popBackStack() is called, and
                // the same context is reused later by the positive button's handler.
                showDialog(navController.context)
                navController.popBackStack()
            }
        }
    }

    /**
     * The positive button opens the store URL from resources with the same context the dialog was
     * built on, and the negative button only dismisses.
     */
    private fun showDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.feedback_alert_message)
            .setTitle(R.string.feedback_alert_title)
            .setPositiveButton(R.string.feedback_alert_ok) { _, _ ->
                service.open(context, context.getString(R.string.feedback_google_play_store_url))
            }
            .setNegativeButton(R.string.feedback_alert_no_thanks) { _, _ -> }
            .show()
    }
}
