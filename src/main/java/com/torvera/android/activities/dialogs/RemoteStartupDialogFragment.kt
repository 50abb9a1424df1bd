/*
 * Shows a startup dialog whose labels, photo and photo aspect ratio come from a DialogContent
 * passed in the fragment arguments, and reports which button was tapped back to the caller.
 * newInstance stores the content under dialog_content. onViewCreated reads it back through the
 * dialogContent getter, fills in the views, starts the photo load and wires up both buttons. Each
 * button publishes a DialogResult under the fragment-result key RemoteStartupDialogFragment and
 * then dismisses the dialog, so a listener must be registered under that same key to receive the
 * result.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transition.CrossfadeTransition

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentRemoteStartupDialogBinding
import com.torvera.android.activities.puree.daifuku.logs.category.RemoteStartupDialogLog
import com.torvera.android.activities.puree.daifuku.logs.send

import kotlinx.parcelize.Parcelize

class RemoteStartupDialogFragment : DialogFragment() {

    companion object {
        /**
         * This is the only way shown to supply the arguments. A fragment created any other way
         * makes the dialogContent getter throw.
         */
        fun newInstance(dialogContent: DialogContent): RemoteStartupDialogFragment {
            return RemoteStartupDialogFragment().apply {
                arguments = bundleOf(
                    "dialog_content" to dialogContent,
                )
            }
        }

        /**
         * The enum is Parcelable so that bundleOf can put it into the result bundle.
         */
        @Parcelize
        enum class DialogResult : Parcelable {
            ACTION_TAPPED,
            CANCEL_TAPPED
        }

        @Parcelize
        data class DialogContent(
            val primaryButtonLabel: String,
            val closeButtonLabel: String,
            val photoUrl: String,
            val photoAspectRatio: Float,
            val identifier: String
        ) : Parcelable
    }

    private lateinit var binding: FragmentRemoteStartupDialogBinding

    /**
     * The transparent window background leaves only the inflated layout visible, without the
     * default dialog frame behind it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemoteStartupDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            actionButton.text = dialogContent.primaryButtonLabel
            cancelButton.text = dialogContent.closeButtonLabel

            (frameLayout.layoutParams as ConstraintLayout.LayoutParams)
                .dimensionRatio = "${dialogContent.photoAspectRatio}:1"
            // The frame's ratio is width:height, so photoAspectRatio 1.5 becomes "1.5:1" and the
            // frame is two thirds as tall as it is wide. The blank_image placeholder shows until
            // the load finishes, and the result then cross-fades in.
            imageView.load(dialogContent.photoUrl) {
                placeholder(R.drawable.blank_image)
                transitionFactory(CrossfadeTransition.Factory())
                listener(object : ImageRequest.Listener {
                    // The progress view is hidden whether the load fails or succeeds, but the
                    // showImage log with the content's identifier is sent only on success.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.progressView.isGone = true
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        binding.progressView.isGone = true
                        RemoteStartupDialogLog.showImage(dialogContent.identifier).send()
                    }
                })
            }
            actionButton.setOnClickListener(::onActionButtonClicked)
            cancelButton.setOnClickListener(::onCancelButtonClicked)
        }
    }

    /**
     * The result is set before dismiss is called. Closing the dialog any other way sets no result
     * in this class.
     */
    private fun onActionButtonClicked(view: View) {
        setFragmentResult(
            "RemoteStartupDialogFragment",
            bundleOf(
                "dialog_result" to DialogResult.ACTION_TAPPED
            )
        )
        dismiss()
    }

    private fun onCancelButtonClicked(view: View) {
        setFragmentResult(
            "RemoteStartupDialogFragment",
            bundleOf(
                "dialog_result" to DialogResult.CANCEL_TAPPED
            )
        )
        dismiss()
    }

    /**
     * The content is re-read from the arguments on each access. requireNotNull throws
     * IllegalArgumentException when the arguments or the dialog_content entry are missing.
     */
    private val dialogContent: DialogContent
        get() {
            return requireNotNull(
                arguments?.let {
                    BundleCompat.getParcelable(
                        it,
                        "dialog_content",
                        DialogContent::class.java
                    )
                }
            )
        }
}
