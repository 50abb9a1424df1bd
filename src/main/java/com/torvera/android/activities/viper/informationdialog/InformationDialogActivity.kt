/*
 * Shows a non-cancelable dialog with an image, an optional title and description, an optional
 * action button and a close button. Values arrive as intent extras. Button taps go to a presenter,
 * which asks `InformationDialogRouting` to finish the activity, either with the action URI as an
 * OK result or as cancelled.
 */
package com.torvera.android.activities.viper.informationdialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.torvera.android.activities.legacy.databinding.ActivityInformationDialogBinding
import com.torvera.android.activities.ui.components.tools.setTextOrVisibilityGone
import com.torvera.android.activities.ui.navigation.navigationController

open class InformationDialogActivity : Hilt_InformationDialogActivity() {
    private lateinit var binding: ActivityInformationDialogBinding
    private lateinit var presenter: InformationDialogContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With outside taps disabled, the dialog finishes only through its buttons, and each of
        // those sets a result first.
        setFinishOnTouchOutside(false)

        val router = InformationDialogRouting(navigationController)
        presenter = InformationDialogPresenter(router)

        binding.informationDialog.clipToOutline = true

        // A missing drawable extra reads as 0, which is passed to `setImageResource` as is.
        binding.image.setImageResource(intent.getIntExtra(EXTRA_IMAGE_DRAWABLE, 0))
        binding.titleText.setTextOrVisibilityGone(intent.getStringExtra(EXTRA_TITLE))
        binding.descriptionText.setTextOrVisibilityGone(intent.getStringExtra(EXTRA_DESCRIPTION))
        
        // The action button appears only for a non-null, non-empty action name. In that case
        // `EXTRA_ACTION_URI` is mandatory, and `requireNotNull` throws `IllegalArgumentException`
        // if it is absent. Intents from `createIntent` carry no action name, so they show only the
        // close button.
        intent.getStringExtra(EXTRA_ACTION_NAME).let {
            if (it.isNullOrEmpty()) {
                binding.actionButton.isVisible = false
            } else {
                binding.actionButton.isVisible = true
                binding.actionButton.text = it
                val actionUri = requireNotNull(intent.getStringExtra(EXTRA_ACTION_URI))
                binding.actionButton.setOnClickListener {
                    presenter.onActionRequested(actionUri)
                }
            }
        }

        // Finishes with `RESULT_CANCELED` and no data.
        binding.closeButton.setOnClickListener {
            presenter.onCloseRequested()
        }
    }

    companion object {
        /**
         * The key under which the routing stores the chosen action URI. The multiple-buttons
         * dialog's result parser reads the same key.
         */
        const val EXTRA_RESULT_KEY = "extra_result_key"
        const val EXTRA_IMAGE_DRAWABLE = "extra_image_drawable"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_DESCRIPTION = "extra_description"
        const val EXTRA_ACTION_NAME = "extra_action_name"
        const val EXTRA_ACTION_URI = "extra_action_uri"

        /** A dialog with an image, a title and a description, closed by its close button. */
        fun createIntent(context: Context, @DrawableRes resId: Int, title: String?, desc: String?): Intent =
            Intent(context, InformationDialogActivity::class.java)
                .putExtra(EXTRA_IMAGE_DRAWABLE, resId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DESCRIPTION, desc)
    }
}
