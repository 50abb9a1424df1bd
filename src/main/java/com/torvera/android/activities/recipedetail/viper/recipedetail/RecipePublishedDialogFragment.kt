/*
 * Dialog announcing that a recipe was published, with its image, title, a close button and a share
 * button. createDialog packs the four values into the fragment's arguments. Each getter reads its
 * value back from the arguments on every access, so the values come back whenever the fragment is
 * recreated. The view binding exists only between onCreateView and onDestroyView. The window
 * background is cleared in onResume so that only the root view's own background shows.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import coil.load
import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.databinding.FragmentRecipePublishedBinding
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.navigationController
import timber.log.Timber

internal class RecipePublishedDialogFragment : DialogFragment() {

    private var _binding: FragmentRecipePublishedBinding? = null
    /**
     * Throws when read outside the onCreateView to onDestroyView span, while _binding is null.
     */
    private val binding: FragmentRecipePublishedBinding
        get() = _binding!!

    private val title: String
        get() = arguments?.getString(PARAM_TITLE, "").orEmpty()

    private val imageUrl: String
        get() = arguments?.getString(PARAM_IMAGE_URL, "").orEmpty()

    private val shareMessage: String
        get() = arguments?.getString(PARAM_SHARE_MESSAGE, "").orEmpty()

    private val recipeUrl: String
        get() = arguments?.getString(PARAM_RECIPE_URL, "").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecipePublishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps children from drawing past the outline of the root's background.
        binding.root.clipToOutline = true
        binding.image.load(imageUrl) {
            defaultOptions()
            placeholder(R.drawable.publish_image_blank)
        }
        binding.title.text = title
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.share.setOnClickListener {
            Timber.d("openShareDialog:%s", shareMessage)
            // NOTE: Given message will be shared as `${message} ${uri}`
            val destination = OutgoingDestinations.share(requireContext(), "$shareMessage $recipeUrl", "published_recipe")
            // The share destination is opened first, and only then is this dialog closed.
            navigationController.navigate(destination)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the window's own background, only the root view's background frames the content.
        requireDialog().window?.setBackgroundDrawable(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases references to views that are destroyed while the fragment
        // itself may live on.
        _binding = null
    }

    companion object {
        private const val PARAM_TITLE = "title"
        private const val PARAM_IMAGE_URL = "image_url"
        private const val PARAM_SHARE_MESSAGE = "share_message"
        private const val PARAM_RECIPE_URL = "recipe_url"

        fun createDialog(
            title: String,
            imageUrl: String?,
            shareMessage: String,
            recipeUrl: String
        ): DialogFragment {
            val fragment = RecipePublishedDialogFragment()
            fragment.arguments = bundleOf(
                PARAM_TITLE to title,
                PARAM_IMAGE_URL to imageUrl,
                PARAM_SHARE_MESSAGE to shareMessage,
                PARAM_RECIPE_URL to recipeUrl
            )
            return fragment
        }
    }
}
