/*
 * Shows a confirmation screen for a newly published recipe, filling its title, subtitle and image
 * from navigation arguments. The Done and Share buttons send actions to
 * `RecipePublishedPresenter`. The fragment collects the events the presenter returns and turns
 * each one into navigation or a share call. `Finish` pops this screen, hides the keyboard and
 * navigates onward, while `ShareRecipe` passes the recipe id to `ShareHelper` with share-icon
 * logging data.
 */
package com.torvera.android.recipe.publish.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ShareLogEventRef
import com.torvera.android.entity.ShareSNSType
import com.torvera.android.entity.Via
import com.torvera.android.recipe.R
import com.torvera.android.recipe.databinding.FragmentRecipePublishedBinding
import com.google.android.material.appbar.MaterialToolbar
import events.RecipePublishedAction
import events.RecipePublishedEvent
import extensions.ToolbarHelper
import extensions.hideKeyboard
import kotlinx.coroutines.launch
import navigation.RecipeNavigationDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import published.RecipePublishedArgsViewModel
import published.RecipePublishedPresenter
import sharing.ShareHelper
import viewbinding.viewBinding

class RecipePublishedFragment : Fragment(R.layout.fragment_recipe_published) {

    private val binding by viewBinding(FragmentRecipePublishedBinding::bind)

    private val args by navArgs<RecipePublishedArgsViewModel>()

    private val presenter: RecipePublishedPresenter by viewModel()

    /**
     * The fragment itself is passed as a Koin parameter when the share helper is built.
     */
    private val shareLogger: ShareHelper by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is supplied through a lambda, so the binding is read only when the helper
        // asks for it.
        ToolbarHelper.attach(this@RecipePublishedFragment) { toolbarView }

        bindRecipe()

        val events = presenter.events()
        lifecycleScope.launch {
            // Collection runs in the fragment's scope but is gated on the view lifecycle, so it
            // pauses below STARTED and resumes on return.
            events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                forwardEvent(event)
            }
        }
    }

    private fun bindRecipe() {
        binding.publishedRecipeTitle.text = args.publishedRecipe().title

        binding.publishedRecipeCaption.text = args.publishedRecipe().subtitle

        // The same placeholder drawable is shown while loading and when loading fails.
        binding.recipeSuccessImageView.load(args.publishedRecipe().image) {
            placeholder(R.drawable.placeholder_image)
            error(R.drawable.placeholder_image)
        }

        binding.publishedRecipeDone.setOnClickListener {
            presenter.dispatch(RecipePublishedAction.DoneClicked)
        }

        binding.publishedRecipeShare.setOnClickListener {
            // The recipe id is read from the arguments on each click.
            presenter.dispatch(RecipePublishedAction.ShareClicked(args.publishedRecipe().recipeId))
        }
    }

    private fun forwardEvent(event: RecipePublishedEvent) {
        when (event) {
            is RecipePublishedEvent.Finish -> {
                // Popping first means the next destination is pushed onto the entry below this
                // screen, so pressing back does not return to the confirmation.
                dismissScreen()
                findNavController().navigate(
                    RecipeNavigationDirections.publishedRecipeDirections()
                )
            }
            is RecipePublishedEvent.ShareRecipe -> {
                shareLogger.share(
                    shareContent = ShareSNSType.Recipe(event.recipeId),
                    loggingContext = LoggingContext(
                        via = Via.SHARE_ICON,
                        eventRef = ShareLogEventRef.RECIPE_POST
                    )
                )
            }
        }
    }

    /**
     * This getter reads the binding on every access, so it is only valid while the view exists.
     */
    private val toolbarView: MaterialToolbar
        get() = binding.recipePublishedToolbar

    private fun dismissScreen() {
        findNavController().popBackStack()
        // The view can already be null at this point, in which case the keyboard is not hidden.
        view?.hideKeyboard()
    }
}
