/*
 * Hosts the saved-recipe card in a DialogFragment and reports the user's choice through the
 * Fragment Result API. A tap posts a bundle under the request key TAG that holds a Parcelable
 * DialogResult, then dismisses the dialog. The listener passes the received bundle to
 * isActionTapped to turn it into a Boolean.
 */
package com.torvera.android.activities.viper.cookpadmain.savedrecipedialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import kotlinx.parcelize.Parcelize

class SavedRecipeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Makes the window background transparent so only the Surface's rounded card shows,
            // with no default dialog background colour visible behind its corners.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each callback posts its result before calling dismiss. A back press or an
                // outside tap closes the dialog without posting any result.
                SavedRecipeDialog(
                    onActionButtonClick = {
                        setFragmentResult(TAG, bundleOf(DIALOG_RESULT_KEY to DialogResult.ACTION_TAPPED))
                        dismiss()
                    },
                    onCancelButtonClick = {
                        setFragmentResult(TAG, bundleOf(DIALOG_RESULT_KEY to DialogResult.CANCEL_TAPPED))
                        dismiss()
                    }
                )
            }
        }

    companion object {

        private const val DIALOG_RESULT_KEY = "dialog_result"

        private const val TAG = "SavedRecipeDialogFragment"

        /**
         * A missing key, or a bundle from elsewhere, yields null, so anything other than an
         * explicit action tap gives false.
         */
        fun isActionTapped(bundle: Bundle): Boolean =
            when (BundleCompat.getParcelable(bundle, DIALOG_RESULT_KEY, DialogResult::class.java)) {
                DialogResult.ACTION_TAPPED -> true
                DialogResult.CANCEL_TAPPED -> false
                null -> false
            }

        fun newInstance(): SavedRecipeDialogFragment = SavedRecipeDialogFragment()

        /**
         * Parcelize generates the Parcelable implementation, which lets bundleOf store the enum
         * and lets BundleCompat read it back.
         */
        @Parcelize
        enum class DialogResult : Parcelable {
            ACTION_TAPPED,
            CANCEL_TAPPED,
        }
    }
}
