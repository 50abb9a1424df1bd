/*
 * Dialog shown after a recipe is published. createDialog packs a title, an image URL, a share
 * message and a recipe URL into the fragment's arguments, and getters read them back on each
 * access. onViewCreated loads the image and sets the title, then wires the close button to
 * dismiss. The share button joins the message and URL, launches a share intent and then dismisses.
 */
package com.torvera.android.activities.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentRecipePublishedBinding
import com.torvera.android.activities.navigation.OutgoingIntent
import com.torvera.android.activities.ui.glide.GlideApp
import com.google.android.gms.internal.ads.i5_2
import logging.AppLogger
import viewbinding.viewBinding

class RecipePublishedDialogFragment : DialogFragment(R.layout.fragment_recipe_published) {

    // Binds the view through the generated binding's static bind(View) method.
    private val binding: FragmentRecipePublishedBinding by viewBinding {
        FragmentRecipePublishedBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentRecipePublishedBinding
    }

    private val title: String
        get() {
            // Falls back to an empty string when there are no arguments, no key or a stored null,
            // so the getters never return null.
            return arguments?.getString(ARG_TITLE, "") ?: ""
        }

    private val imageUrl: String
        get() {
            // A null imageUrl passed to createDialog reads back here as an empty string.
            return arguments?.getString(ARG_IMAGE_URL, "") ?: ""
        }

    private val shareMessage: String
        get() {
            return arguments?.getString(ARG_SHARE_MESSAGE, "") ?: ""
        }

    private val recipeUrl: String
        get() {
            return arguments?.getString(ARG_RECIPE_URL, "") ?: ""
        }

    override fun onResume() {
        super.onResume()
        requireDialog().window?.let {
            // Clears the window's own background, so only the layout's background is drawn.
            it.setBackgroundDrawable(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clips child views, including the image, to the root's outline, such as a rounded
        // background shape.
        binding.root.clipToOutline = true
        GlideApp.with(this)
            .load(imageUrl)
            .defaultOptions()
            .error(R.drawable.publish_image_blank)
            .into(binding.image)
        binding.title.text = title
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.share.setOnClickListener {
            AppLogger.d("openShareDialog:%s", shareMessage)
            // A message of "Try this" and a recipe URL u give "Try this u"; an empty URL leaves a
            // trailing space.
            val shareText = shareMessage + " " + recipeUrl
            val intent = OutgoingIntent.share(requireContext(), shareText, "published_recipe")
            requireActivity().startActivity(intent)
            // The dialog closes after the share activity is started, so it is not still showing
            // when the user returns.
            dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_SHARE_MESSAGE = "share_message"
        private const val ARG_RECIPE_URL = "recipe_url"

        fun createDialog(
            title: String,
            imageUrl: String?,
            shareMessage: String,
            recipeUrl: String
        ): DialogFragment {
            // Values travel only through the arguments bundle, which the fragment framework
            // restores when it recreates the fragment.
            val fragment = RecipePublishedDialogFragment()
            // These keys must match the ones the getters read.
            fragment.arguments = i5_2.i(
                ARG_TITLE to title,
                ARG_IMAGE_URL to imageUrl,
                ARG_SHARE_MESSAGE to shareMessage,
                ARG_RECIPE_URL to recipeUrl
            )
            return fragment
        }
    }
}
