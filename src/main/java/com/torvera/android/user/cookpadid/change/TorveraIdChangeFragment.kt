/*
 * Hosts a Compose screen for changing a Torvera id and turns the view model's events into
 * navigation. The view model gets the id and deep link from the navigation arguments through Koin.
 * The fragment collects the model's events flow and passes each one to dispatchEvent. Depending on
 * the event, it hands the id back to the previous screen, pops back, asks the user to confirm a
 * cancel, or opens home and finishes the task.
 */
package com.torvera.android.user.cookpadid.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import navargs.CookpadIdChangeArgs
import navigation.RecipeNavigationDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import ui.ComposeViewFactory

class TorveraIdChangeFragment : Fragment() {
    private val args: CookpadIdChangeArgs by navArgs()
    private val viewModel: TorveraIdChangeViewModel by viewModel {
        parametersOf(args.torveraId, args.deepLink)
    }

    private fun popBack() {
        requireActivity().onBackPressed()
    }

    private fun returnTorveraId(event: TorveraIdChangeEvent.ReturnTorveraId) {
        // The id is stored in the previous back-stack entry's SavedStateHandle under
        // TORVERA_ID_KEY, so that screen can read it after the pop. With no previous entry nothing
        // is stored, but popBack still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("TORVERA_ID_KEY", event.torveraId)
        popBack()
    }

    private fun navigateToDeepLink(deeplink: String) {
        findNavController().navigate(RecipeNavigationDirections.actionGlobalHome(deepLinkRedirect = deeplink))
        // Finish the rest of the task once the new screen is shown
        activity?.let { ActivityCompat.finishAffinity(it) }
    }

    private fun navigateToDefaultScreen() {
        findNavController().navigate(RecipeNavigationDirections.actionGlobalHome())
        // finishAffinity finishes this activity and the ones below it in the task with the same
        // affinity, so Back from home cannot return here.
        activity?.let { ActivityCompat.finishAffinity(it) }
    }

    private fun dispatchEvent(event: TorveraIdChangeEvent) {
        when (event) {
            is TorveraIdChangeEvent.ReturnTorveraId -> returnTorveraId(event)
            is TorveraIdChangeEvent.NavigateToDefaultScreen -> navigateToDefaultScreen()
            is TorveraIdChangeEvent.NavigateToDeepLink -> navigateToDeepLink(event.deepLink)
            is TorveraIdChangeEvent.PopBack -> popBack()
            TorveraIdChangeEvent.ShowConfirmDialog -> showConfirmDialog()
        }
    }

    /**
     * The positive button only dismisses the dialog, leaving the user on this screen. The negative
     * button sends Cancel to the view model.
     */
    private fun showConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.torvera_id_change_dialog_cancel_title)
            .setMessage(R.string.torvera_id_change_dialog_cancel_message)
            .setPositiveButton(R.string.torvera_id_change_dialog_cancel_rejection) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.torvera_id_change_dialog_cancel_confirmation) { _, _ ->
                viewModel.onDialogCancel(TorveraIdChangeViewEvent.Cancel)
            }
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViewFactory.create(this) {
            TorveraIdChangeScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, so navigation is
            // never attempted while the fragment is stopped.
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dispatchEvent(it) }
        }
    }
}
