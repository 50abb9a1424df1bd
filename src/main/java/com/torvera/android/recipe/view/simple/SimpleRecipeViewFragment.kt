/*
 * Shows a recipe page as a Fragment whose UI is a Compose screen fed by RecipeViewModel. The
 * recipe id and find method from the navigation arguments are passed through Koin parameters to
 * both RecipeViewModel and CookingModeObserver. Once the view exists, two collectors tied to the
 * view lifecycle read the view model's event flow and dialog-state flow. They drive one shared
 * LoadingDialog, toasts, a confirmation dialog and navigation. The Compose content draws the
 * recipe only for a success result, and picks which named Koin linkifiers to use from the state's
 * useRecipeIdLinks flag.
 */
package com.torvera.android.recipe.view.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Result
import com.torvera.android.entity.Text
import com.torvera.android.recipe.view.RecipeCommentEvent
import com.torvera.android.recipe.view.RecipeDialogViewState
import com.torvera.android.recipe.view.RecipeViewEvent
import com.torvera.android.recipe.view.RecipeViewModel
import com.torvera.android.recipe.view.RecipeViewUiEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import designsystem.AppTheme
import loading.LoadingDialog
import extensions.colorFromAttribute
import extensions.setErrorMessage
import extensions.showToast
import featureflags.Feature
import featureflags.FeatureFlags
import kotlinx.coroutines.launch
import linkify.MentionLinkifier
import linkify.TextLinkifier
import navigation.RecipeNavigation
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import recipelinks.RecipeTipLinkParams
import recipeviewstate.CookingModeObserver
import simplerecipeview.RecipeViewArgs
import simplerecipeview.SimpleRecipeViewScreen
import uiresources.R
import ui.ComposeViewFactory

class SimpleRecipeViewFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments bundle, which either navigation or newInstance
     * supplies.
     */
    private val navArgs: RecipeViewArgs by navArgs()

    /**
     * The factory lambda runs only when the view model is first created, so the arguments must
     * already be set by then.
     */
    private val viewModel: RecipeViewModel by viewModel { createRecipeViewParams() }

    private val featureToggles: FeatureFlags by inject()

    /**
     * A single instance shared by the event handler, the dialog-state collector and the Compose
     * error branch, so any of them can close a spinner that another one opened.
     */
    private val progressDialog = LoadingDialog()
    /**
     * Gets only the recipe id and find method; it is first touched in onCreate, which is where it
     * gets created.
     */
    private val extraViewModel: CookingModeObserver by viewModel { createViewModelParams() }

    companion object {
        /**
         * For callers that don't use navigation: it builds the same argument bundle by hand, with
         * the find method fixed to FindMethod.RECIPE.
         */
        fun newInstance(recipeId: String) = SimpleRecipeViewFragment().apply {
            arguments = RecipeViewArgs(
                recipeId,
                FindMethod.RECIPE
            ).toBundle()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    private fun isRecipeAdviceEnabled(): Boolean =
        featureToggles.isEnabled(Feature.RECIPE_ADVICE)

    private fun observeDialogViewState() {
        // flowWithLifecycle stops collecting while the view is below STARTED and starts a fresh
        // collection when it is started again, so dialogs and toasts are never shown for a stopped
        // view.
        lifecycleScope.launch {
            viewModel.dialogViewStates()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                    when (viewState) {
                        is RecipeDialogViewState.Progress.Show ->
                            progressDialog.show(requireContext(), viewState.message)
                        // Hide only closes the spinner, while HideWithMessage also shows a toast
                        // after closing it.
                        RecipeDialogViewState.Progress.Hide -> progressDialog.dismiss()

                        is RecipeDialogViewState.Progress.HideWithMessage -> {
                            progressDialog.dismiss()
                            requireContext().showToast(viewState.message)
                        }

                        is RecipeDialogViewState.ShowConfirmDialog -> showConfirmDialog(viewState.message)

                        is RecipeDialogViewState.Idle, is RecipeDialogViewState.Hidden -> Unit
                    }
                }
        }
    }

    /**
     * Every event first closes the progress dialog, so even an event this page ignores ends a
     * spinner that is showing.
     */
    @Suppress("LongMethod")
    private fun handleEvent(event: RecipeViewEvent) {
        progressDialog.dismiss()
        // Only a few events apply to the simple recipe view; the rest are ignored.
        when (event) {
            // Only navigation back, closing the spinner and opening the media viewer do anything
            // here; every other branch is an explicit no-op.
            RecipeViewEvent.NavigateBack -> navigateBack()
            RecipeViewEvent.DismissProgress -> dismissProgress()
            is RecipeViewEvent.OpenUserProfile -> Unit
            is RecipeViewEvent.OpenPhotoComment -> Unit
            is RecipeViewEvent.OpenRecipeEditor -> Unit
            is RecipeViewEvent.ShowReportDialog -> Unit
            RecipeViewEvent.ScrollToComments -> Unit

            is RecipeViewEvent.OpenMediaViewer -> {
                // The attachment list is turned into an array for the gallery destination, and the
                // start position is passed through unchanged.
                findNavController().navigate(
                    RecipeNavigation.mediaGallery(
                        event.mediaAttachments.toTypedArray(),
                        event.position
                    )
                )
            }

            is RecipeViewEvent.OpenSearch -> Unit
            is RecipeViewEvent.ShowTranslation -> Unit
            is RecipeViewEvent.ShowErrorMessage -> Unit
            is RecipeViewEvent.OpenReactions -> Unit
            is RecipeViewEvent.OpenTipDetail -> Unit
            is RecipeViewEvent.OpenCookingLog -> Unit
            RecipeViewEvent.RequestLogin -> Unit
            is RecipeViewEvent.ShowBookmarkResult -> Unit
            is RecipeCommentEvent.OpenCommentReplies -> Unit
            is RecipeCommentEvent.OpenCommentAttachment -> Unit
            is RecipeViewEvent.OpenWebLink -> Unit
            RecipeViewEvent.OpenPremiumPaywall -> Unit
            RecipeViewEvent.ShowKeyboard -> Unit
            is RecipeViewEvent.OpenCommentThread -> Unit
            is RecipeViewEvent.ShareRecipe -> Unit
            // The full page's events, which this page's view model does not send.
            else -> Unit
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The dialog-state collector
     * passes no onConfirm, so a confirm from there is reported to the view model as
     * DialogConfirmed.
     */
    private fun showConfirmDialog(message: Text, onConfirm: (() -> Unit)? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_confirmation_title)
            .setErrorMessage(message)
            .setPositiveButton(R.string.dialog_confirm) { _, _ -> onConfirmClicked(onConfirm) }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancelClicked() }
            .setCancelable(false)
            .show()
    }

    private fun onConfirmClicked(onConfirm: (() -> Unit)?) {
        if (onConfirm == null)
            viewModel.onViewEvent(RecipeViewUiEvent.DialogConfirmed)
        else
            onConfirm()
    }

    /**
     * Cancelling the confirmation leaves the page instead of going back to the recipe.
     */
    private fun onCancelClicked() {
        navigateBack()
    }

    /**
     * Only recipeId and findMethod come from the arguments. The keyboard is fixed hidden, the
     * comment input is empty with no image, there is no walkthrough step, and ads are off.
     */
    private fun createRecipeViewParams(): ParametersHolder {
        return parametersOf(
            RecipeViewModel.Params(
                recipeId = navArgs.recipeId,
                isKeyboardVisible = false,
                commentInput = RecipeViewModel.CommentInput(
                    false,
                    text = "",
                    imageUri = null
                ),
                findMethod = navArgs.findMethod,
                walkthroughStep = null,
                tpoRecipeViewAdsEnabled = false
            )
        )
    }

    /**
     * Positional parameters: the recipe id comes first and the find method second, and the Koin
     * definition reads them in that order.
     */
    private fun createViewModelParams(): ParametersHolder {
        return parametersOf(
            navArgs.recipeId,
            navArgs.findMethod
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the shared dialog with the view lifecycle so it receives that lifecycle's
        // callbacks.
        viewLifecycleOwner.lifecycle.addObserver(progressDialog)
        // Launched in onViewCreated because viewLifecycleOwner is only available once the view
        // exists.
        lifecycleScope.launch {
            viewModel.events()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }
        observeDialogViewState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, before any view is created, so recreating the
        // view does not call this again.
        extraViewModel.onFragmentCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(this@SimpleRecipeViewFragment) {
        // collectAsStateWithLifecycle stops reading while the view is below STARTED, and each new
        // value recomposes this block.
        val recipeViewResult = viewModel.recipeViewState().collectAsStateWithLifecycle().value
        when (recipeViewResult) {
            is Result.Success -> {
                val context = LocalContext.current
                val colorPrimary = requireContext().colorFromAttribute(R.attr.colorPrimary)
                val linkColor = AppTheme.colors.link
                // These Koin lookups run on every recomposition of the success branch, because
                // nothing remembers their results.
                val linkifyHandler: MentionLinkifier = get(named("mentionify")) {
                    parametersOf(context, findNavController(), linkColor.toArgb(), colorPrimary)
                }
                val recipeTipLinkParams: RecipeTipLinkParams = get { parametersOf(context) }
                // With useRecipeIdLinks true, it resolves "linkify_torvera_with_recipe_id" with
                // four parameters, including colorPrimary. With false, it resolves
                // "linkify_torvera" with three. Each parameter list has to match its named
                // definition.
                val linkifyOnlyTorvera: TextLinkifier = if (recipeViewResult.data.useRecipeIdLinks) {
                    get(named("linkify_torvera_with_recipe_id")) {
                        parametersOf(context, findNavController(), linkColor.toArgb(), colorPrimary)
                    }
                } else {
                    get(named("linkify_torvera")) {
                        parametersOf(requireContext(), findNavController(), linkColor.toArgb())
                    }
                }
                // Both ingredient variants get the recipe and tip link handlers from
                // recipeTipLinkParams; only the recipe-id variant also gets colorPrimary.
                val linkifyIngredients: TextLinkifier = if (recipeViewResult.data.useRecipeIdLinks) {
                    get(named("linkify_recipe_ingredients_with_recipe_id")) {
                        parametersOf(
                            context,
                            findNavController(),
                            linkColor.toArgb(),
                            colorPrimary,
                            recipeTipLinkParams.recipeLinkHandler,
                            recipeTipLinkParams.tipLinkHandler
                        )
                    }
                } else {
                    get(named("linkify_recipe_ingredients")) {
                        parametersOf(
                            context,
                            findNavController(),
                            linkColor.toArgb(),
                            recipeTipLinkParams.recipeLinkHandler,
                            recipeTipLinkParams.tipLinkHandler
                        )
                    }
                }
                // Follows the same two-way choice as the ingredients linkifier, only with the step
                // definitions.
                val linkifySteps: TextLinkifier = if (recipeViewResult.data.useRecipeIdLinks) {
                    get(named("linkify_recipe_steps_with_recipe_id")) {
                        parametersOf(
                            context,
                            findNavController(),
                            linkColor.toArgb(),
                            colorPrimary,
                            recipeTipLinkParams.recipeLinkHandler,
                            recipeTipLinkParams.tipLinkHandler
                        )
                    }
                } else {
                    get(named("linkify_recipe_steps")) {
                        parametersOf(
                            context,
                            findNavController(),
                            linkColor.toArgb(),
                            recipeTipLinkParams.recipeLinkHandler,
                            recipeTipLinkParams.tipLinkHandler
                        )
                    }
                }
                // The mention linkifier is passed in as tipLinkify, and the Torvera-only linkifier
                // as mediaContentLinkify.
                SimpleRecipeViewScreen(
                    viewState = recipeViewResult.data,
                    viewModel = viewModel,
                    mediaContentLinkify = linkifyOnlyTorvera,
                    ingredientsLinkify = linkifyIngredients,
                    stepsLinkify = linkifySteps,
                    tipLinkify = linkifyHandler,
                    isRecipeAdviceEnabled = isRecipeAdviceEnabled(),
                    modifier = Modifier.fillMaxSize()
                )
            }

            is Result.Error -> {
                // An error draws nothing and only closes the spinner. Because this happens during
                // composition, it runs again on every recomposition while the result stays an
                // error.
                progressDialog.dismiss()
            }

            is Result.Loading -> {
                // An empty full-size Box holds the space while loading.
                Box(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
