/*
 * Shows a non-cancelable dialog with a positive and a negative button, an optional image or two,
 * and an optional title and description. All of these are read from intent extras. The shared
 * presenter and routing finish it: the action button returns the action URI as an OK result, or
 * cancels when no URI is set, and the close button always cancels. Optional HakariLog keys are
 * sent when the dialog is shown and when each button is tapped. `createActivityResultContract`
 * builds the launching intent and parses the result back into the URI.
 */
package com.torvera.android.activities.viper.informationdialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import coil.load
import coil.size.Dimension
import coil.size.Size
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityInformationMultipleButtonsDialogBinding
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.result.contract.InformationMultipleButtonsDialogActivityInput
import com.torvera.android.activities.result.contract.InformationMultipleButtonsDialogActivityResultContract
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.tools.setTextOrVisibilityGone
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity

open class InformationMultipleButtonsDialogActivity : TorveraBaseActivity() {
    private lateinit var binding: ActivityInformationMultipleButtonsDialogBinding
    private lateinit var presenter: InformationDialogContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformationMultipleButtonsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setFinishOnTouchOutside(false)

        val router = InformationDialogRouting(navigationController)
        presenter = InformationDialogPresenter(router)

        // Clips the container's children to the container's outline.
        binding.container.clipToOutline = true
        // A URL takes precedence: when it is present, both drawable extras are ignored and
        // `image2` keeps its layout visibility.
        intent.getStringExtra(EXTRA_IMAGE_URL).let { imageUrl ->
            if (imageUrl != null) {
                binding.image.isVisible = true
                binding.image.load(imageUrl) {
                    // Load the image at its original size
                    size(Size(Dimension.Undefined, Dimension.Undefined))
                    defaultOptions()
                    // The same blank drawable is shown both while loading and when the load fails,
                    // so a failed load looks like an empty image.
                    placeholder(R.drawable.blank_image)
                    error(R.drawable.blank_image)
                }
            } else {
                // 0 means no image. The contract writes 0 for a null `input.drawable`, so the view
                // is hidden in that case.
                val imageDrawable = intent.getIntExtra(EXTRA_IMAGE_DRAWABLE, 0)
                if (imageDrawable == 0) {
                    binding.image.isVisible = false
                } else {
                    binding.image.isVisible = true
                    binding.image.setImageResource(imageDrawable)
                }

                // The second image is handled only in the non-URL branch, and it uses the same
                // 0-means-hidden rule.
                val imageDrawable2 = intent.getIntExtra(EXTRA_IMAGE_DRAWABLE2, 0)
                if (imageDrawable2 == 0) {
                    binding.image2.isVisible = false
                } else {
                    binding.image2.isVisible = true
                    binding.image2.setImageResource(imageDrawable2)
                }
            }
        }

        binding.titleText.setTextOrVisibilityGone(intent.getStringExtra(EXTRA_TITLE))
        binding.descriptionText.setTextOrVisibilityGone(intent.getStringExtra(EXTRA_DESCRIPTION))

        // The action button label is mandatory; a missing extra throws `IllegalArgumentException`
        // during `onCreate`.
        binding.actionButton.text = requireNotNull(intent.getStringExtra(EXTRA_ACTION_NAME))
        // Read once here. When it is null, the action button behaves like the close button and
        // finishes as cancelled.
        val actionUrl = intent.getStringExtra(EXTRA_ACTION_URI)
        binding.actionButton.setOnClickListener {
            // The log is sent before the presenter finishes the activity, and only when a key was
            // supplied.
            intent.getStringExtra(EXTRA_HAKARI_KEY_POSITIVE_CLICKED)?.let {
                HakariLog.send(it)
            }
            if (actionUrl != null) {
                presenter.onActionRequested(actionUrl)
            } else {
                presenter.onCloseRequested()
            }
        }
        // The close button label is mandatory, with the same failure as the action label.
        binding.closeButton.text = requireNotNull(intent.getStringExtra(EXTRA_CANCEL_NAME))
        binding.closeButton.setOnClickListener {
            intent.getStringExtra(EXTRA_HAKARI_KEY_NEGATIVE_CLICKED)?.let {
                HakariLog.send(it)
            }
            presenter.onCloseRequested()
        }

        // Sent on every `onCreate`, so a recreated activity logs the show event again.
        intent.getStringExtra(EXTRA_HAKARI_KEY_SHOW)?.let {
            HakariLog.send(it)
        }
    }

    companion object {
        /**
         * `createActivityResultContract` never sets this extra, so the URL branch runs only for
         * intents built some other way.
         */
        const val EXTRA_IMAGE_URL = "extra_image_url"
        const val EXTRA_IMAGE_DRAWABLE = "extra_image_drawable"
        const val EXTRA_IMAGE_DRAWABLE2 = "extra_image_drawable2"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_DESCRIPTION = "extra_description"
        const val EXTRA_ACTION_NAME = "extra_action_name"
        const val EXTRA_ACTION_URI = "extra_action_uri"
        const val EXTRA_CANCEL_NAME = "extra_cancel_name"
        const val EXTRA_HAKARI_KEY_SHOW = "extra_hakari_key_show"
        const val EXTRA_HAKARI_KEY_POSITIVE_CLICKED = "extra_hakari_key_positive_clicked"
        const val EXTRA_HAKARI_KEY_NEGATIVE_CLICKED = "extra_hakari_key_negative_clicked"

        /** Opens the dialog with the input's extras; the result is the action URI that its action button was tapped for. */
        fun createActivityResultContract(): InformationMultipleButtonsDialogActivityResultContract =
            object : InformationMultipleButtonsDialogActivityResultContract() {
                // Null drawables become 0 so that `onCreate` hides the matching image. Every other
                // input is copied under its key as is, and null strings remain absent when read.
                override fun createIntent(context: Context, input: InformationMultipleButtonsDialogActivityInput): Intent =
                    Intent(context, InformationMultipleButtonsDialogActivity::class.java)
                        .putExtra(EXTRA_IMAGE_DRAWABLE, input.drawable ?: 0)
                        .putExtra(EXTRA_IMAGE_DRAWABLE2, input.drawable2 ?: 0)
                        .putExtra(EXTRA_TITLE, input.title)
                        .putExtra(EXTRA_DESCRIPTION, input.description)
                        .putExtra(EXTRA_ACTION_NAME, input.actionName)
                        .putExtra(EXTRA_ACTION_URI, input.actionUri)
                        .putExtra(EXTRA_CANCEL_NAME, input.cancelName)
                        .putExtra(EXTRA_HAKARI_KEY_SHOW, input.hakariKeyShow)
                        .putExtra(EXTRA_HAKARI_KEY_POSITIVE_CLICKED, input.hakariKeyActionButtonClicked)
                        .putExtra(EXTRA_HAKARI_KEY_NEGATIVE_CLICKED, input.hakariKeyCloseButtonClicked)

                // Returns the URI only for `RESULT_OK` with a data intent. For example, tapping
                // the action with URI "x" yields "x", while the close button, a missing URI or a
                // cancel all yield null. It reads `InformationDialogActivity.EXTRA_RESULT_KEY`
                // because the shared routing writes under that key.
                override fun parseResult(resultCode: Int, intent: Intent?): String? =
                    intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra(InformationDialogActivity.EXTRA_RESULT_KEY)
            }
    }
}
