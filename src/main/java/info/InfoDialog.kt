/*
 * A DialogFragment that shows a string-resource message with an OK button that only dismisses it.
 */
package info

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A message with an OK button. */
class InfoDialog : DialogFragment() {
    /**
     * The message id comes from the fragment arguments, so a dialog the fragment manager recreates
     * shows the same text. requireArguments throws if the dialog was created without them, which
     * show supplies.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(requireArguments().getInt(MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val MESSAGE = "message"

        // Each call adds a new dialog under the tag "InfoDialog".
        fun show(fragmentManager: FragmentManager, @StringRes message: Int) {
            InfoDialog().apply { arguments = bundleOf(MESSAGE to message) }.show(fragmentManager, "InfoDialog")
        }
    }
}
