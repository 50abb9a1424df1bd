/*
 * Shows a modal with an image and two buttons whose text and image come from resource IDs passed
 * in through newInstance. The content travels as a Parcelable in the fragment arguments, so it
 * survives fragment recreation, and it is read back once the view is created. Tapping either
 * button publishes a DialogResult under the request key "PsCampaignDialogFragment" and then
 * dismisses. The caller therefore learns the outcome through the fragment result API rather than
 * through callbacks.
 */
package com.torvera.android.activities.ui.components.dialogs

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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.torvera.android.activities.ui.databinding.DialogPsCampaignBinding
import kotlinx.parcelize.Parcelize

class PsCampaignDialogFragment : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and binding throws if it is read outside
     * that window.
     */
    private var _binding: DialogPsCampaignBinding? = null
    private val binding get() = _binding!!

    /**
     * Fails with IllegalArgumentException if the fragment was created without arguments holding
     * dialog_content, for example when not built through newInstance.
     */
    private val dialogContent: DialogContent
        get() = requireNotNull(
            arguments?.let { BundleCompat.getParcelable(it, "dialog_content", DialogContent::class.java) }
        )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Clears the default window background so that only the inflated layout draws behind
            // the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPsCampaignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            actionButton.setText(dialogContent.actionButtonTitleRes)
            cancelButton.setText(dialogContent.cancelButtonTitleRes)
            image.setImageResource(dialogContent.imageRes)

            actionButton.setOnClickListener {
                // Callers read dialog_result in a listener registered for this same request key.
                setFragmentResult("PsCampaignDialogFragment", bundleOf("dialog_result" to DialogResult.ACTION_TAPPED))
                dismiss()
            }
            cancelButton.setOnClickListener {
                setFragmentResult("PsCampaignDialogFragment", bundleOf("dialog_result" to DialogResult.CANCEL_TAPPED))
                dismiss()
            }
        }
    }

    companion object {

        fun newInstance(dialogContent: DialogContent): PsCampaignDialogFragment =
            PsCampaignDialogFragment().apply {
                arguments = bundleOf("dialog_content" to dialogContent)
            }

        @Parcelize
        data class DialogContent(
            val actionButtonTitleRes: Int,
            val cancelButtonTitleRes: Int,
            val imageRes: Int
        ) : Parcelable

        @Parcelize
        enum class DialogResult : Parcelable {
            ACTION_TAPPED,
            CANCEL_TAPPED
        }
    }
}
