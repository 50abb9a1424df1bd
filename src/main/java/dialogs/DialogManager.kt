/*
 * Shows a confirmation dialog with a title and OK and Cancel buttons; only OK runs onConfirmed,
 * while Cancel, whose listener is null, just closes it.
 */
package dialogs

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import resources.R

/** Asks the user to confirm; [onConfirmed] runs on OK. */
class DialogManager {
    fun showDialog(activity: Activity, onConfirmed: () -> Unit) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.dialog_confirmation_title)
            .setPositiveButton(R.string.ok) { _, _ -> onConfirmed() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
