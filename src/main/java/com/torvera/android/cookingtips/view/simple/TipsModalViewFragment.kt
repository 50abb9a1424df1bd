/*
 * Presents a tips viewer as a bottom sheet. The sheet hosts a child TipsViewFragment for the tip
 * passed in the navigation arguments. When the dialog is shown, its behavior is set to skip the
 * collapsed state and peek at 90% of the screen height. The close icon acts as a back press. The
 * optional link button hands the previewed tip back to the previous destination through its saved
 * state and then dismisses the sheet.
 */
package com.torvera.android.cookingtips.view.simple

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.cookingtips.R
import com.torvera.android.cookingtips.databinding.FragmentBottomSheetTipsViewerBinding
import com.torvera.android.cookingtips.view.TipsViewFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import display.DisplayUtils
import extensions.setupNavigationIcon
import kotlin.math.roundToInt
import navargs.TipsViewModel
import delegates.viewBinding

class TipsModalViewFragment : BottomSheetDialogFragment() {

    /**
     * This binds to the view inflated in onCreateView, so it is usable only from onViewCreated
     * onward.
     */
    private val binding by viewBinding(FragmentBottomSheetTipsViewerBinding::bind)

    private val viewModel by navArgs<TipsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet_tips_viewer, container, false)
    }

    override fun getTheme(): Int {
        return R.style.TipsModalBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Behavior setup is deferred to show time, and the sheet is adjusted only when the
            // dialog is a BottomSheetDialog.
            setOnShowListener { di: DialogInterface -> onDialogShow(this, this@TipsModalViewFragment, di) }
        }
    }

    private fun onDialogShow(
        dialog: Dialog,
        fragment: TipsModalViewFragment,
        di: DialogInterface
    ) = dialog.let {
        (it as? BottomSheetDialog)?.run {
            val screenHeight = DisplayUtils.getScreenHeight(
                fragment.requireContext()
            )
            // Configures the sheet's behavior relative to the screen height
            behavior.skipCollapsed = true
            // Hiding skips the collapsed state. The peek height is derived from the screen: for
            // example, a 2000-pixel screen gives 1800.
            behavior.peekHeight = (screenHeight * 0.9).roundToInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tipsModalViewToolbar.setupNavigationIcon(R.drawable.ic_close) {
                this@TipsModalViewFragment.onToolbarNavigate(fragment = this@TipsModalViewFragment)
            }

            setupTipsButton()

            // Replacing rather than adding leaves a single tips view in the container if the view
            // is created again.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                R.id.tipsViewContainer,
                TipsViewFragment.newInstance(viewModel.previewedTip().id, true),
                resources.getString(R.string.tips_view_tag)
            )
            transaction.commit()
        }
    }

    private fun onToolbarNavigate(fragment: TipsModalViewFragment) {
        // Closing goes through the activity's back dispatcher instead of calling dismiss directly.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun FragmentBottomSheetTipsViewerBinding.setupTipsButton() = linkTipButton!!.run {
        // The button is shown only when the arguments allow linking. Otherwise it is removed from
        // the layout.
        visibility = if (viewModel.canLinkTip()) View.VISIBLE else View.GONE
        setOnClickListener {
            onTipsButtonClick(this@TipsModalViewFragment, it)
        }
    }

    private fun onTipsButtonClick(fragment: TipsModalViewFragment, view: View) = fragment.run {
        // The tip is stored before dismiss() runs, so the saved value is in place first.
        savePreviewedTip()
        dismiss()
    }

    private fun savePreviewedTip() {
        // If there is no previous back stack entry, nothing is stored, but the sheet is still
        // dismissed. The previous destination must read the same key string.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "PREVIEWED_TIP_LINKED_KEY",
            viewModel.previewedTip()
        )
    }
}
