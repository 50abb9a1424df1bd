/*
 * Shows the recipe report screen and turns events from its view model into navigation or toast
 * messages. The view model is built with the report taken from the navigation arguments.
 * onViewCreated applies window insets to the toolbar and sets up the toolbar. It then collects the
 * view model's events only while the view is at least STARTED. Each event kind maps to one
 * navigate call or, for a message, to dismissing the loading dialog held in backPressCallback and
 * showing a toast.
 */
package com.torvera.android.recipeactivity

import navigation.RecipeNavigation
import transitions.withFadeAnimations
import transitions.withSlideAnimations
import com.torvera.android.recipeactivity.R.dimen as Dimens
import com.torvera.android.recipeactivity.R.layout as Layouts
import recipereport.RecipeReportFragmentArgs
import recipereport.RecipeReportViewModel
import com.torvera.android.recipeactivity.achievement.RecipeCommentEvent
import com.torvera.android.recipeactivity.databinding.FragmentRecipeReportBinding
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.Comment
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.UserCommentsInitialData
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import extensions.setupWindowInsets as applyWindowInsets
import extensions.setupNavigationUp
import extensions.showToast
import kotlinx.coroutines.launch
import loading.LoadingDialog
import delegates.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecipeReportFragment : Fragment(Layouts.fragment_recipe_report) {

    private val binding by viewBinding(FragmentRecipeReportBinding::bind)
    private val args by navArgs<RecipeReportFragmentArgs>()
    /**
     * The navigation args are read when the view model is first created, so they must already be
     * present at that point.
     */
    private val viewModel: RecipeReportViewModel by viewModel { parametersOf(args.report) }
    /**
     * Despite its name this holds a LoadingDialog; it is added as a view lifecycle observer in
     * onViewCreated and dismissed when a message event arrives.
     */
    private val backPressCallback = LoadingDialog()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda supplies the toolbar as the view that receives the insets.
        applyWindowInsets(this) { getToolbarView() }
        setupToolbar()

        val events = viewModel.events
        // The coroutine runs in the fragment's scope, but flowWithLifecycle cancels collection
        // when the view drops below STARTED and restarts it on return. Events are therefore not
        // handled while the screen is stopped.
        lifecycleScope.launch {
            events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }

        // The dialog observes the view lifecycle rather than the fragment's, so it gets the events
        // that end at view destruction.
        viewLifecycleOwner.lifecycle.addObserver(backPressCallback)
    }

    private fun handleEvent(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.OpenRecipeView -> navigateToRecipeView(event.recipeId)
            is RecipeCommentEvent.OpenRecipe -> navigateToRecipe(event.recipeId)
            is RecipeCommentEvent.OpenUserComments -> navigateToUserComments()
            is RecipeCommentEvent.OpenRecipeSearch -> navigateToRecipeSearch()
            is RecipeCommentEvent.OpenCooksnap -> navigateToCooksnap(event.comment)
            is RecipeCommentEvent.ShowMessage -> {
                // The dialog is dismissed first, so the message is shown with no loading dialog
                // up.
                backPressCallback.dismiss()
                requireActivity().showToast(event.message)
            }
        }
    }

    private fun navigateToRecipeSearch() {
        findNavController().navigate(
            RecipeNavigation.recipeSearch(),
            NavOptions.Builder().withFadeAnimations().build()
        )
    }

    private fun navigateToRecipe(recipeId: String) {
        findNavController().navigate(
            RecipeNavigation.recipe(recipeId.toRecipeId()),
            NavOptions.Builder().withSlideAnimations().build()
        )
    }

    private fun navigateToUserComments() {
        // This route opens with the default initial data and, unlike the recipe routes, passes no
        // custom animations.
        findNavController().navigate(RecipeNavigation.userComments(UserCommentsInitialData.DEFAULT))
    }

    private fun navigateToRecipeView(recipeId: String) {
        findNavController().navigate(
            RecipeNavigation.recipeView(
                RecipeViewBundle(
                    recipeId = recipeId.toRecipeId(),
                    findMethod = FindMethod.UNKNOWN
                )
            ),
            NavOptions.Builder().withSlideAnimations().build()
        )
    }

    /**
     * Builds a cooksnap preview from the comment and records the visit with FindMethod.ACHIEVEMENT
     * in the logging context.
     */
    private fun navigateToCooksnap(comment: Comment) {
        findNavController().navigate(
            RecipeNavigation.cooksnapDetail(
                CooksnapDetailBundle(
                    previewingCooksnap = comment.toCooksnap(false),
                    loggingContext = LoggingContext(FindMethod.ACHIEVEMENT)
                )
            )
        )
    }

    private fun getToolbarView(): View = binding.toolbar

    private fun setupToolbar() {
        binding.toolbar.setupNavigationUp { onNavigateUpClicked() }
        // getDimension returns the resource already converted to pixels, which is what
        // setElevation takes.
        ViewCompat.setElevation(binding.toolbar, resources.getDimension(Dimens.toolbar_elevation))
    }

    private fun onNavigateUpClicked() {
        // Up is routed through the activity's back dispatcher, so any registered back callbacks
        // handle it the same way as a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
