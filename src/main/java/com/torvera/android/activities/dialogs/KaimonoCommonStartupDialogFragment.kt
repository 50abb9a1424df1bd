/*
 * Shows a startup dialog whose button labels and image come from a Parcelable DialogContent that
 * newInstance places in the arguments. onCreateView inflates the binding and onViewCreated wires
 * it. Each button posts a DialogResult under the request key TAG through the Fragment Result API
 * and then dismisses the dialog. Callers listen under that request key and read the enum from
 * KEY_DIALOG_RESULT.
 */
package com.torvera.android.activities.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.torvera.android.activities.legacy.databinding.FragmentKaimonoCommonStartupDialogBinding
import kotlinx.parcelize.Parcelize

class KaimonoCommonStartupDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentKaimonoCommonStartupDialogBinding

    /**
     * This is read again on each access and throws if the fragment was created without
     * newInstance, because the arguments then lack the content.
     */
    private val dialogContent: DialogContent
        get() = requireNotNull(arguments?.getParcelable(KEY_DIALOG_CONTENT))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // A transparent window background replaces the default dialog background, so only what the
        // inflated layout draws is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog framework adds the view itself.
        binding = FragmentKaimonoCommonStartupDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            actionButton.setText(dialogContent.actionButtonTitleRes)
            cancelButton.setText(dialogContent.cancelButtonTitleRes)
            image.setImageResource(dialogContent.imageRes)
            actionButton.setOnClickListener {
                // The result is set before dismiss so a listener registered for TAG receives it.
                // Dismissing any other way, without a button tap, sets no result.
                setFragmentResult(TAG, bundleOf(KEY_DIALOG_RESULT to DialogResult.ACTION_TAPPED))
                dismiss()
            }
            cancelButton.setOnClickListener {
                setFragmentResult(TAG, bundleOf(KEY_DIALOG_RESULT to DialogResult.CANCEL_TAPPED))
                dismiss()
            }
        }
    }

    companion object {
        private const val KEY_DIALOG_CONTENT = "dialog_content"

        // Request key under which the dialog result is delivered
        private const val TAG = "KaimonoCommonStartupDialogFragment"

        const val KEY_DIALOG_RESULT = "dialog_result"

        /**
         * The FragmentManager keeps the arguments when it recreates the fragment, so the content
         * is restored after a configuration change without extra saved state.
         */
        fun newInstance(dialogContent: DialogContent): KaimonoCommonStartupDialogFragment {
            return KaimonoCommonStartupDialogFragment().apply {
                arguments = bundleOf(KEY_DIALOG_CONTENT to dialogContent)
            }
        }

        @Parcelize
        data class DialogContent(
            @StringRes val actionButtonTitleRes: Int,
            @StringRes val cancelButtonTitleRes: Int,
            @DrawableRes val imageRes: Int,
        ) : Parcelable

        @Parcelize
        enum class DialogResult : Parcelable {
            ACTION_TAPPED,
            CANCEL_TAPPED
        }
    }
}
