/*
 * Shows a campaign dialog whose two button titles and image come from a parcelable DialogContent
 * that newInstance stores in the fragment arguments. In onViewCreated the dialog reads that
 * content through the dialogContent getter, binds it to the views and wires both buttons. Each
 * button calls setFragmentResult with REQUEST_KEY and a value pairing DIALOG_RESULT_KEY with a
 * DialogResult, and then dismisses the dialog. REQUEST_KEY and DIALOG_RESULT_KEY are public, so
 * any caller can use them to tell which button was tapped. A fragment not created through
 * newInstance has no content, and the getter then throws.
 */
package com.torvera.android.activities.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.DialogPsCampaignBinding
import com.google.android.gms.internal.ads.i5_2
import kotlinx.parcelize.Parcelize
import unnamed.setFragmentResult
import viewbinding.viewBinding

class PsCampaignDialogFragment : DialogFragment(R.layout.dialog_ps_campaign) {

    private val binding by viewBinding(DialogPsCampaignBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the default window background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            actionButton.setText(dialogContent.actionButtonTitleRes)
            cancelButton.setText(dialogContent.cancelButtonTitleRes)
            image.setImageResource(dialogContent.imageRes)

            actionButton.setOnClickListener(this@PsCampaignDialogFragment::onActionClicked)
            cancelButton.setOnClickListener(this@PsCampaignDialogFragment::onCancelClicked)
        }
    }

    private fun onCancelClicked(view: View) {
        setFragmentResult(
            REQUEST_KEY,
            i5_2.i(DIALOG_RESULT_KEY to DialogResult.CANCEL_TAPPED)
        )
        dismiss()
    }

    private fun onActionClicked(view: View) {
        setFragmentResult(
            REQUEST_KEY,
            i5_2.i(DIALOG_RESULT_KEY to DialogResult.ACTION_TAPPED)
        )
        dismiss()
    }

    /**
     * The getter re-reads arguments on every access. requireNotNull throws
     * IllegalArgumentException when there are no arguments or they hold no DialogContent.
     */
    private val dialogContent: DialogContent
        get() = requireNotNull(arguments?.getParcelable<DialogContent>(ARG_DIALOG_CONTENT))

    companion object {
        const val REQUEST_KEY = "PsCampaignDialogFragment"
        const val DIALOG_RESULT_KEY = "dialog_result"

        private const val ARG_DIALOG_CONTENT = "dialog_content"

        fun newInstance(dialogContent: DialogContent): PsCampaignDialogFragment {
            return PsCampaignDialogFragment().apply {
                arguments = i5_2.i(ARG_DIALOG_CONTENT to dialogContent)
            }
        }

        // The enum is Parcelable, so a DialogResult value can be stored as the result value.
        @Parcelize
        enum class DialogResult : Parcelable {
            ACTION_TAPPED,
            CANCEL_TAPPED
        }

        @Parcelize
        data class DialogContent(
            @StringRes val actionButtonTitleRes: Int,
            @StringRes val cancelButtonTitleRes: Int,
            @DrawableRes val imageRes: Int
        ) : Parcelable
    }
}
