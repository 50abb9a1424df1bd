package dialogs

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvera.android.search.R

/** Tells how search feedback is used; [onConfirmed] runs once the user has read it (OK). */
class DialogHelper {
    fun showDialog(activity: Activity, onConfirmed: () -> Unit) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.search_feedback_privacy)
            .setMessage(R.string.search_feedback_privacy_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmed() }
            .show()
    }
}
