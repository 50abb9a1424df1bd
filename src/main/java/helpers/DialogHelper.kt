package helpers

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows a simple dialog: its title, and its message and button text where given (else OK). */
class DialogHelper {
    fun show(activity: Activity, title: String, message: String, buttonText: String) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .apply { if (message.isNotEmpty()) setMessage(message) }
            .setPositiveButton(buttonText.ifEmpty { activity.getString(android.R.string.ok) }, null)
            .show()
    }
}
