/*
 * Turns each dialog request from the view model into a Material confirmation dialog on the
 * fragment. Collection runs in the view lifecycle scope while the view is started. Each
 * RecipeEditDialog value picks a message, a confirming button label and the view event that the
 * confirming button sends back, while cancel only closes the dialog.
 */
package dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvera.android.recipe.R
import configuration.ConfigurationRepository
import editor.RecipeEditViewModel
import events.RecipeEditViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import publish.PublishViewEvent

/** The editor's questions. */
sealed class RecipeEditDialog {
    object ConfirmLeave : RecipeEditDialog()
    object ConfirmDelete : RecipeEditDialog()
}

/** Asks the editor's questions of [dialogEvents]; a yes goes back to [viewModel]. */
class DialogsDelegate(
    fragment: Fragment,
    configurationRepository: ConfigurationRepository,
    dialogEvents: Flow<RecipeEditDialog>,
    viewModel: RecipeEditViewModel,
) {
    init {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            dialogEvents.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { dialog ->
                val (message, yes, event) = when (dialog) {
                    RecipeEditDialog.ConfirmLeave -> Triple(R.string.recipe_edit_leave_message, R.string.recipe_edit_leave_discard,
                        RecipeEditViewEvent.OnPublishViewEvent(PublishViewEvent.LeaveConfirmed))
                    RecipeEditDialog.ConfirmDelete -> Triple(R.string.recipe_edit_delete_message, R.string.recipe_edit_delete,
                        RecipeEditViewEvent.DeleteConfirmed)
                }
                // A new dialog is built for each request, so two requests in a row show two
                // dialogs.
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(message)
                    .setPositiveButton(yes) { _, _ -> viewModel.onViewEvent(event) }
                    .setNegativeButton(R.string.recipe_edit_cancel, null)
                    .show()
            }
        }
    }
}
