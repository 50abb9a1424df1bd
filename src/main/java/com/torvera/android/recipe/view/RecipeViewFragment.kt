/*
 * Shows a recipe page, sends the user's actions to a view model and carries out what the view
 * model sends back. The navigation arguments supply the recipe id and bundle fields used to build
 * the view model, the cooking mode observer, the screen logger and the tracker; onCreate caches
 * any recipe passed in the arguments. Once a view exists, separate coroutines collect recipe
 * state, commands, events, effects, upload states, toasts and captured image URIs while the view
 * is at least STARTED. Each item becomes navigation, a dialog, a toast, a snackbar or new Compose
 * content. One shared loading dialog is dismissed along many of these paths, and the connection
 * state is recomputed on start, on resume and after every recipe state.
 */
package com.torvera.android.recipe.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import binder.RecipeViewBinder

import cache.RecipeCache

import camera.capturedImageUris

import media.imageLoader

import com.torvera.android.analyticscontract.puree.logs.ScreenName
import com.torvera.android.entity.CommentLabel
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaChooserLaunchFrom
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.RecipeCommentsInitialData
import com.torvera.android.entity.RecipeCommentsScreenVisitLogEventRef
import com.torvera.android.entity.Result
import com.torvera.android.entity.ShareSNSType
import com.torvera.android.entity.Step
import com.torvera.android.entity.Text
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.recipe.databinding.FragmentRecipeComposeViewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import profile.CommentRepository
import comments.CommentThreadPreviewLoader
import comments.RecipeSectionsProvider

import commentspreview.CommentsPreviewViewEvent

import effects.RecipeViewEffect

import errorreporting.ErrorReporter

import extensions.errorMessage
import extensions.isOffline
import extensions.setErrorMessage
import extensions.showSnackbar
import extensions.showToast
import extensions.updateConnectionState

import featureflags.FeatureFlags
import featureflags.FeatureToggle

import loading.LoadingDialog
import helpers.ShareHelper

import imagepicker.MediaPickerResult

import kotlinx.coroutines.launch

import logging.ScreenLogger

import media.preload

import comments.MediaPicker
import mediapicker.MediaPickerAction

import messages.observeIn

import navigation.RecipeNavigation
import navigation.openRecipeComments

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import paywall.PaywallNavigator

import reactions.ReactionsViewEvent

import recipemenu.RecipeMenuLauncher
import recipemenu.RecipeMenuListener

import recipeviewstate.CookingModeObserver
import recipeview.RecipeViewArgs
import recipeview.RecipeViewState

import resources.RecipeLayout
import resources.RecipeStrings

import sharing.SharingDelegate

import toasts.RecipeToastViewEvent

import tracking.RecipeViewTracker

import delegates.viewBinding

/**
 * The layout comes from RecipeLayout.LAYOUT, and binding attaches FragmentRecipeComposeViewBinding
 * to that inflated view.
 */
class RecipeViewFragment : Fragment(RecipeLayout.LAYOUT) {
    /**
     * When the binding is cleared, onClear unbinds whatever binder the last rendered screen
     * reported; recipeBinder itself is left pointing at it.
     */
    private val binding by viewBinding(
        FragmentRecipeComposeViewBinding::bind,
        onClear = { recipeBinder?.unbind() }
    )

    /**
     * These three fields stay null until the first successful recipe state is rendered. After
     * that, each render replaces sectionsProvider, and the Compose screen's callbacks replace the
     * binder and media picker.
     */
    private var recipeBinder: RecipeViewBinder? = null
    private var mediaPicker: MediaPicker? = null
    private var sectionsProvider: RecipeSectionsProvider? = null

    private val navArgs: RecipeViewArgs by navArgs()
    /**
     * The Args are built lazily from the navigation bundle and passed by position, so their order
     * must match the constructor. A null searchQuery becomes an empty string; every other field is
     * passed as it is.
     */
    private val recipeViewModel: RecipeViewModel by viewModel {
        val bundle = navArgs.recipeViewBundle
        val searchContext = RecipeViewModel.SearchContext(
            bundle.searchSource,
            bundle.searchQuery ?: "",
            bundle.searchPosition
        )
        parametersOf(
            RecipeViewModel.Args(
                bundle.recipeId.value,
                bundle.findMethod,
                searchContext,
                bundle.referrer,
                bundle.isOwnRecipe,
                bundle.openComments,
                bundle.commentId,
                bundle.highlightStepId,
                bundle.isPreview
            )
        )
    }
    private val commentRepository: CommentRepository by inject()
    private val paywallNavigator by inject<PaywallNavigator>()
    /**
     * Keyed by the recipe id and RECIPE_VIEW. It only acts through the lifecycle observer
     * registration in onCreate.
     */
    private val screenLogger: ScreenLogger by inject {
        parametersOf(navArgs.recipeViewBundle.recipeId.value, ScreenName.RECIPE_VIEW)
    }
    /**
     * A single instance for the fragment's lifetime. It is only shown for an uploading Loading
     * state, but every event, render, upload result, menu close and cooksnap dialog dismissal
     * hides it.
     */
    private val loadingDialog: LoadingDialog = LoadingDialog()
    /**
     * Obtained as a view model keyed by recipe id and referrer, so the same instance outlives
     * configuration changes while onFragmentCreated runs on every onCreate.
     */
    private val cookingModeObserver: CookingModeObserver by viewModel {
        parametersOf(navArgs.recipeViewBundle.recipeId.value, navArgs.recipeViewBundle.referrer)
    }
    private val commentLoader: CommentThreadPreviewLoader by viewModel()
    private val shareHelper: ShareHelper by inject { parametersOf(this) }
    private val featureFlags: FeatureFlags by inject()
    private val sharingDelegate by inject<SharingDelegate>()
    /**
     * Both flags are read on each access, so every renderRecipe call passes the values current at
     * that moment.
     */
    private val isRecipeAdviceEnabled: Boolean
        get() = featureFlags.isEnabled(FeatureToggle.RECIPE_ADVICE)
    private val isSimilarRecipesEnabled: Boolean
        get() = featureFlags.isEnabled(FeatureToggle.SIMILAR_RECIPES)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first in onCreate, before the cooking mode observer is created and before any view
        // model flow is collected in onViewCreated.
        cacheRecipeFromArgs()
        cookingModeObserver.onFragmentCreated()
        setHasOptionsMenu(true)

        lifecycle.addObserver(screenLogger)
        // A new tracker is resolved on each onCreate with the recipe id. No field keeps it, so the
        // lifecycle registration is its only hold here.
        lifecycle.addObserver(
            get<RecipeViewTracker> { parametersOf(navArgs.recipeViewBundle.recipeId.value) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog observes the view's lifecycle rather than the fragment's, so it is registered
        // again for every new view.
        viewLifecycleOwner.lifecycle.addObserver(loadingDialog)

        observeRecipe()
        observeRecipeStates()
        registerImageSelectionListener()
        // observeImageUri collects against viewLifecycleOwner, so it runs once per view.
        observeImageUri()
        observeToasts()

        // Each flow has its own coroutine, so one collector that suspends does not hold up the
        // others. Collection stops when the view drops below STARTED and begins again when it
        // returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeViewModel.events.collect { handleEvent(it) }
            }
        }
        // Messages go through the observeIn helper with the fragment itself as owner, not through
        // a repeatOnLifecycle block.
        recipeViewModel.messages.observeIn(this)

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeViewModel.photoUploadStates.collect { handleUploadState(it) }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeViewModel.effects.collect { handleRecipeEffect(it) }
            }
        }
    }

    /**
     * This runs after onStart, so its value replaces the one onStart set. It uses the same rule
     * as onStart and holds until the next recipe state arrives.
     */
    override fun onResume() {
        super.onResume()
        updateNetworkStatus()
    }

    override fun onStart() {
        super.onStart()
        updateNetworkStatus()
    }

    /**
     * Each effect maps to exactly one action. Finish goes to the authentication screen rather than
     * popping this page.
     */
    private fun handleRecipeEffect(event: RecipeViewEffect) {
        when (event) {
            RecipeViewEffect.Finish -> findNavController().navigate(RecipeNavigation.openAuthentication())
            is RecipeViewEffect.OpenUserProfile -> findNavController().navigate(
                RecipeNavigation.userProfileScreen(
                    event.userId,
                    event.findMethod
                )
            )

            RecipeViewEffect.OpenSearch -> findNavController().navigate(RecipeNavigation.search(FindMethod.RECIPE_PAGE))
            is RecipeViewEffect.ShowToast -> requireContext().showToast(event.message)
            RecipeViewEffect.ShareRecipe -> sharingDelegate.shareRecipe(requireContext(), findNavController())

            is RecipeViewEffect.AddToBookmarkFolder -> {
                val directions = RecipeNavigation.bookmarkFolders(
                    BookmarkFoldersBundle(
                        BookmarkFoldersBundle.Mode.AddToBookmarkFolder(
                            event.recipeId,
                            event.folderId
                        )
                    )
                )
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Each command opens exactly one dialog. The dialog buttons report back through
     * onDialogAction, so the view model decides what follows.
     */
    private fun observeRecipeStates() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeViewModel.commands.collect { command ->
                    when (command) {
                        is RecipeViewCommand.ShowCooksnapDialog -> showCooksnapDialog(command.hasCooksnaps)
                        is RecipeViewCommand.ConfirmDelete -> showRecipeTitleDialog(command.recipeTitle)
                        is RecipeViewCommand.ShowError -> showErrorDialog(command.message)
                    }
                }
            }
        }
    }

    /**
     * Nothing is collected if the fragment has no context or capturedImageUris returns null.
     * Otherwise each emitted URI is passed on unchanged as an ImageCaptured action.
     */
    private fun observeImageUri() {
        val context = context ?: return
        val imageUris = capturedImageUris(context) ?: return
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                imageUris.collect { uri ->
                    recipeViewModel.onMediaPickerAction(MediaPickerAction.ImageCaptured(uri))
                }
            }
        }
    }

    /**
     * The listener matches results only by this exact request key. A missing description becomes
     * an empty string, and the recipe id comes from the navigation arguments, not from the loaded
     * state.
     */
    private fun registerImageSelectionListener() {
        setFragmentResultListener(requestKey = "Request.Image.SingleSelected") { _, bundle ->
            val result = MediaPickerResult.fromBundle(bundle)
            recipeViewModel.onMediaPickerAction(
                MediaPickerAction.ImageSelected(
                    result.mediaUri,
                    result.description.orEmpty(),
                    navArgs.recipeViewBundle.recipeId.value
                )
            )
        }
    }

    /**
     * Every event hides the loading dialog before dispatch, so any event ends a visible loading
     * state; DismissLoading then dismisses it a second time.
     */
    private fun handleEvent(event: RecipeViewEvent) {
        loadingDialog.dismiss()

        when (event) {
            RecipeViewEvent.DismissLoading -> dismissLoading()
            else -> handleUiEvent(event)
        }
    }

    /**
     * The when picks the first matching branch, so RecipeCommentEvent values are handled here only
     * if no earlier RecipeViewEvent branch matches them. Idle and NoAction do nothing.
     */
    private fun handleUiEvent(event: RecipeViewEvent) {
        when (event) {
            is RecipeViewEvent.OpenUserProfile -> openUserProfile(
                event.userId,
                event.findMethod
            )

            is RecipeViewEvent.ShowRecipeMenu -> showRecipeMenu(event.recipe)
            RecipeViewEvent.OpenHome -> openHome()
            is RecipeViewEvent.OpenPaywall -> openPaywall(event)
            RecipeViewEvent.PopBackStack -> popBackStack()
            is RecipeViewEvent.OpenCooksnapComments -> openCooksnapComments(event.recipeId)
            is RecipeViewEvent.OpenMediaChooser -> openMediaChooser(event.authorUserId)
            is RecipeViewEvent.OpenRecipeComments -> openRecipeComments(this, event.recipeId)
            is RecipeViewEvent.OpenCooksnapDetail -> openCooksnapDetail(event)
            is RecipeViewEvent.AddMedia -> findNavController().navigate(
                RecipeNavigation.mediaGallery(
                    event.mediaAttachments.toTypedArray(),
                    event.position
                )
            )

            is RecipeViewEvent.OpenCommentThread -> openCommentThread(event.initialData, event.openKeyboard)
            is RecipeViewEvent.OpenRecipe -> openRecipe(event)
            is RecipeViewEvent.ShareRecipe -> shareHelper.share(
                ShareSNSType.Recipe(event.recipe),
                event.shareOrigin
            )

            RecipeViewEvent.ShareRecipeLink -> shareRecipeLink()
            is RecipeViewEvent.OpenAuthor -> findNavController().navigate(
                RecipeNavigation.authorProfile(
                    event.author.userId,
                    event.author.userName,
                    LoggingContext(profileVisitLogEventRef = ProfileVisitLogEventRef.RECIPE)
                )
            )

            is RecipeCommentEvent -> handleCommentEvent(event)
            is RecipeViewEvent.Dismiss -> findNavController().navigate(RecipeNavigation.openAuthentication())
            is RecipeViewEvent.OpenImage -> findNavController().navigate(
                RecipeNavigation.mediaGallery(arrayOf(event.imageUrl), 0)
            )

            is RecipeViewEvent.AddToBookmarkFolder -> {
                val directions = RecipeNavigation.bookmarkFolders(
                    BookmarkFoldersBundle(
                        BookmarkFoldersBundle.Mode.AddToBookmarkFolder(
                            event.recipeId,
                            event.folderId
                        )
                    )
                )
                findNavController().navigate(directions)
            }

            RecipeViewEvent.DismissLoading -> Unit
            RecipeViewEvent.Idle -> Unit
            RecipeViewEvent.NoAction -> Unit
            // The simple page's events, which this page's view model does not send.
            else -> Unit
        }
    }

    private fun openHome() {
        findNavController().navigate(RecipeNavigation.actionGlobalHome())
    }

    /**
     * The find method is always RECIPE and sourceReference is always an empty string. Only via,
     * target plan and paywall content come from the event.
     */
    private fun openPaywall(event: RecipeViewEvent.OpenPaywall) {
        findNavController().navigate(
            paywallNavigator.paywallDirections(
                FindMethod.RECIPE,
                event.via,
                event.targetPlan,
                sourceReference = "",
                paywallContent = event.paywallContent
            )
        )
    }

    /**
     * A new launcher is resolved for each call with this fragment as parameter. Closing the menu
     * hides the loading dialog; opening it does nothing.
     */
    private fun showRecipeMenu(recipe: Recipe) {
        get<RecipeMenuLauncher> { parametersOf(this) }.show(
            findNavController(),
            recipe.id.value,
            FindMethod.RECIPE_PAGE,
            object : RecipeMenuListener {
                override fun onOpened() {}

                override fun onClosed() {
                    loadingDialog.dismiss()
                }
            }
        )
    }

    /**
     * Open navigates with the comment id and the raw recipe id value. Close sends the user to
     * authentication instead of popping back.
     */
    private fun handleCommentEvent(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.Open -> findNavController().navigate(
                RecipeNavigation.commentDetails(
                    event.commentId,
                    event.recipeId.value
                )
            )

            is RecipeCommentEvent.Close -> findNavController().navigate(RecipeNavigation.openAuthentication())
            // The simple page's comment events, which this page's view model does not send.
            else -> Unit
        }
    }

    /**
     * Only Success values are rendered; Loading and Error values just refresh the connection
     * state. Because updateNetworkStatus reads the flow's current value, a non-success state
     * yields false.
     */
    private fun observeRecipe() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeViewModel.recipeState.collect { result ->
                    if (result is Result.Success) {
                        renderRecipe(result.data)
                    }
                    updateNetworkStatus()
                }
            }
        }
    }

    /**
     * Loading shows the dialog with the uploading text, using the binding root's context. An error
     * hides it and shows the mapped error message in a snackbar on that same root view.
     */
    private fun handleUploadState(photoUploadViewStates: Result<Unit>) {
        when (photoUploadViewStates) {
            is Result.Success -> loadingDialog.dismiss()
            is Result.Loading -> loadingDialog.show(binding.root.context, RecipeStrings.uploadingPhoto)
            is Result.Error -> {
                loadingDialog.dismiss()
                showSnackbar(binding.root, errorMessage(photoUploadViewStates.error))
            }
        }
    }

    private fun openCommentThread(
        initialData: CommentThreadInitialData,
        openKeyboard: Boolean
    ) {
        // The comment thread is opened with both logging references set to RECIPE_PAGE, so screen
        // visits and comment creation from here are attributed to this page.
        findNavController().navigate(
            RecipeNavigation.commentThread(
                initialData,
                openKeyboard,
                LoggingContext(
                    recipeCommentsScreenVisitLogEventRef = RecipeCommentsScreenVisitLogEventRef.RECIPE_PAGE,
                    commentsCreateRef = CommentsCreateLogRef.RECIPE_PAGE
                )
            )
        )
    }

    /**
     * Both strings come from resources with no recipe data filled in, and shareSheet takes the
     * text before the subject.
     */
    private fun shareRecipeLink() {
        val shareSubject = getString(RecipeStrings.shareRecipeSubject)
        val shareText = getString(RecipeStrings.shareRecipeText)

        findNavController().navigate(
            RecipeNavigation.shareSheet(shareText, shareSubject)
        )
    }

    /**
     * The recipe id comes from the navigation arguments, and the launch source is always COOKSNAP.
     */
    private fun openMediaChooser(authorUserId: UserId) {
        findNavController().navigate(
            RecipeNavigation.mediaChooser(
                recipeId = navArgs.recipeViewBundle.recipeId,
                launchFrom = MediaChooserLaunchFrom.COOKSNAP,
                authorUserId = authorUserId
            )
        )
    }

    /**
     * Only recipeId and findMethod are set on the new bundle, so the target page starts with the
     * bundle's defaults for search context, referrer and the other fields.
     */
    private fun openRecipe(event: RecipeViewEvent.OpenRecipe) {
        findNavController().navigate(
            RecipeNavigation.actionRecipeView(
                RecipeViewBundle(
                    recipeId = event.recipeId.toRecipeId(),
                    findMethod = FindMethod.RECIPE
                )
            )
        )
    }

    /**
     * The given find method is wrapped in a LoggingContext so the profile screen receives it
     * inside the bundle.
     */
    private fun openUserProfile(userId: UserId, findMethod: FindMethod) {
        val userProfileBundle = UserProfileBundle(
            userId = userId,
            loggingContext = LoggingContext(findMethod = findMethod)
        )

        findNavController().navigate(RecipeNavigation.userProfile(userProfileBundle))
    }

    /**
     * The cooksnap object is passed both as the preview and through its id, so the detail screen
     * gets the id as well as the previewed data.
     */
    private fun openCooksnapDetail(event: RecipeViewEvent.OpenCooksnapDetail) {
        val cooksnap = event.cooksnap
        findNavController().navigate(
            RecipeNavigation.actionCooksnapDetail(
                CooksnapDetailBundle(
                    previewingCooksnap = cooksnap,
                    cooksnapId = cooksnap.id,
                    loggingContext = LoggingContext(
                        findMethod = FindMethod.RECIPE_PAGE
                    )
                )
            )
        )
    }

    private fun openCooksnapComments(recipeId: String) {
        findNavController().navigate(
            RecipeNavigation.cooksnapComments(
                RecipeCommentsInitialData(recipeId, CommentLabel.COOKSNAP)
            )
        )
    }

    /**
     * Runs on every Success emission. Each run replaces sectionsProvider, sends Load events for
     * reactions and the comments preview plus a toast Initialize event, replaces the Compose
     * content and preloads step images again.
     */
    private fun renderRecipe(state: RecipeViewState) {
        loadingDialog.dismiss()
        sectionsProvider = commentLoader.sectionsProviderFor(state.recipeDetails.authorId)
        recipeViewModel.onReactionsEvent(ReactionsViewEvent.Load(state.recipeId.toRecipeId()))
        recipeViewModel.onCommentsPreviewEvent(
            CommentsPreviewViewEvent.Load(state.recipeId, state.recipeDetails.authorId)
        )
        recipeViewModel.onToastViewEvent(RecipeToastViewEvent.Initialize)
        // setContent swaps in a new composition, and its callbacks overwrite recipeBinder and
        // mediaPicker with the newest instances.
        binding.composeView.setContent {
            RecipeViewScreen(
                state = state,
                viewModel = recipeViewModel,
                sectionsViewModel = commentLoader,
                sectionsProvider = sectionsProvider,
                isRecipeAdviceEnabled = isRecipeAdviceEnabled,
                isSimilarRecipesEnabled = isSimilarRecipesEnabled,
                onBinderCreated = { recipeBinder = it },
                onMediaPickerCreated = { mediaPicker = it }
            )
        }
        preloadStepImages(state.steps)
    }

    /**
     * Visits every attachment of every step in order; for example, steps with 2, 0 and 1
     * attachments give 3 preload calls. A detached fragment preloads nothing.
     */
    private fun preloadStepImages(steps: List<Step>) {
        val context = context ?: return
        for (step in steps) {
            for (attachment in step.mediaAttachments) {
                context.imageLoader.preload(context, attachment)
            }
        }
    }

    /**
     * The flag picks both title and message, so the two always match. Because a button click also
     * dismisses the dialog, the dismiss listener hides the loading dialog after either button as
     * well as on back or outside taps.
     */
    private fun showCooksnapDialog(hasCooknsaps: Boolean) {
        val titleRes = if (hasCooknsaps) {
            RecipeStrings.cooksnapsExistTitle
        } else {
            RecipeStrings.noCooksnapsTitle
        }
        val messageRes = if (hasCooknsaps) {
            RecipeStrings.cooksnapsExistMessage
        } else {
            RecipeStrings.noCooksnapsMessage
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setNegativeButton(
                RecipeStrings.cancel,
                { _, _ -> dismissLoading() }
            )
            .setPositiveButton(
                RecipeStrings.confirm
            ) { _, _ ->
                recipeViewModel.onDialogAction(RecipeDialogAction.CooksnapDialogPositive)
            }
            .setOnDismissListener { dismissLoading() }
            .show()
    }

    /**
     * Its only caller passes no action, so Retry sends ErrorDialogPositive to the view model.
     * Cancel pops the back stack only while a view still exists. setCancelable(false) means back
     * and outside taps do not close it.
     */
    private fun showErrorDialog(
        message: Text,
        action: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(RecipeStrings.errorTitle)
        builder
            .setErrorMessage(message)
            .setPositiveButton(RecipeStrings.retry) { _, _ ->
                if (action == null) {
                    recipeViewModel.onDialogAction(RecipeDialogAction.ErrorDialogPositive)
                } else {
                    action()
                }
            }
            .setNegativeButton(
                RecipeStrings.cancel
            ) { _, _ -> if (view != null) popBackStack() }
            .setCancelable(false)
            .show()
    }

    private fun popBackStack() {
        findNavController().popBackStack()
    }

    private fun dismissLoading() = loadingDialog.dismiss()

    /**
     * A toast that arrives while the fragment has no context is dropped.
     */
    private fun observeToasts() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeViewModel.toastEvents.collect { toastEvent ->
                    context?.showToast(toastEvent.message)
                }
            }
        }
    }

    // A failure to cache the recipe from the arguments is reported and otherwise ignored.
    private fun cacheRecipeFromArgs() {
        val recipe = navArgs.recipeViewBundle.recipe
        if (recipe != null) {
            // Nothing is saved when the bundle carries no recipe. Any exception from resolving or
            // saving the cache is reported together with the navArgs text and then dropped.
            runCatching {
                get<RecipeCache>().save(recipe)
            }.onFailure {
                get<ErrorReporter>().report(BackupFailedToCacheRecipe("navArgs = $navArgs", it))
            }
        }
    }

    /**
     * A blank title, such as a string of spaces, is replaced with the untitled text before it is
     * placed in the message. Keep sends DeleteDialogNegative and delete sends
     * DeleteDialogPositive.
     */
    private fun showRecipeTitleDialog(recipeTitle: String) {
        val title = recipeTitle.ifBlank { getString(RecipeStrings.untitledRecipe) }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(RecipeStrings.deleteRecipeTitle)
            .setMessage(getString(RecipeStrings.deleteRecipeMessage, title))
            .setNegativeButton(
                RecipeStrings.keepRecipe
            ) { _, _ -> recipeViewModel.onDialogAction(RecipeDialogAction.DeleteDialogNegative) }
            .setPositiveButton(
                RecipeStrings.deleteRecipe
            ) { _, _ -> recipeViewModel.onDialogAction(RecipeDialogAction.DeleteDialogPositive) }
            .show()
    }

    /**
     * The state is connected only when the device is online and the current recipe state is
     * Success with an Available cooksnap state. For example, while online but still loading, the
     * data is null, the type check fails and the value is false.
     */
    private fun updateNetworkStatus() {
        val recipeViewState = (recipeViewModel.recipeState.value as? Result.Success)?.data
        updateConnectionState(
            !requireContext().isOffline() &&
                recipeViewState?.cooksnapState is RecipeCooksnapState.Available
        )
    }
}
