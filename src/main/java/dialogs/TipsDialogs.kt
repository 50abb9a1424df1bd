/*
 * Builds, without showing, the alert dialogs of a tip's page; callers show the returned
 * AlertDialog. In the delete dialog only the confirming button runs onConfirm, and cancel just
 * closes it.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvera.android.cookingtips.R
import com.torvera.android.entity.Text
import extensions.setErrorMessage

/** The dialogs of a tip's page. */
object TipsDialogs {
    /** Asks before the tip is deleted. */
    fun createModalDialog(context: Context, onConfirm: () -> Unit): AlertDialog =
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.tips_delete_confirm)
            .setPositiveButton(R.string.tips_delete) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    /**
     * The message is set from a Text through setErrorMessage; retry and close each run their own
     * callback.
     */
    fun createErrorDialog(context: Context, message: Text, onRetry: () -> Unit, onClose: () -> Unit): AlertDialog =
        MaterialAlertDialogBuilder(context)
            .setErrorMessage(message)
            .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
            .setNegativeButton(R.string.tips_close) { _, _ -> onClose() }
            .create()
}
