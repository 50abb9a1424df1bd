/*
 * A dialog fragment with an action button and a cancel button that reports which one was tapped
 * and then closes itself. Each click posts a fragment result under the private TAG request key,
 * with a DialogResult stored under DIALOG_RESULT_KEY, and isActionTapped reads that bundle back as
 * a boolean. The view binding exists only between onCreateView and onDestroyView.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.torvera.android.activities.legacy.databinding.PreDialogNotificationPermissionBinding
import kotlinx.parcelize.Parcelize

class NotificationPermissionPreDialogFragment : Hilt_NotificationPermissionPreDialogFragment() {
    private var _binding: PreDialogNotificationPermissionBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, because _binding is
     * null then.
     */
    private val binding: PreDialogNotificationPermissionBinding get() = _binding!!

    companion object {
        /**
         * The key is private, so a listener has to use the same literal string to receive these
         * results.
         */
        private const val TAG = "NotificationPermissionPreDialogFragment"
        const val DIALOG_RESULT_KEY = "dialog_result"

        fun newInstance() = NotificationPermissionPreDialogFragment()

        /**
         * Only ACTION_TAPPED gives true. A cancel, a missing key, or a value of another type all
         * give false.
         */
        fun isActionTapped(bundle: Bundle): Boolean {
            return when (BundleCompat.getParcelable(bundle, DIALOG_RESULT_KEY, DialogResult::class.java)) {
                DialogResult.ACTION_TAPPED -> true
                DialogResult.CANCEL_TAPPED -> false
                else -> false
            }
        }

        /**
         * The enum is Parcelable so it can be put into the result Bundle by bundleOf and read back
         * with getParcelable.
         */
        @Parcelize
        enum class DialogResult : Parcelable {
            ACTION_TAPPED,
            CANCEL_TAPPED,
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout visible as the dialog's
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is not attached to the container, because the DialogFragment adds the
        // returned root view itself.
        _binding = PreDialogNotificationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding destroyed views, and later binding
        // reads fail fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener { handleActionClick(it) }
        binding.cancelButton.setOnClickListener { handleCancelClick(it) }
    }

    private fun handleCancelClick(view: View) {
        // The result is posted before dismiss(), so it is delivered even though the dialog is
        // closing.
        setFragmentResult(
            TAG,
            bundleOf(
                DIALOG_RESULT_KEY to DialogResult.CANCEL_TAPPED,
            )
        )
        dismiss()
    }

    private fun handleActionClick(view: View) {
        setFragmentResult(
            TAG,
            bundleOf(
                DIALOG_RESULT_KEY to DialogResult.ACTION_TAPPED,
            )
        )
        dismiss()
    }
}
