/*
 * Hosts the Compose screen for library search results and turns the view model's one-shot events
 * into navigation, dialogs, toasts and snackbars. onCreateView builds the Compose view over
 * MyLibraryViewModel. onViewCreated then starts four event collectors and one upload-state
 * collector, and each runs only while the view lifecycle is at least STARTED. Choices made on
 * other screens come back through listeners for a picked image and for a chosen or dismissed
 * bookmark folder, and each is forwarded to the view model as a MyLibraryAction. Request code 58
 * ties the cooksnap flow together: it is sent when the media chooser opens from the passive
 * reminder card and read back when the image result arrives.
 */
package com.torvera.android.user.mylibrary.searchresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bookmarkdialog.BookmarkFolderDialogs
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaChooserLaunchFrom
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Result
import com.torvera.android.entity.Via
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.user.mylibrary.toMyLibraryRecipeFilter
import composeview.createComposeView
import cooksnap.CooksnapEntryPoint
import cooksnap.CooksnapEvent
import cooktoday.CookTodayDialog
import loading.LoadingDialog
import extensions.showSnackbar
import extensions.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import librarysearch.MyLibrarySearchResultScreen
import librarysearch.RecipeSectionsProvider
import mediapicker.MediaPickerResult
import messages.MessageEvent
import navigation.RecipeNavigation
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paywall.PaywallNavigator
import recipemenu.RecipeMenuListener
import recipemenu.RecipeMenuLauncher
import resources.Strings

class MyLibrarySearchResultFragment : Fragment() {
    /**
     * Koin scopes this to the fragment. The Compose screen, CookTodayDialog and every handler here
     * share this one instance, so actions sent from results and dialogs reach the state the screen
     * renders.
     */
    private val viewModel: MyLibraryViewModel by viewModel()

    /**
     * Read lazily from the navigation arguments. Only its bundle.findMethod is used, when the
     * search-history bundle is built.
     */
    private val searchViewModel: RecipeSectionsProvider by navArgs()

    /**
     * Used only to build the paywall destination for RecipeCommentEvent.Paywall.
     */
    private val paywallViewModel: PaywallNavigator by inject()

    /**
     * Called from onViewCreated. A chosen folder and a dismissal become separate view-model
     * actions, so the view model can tell a cancel apart from a selection.
     */
    private fun registerFolderListeners() {
        BookmarkFolderDialogs.setFolderSelectedListener(parentFragmentManager, this) { selectedBookmarkFolder ->
            handleBookmarkFolder(selectedBookmarkFolder)
        }

        BookmarkFolderDialogs.setFolderDismissedListener(parentFragmentManager, this) {
            handleBookmarkFolderCancelled()
        }
    }

    private fun handleBookmarkFolder(selectedBookmarkFolder: BookmarkFolder) {
        viewModel.onAction(MyLibraryAction.BookmarkFolderSelected(selectedBookmarkFolder))
    }

    private fun handleBookmarkFolderCancelled() {
        viewModel.onAction(MyLibraryAction.BookmarkFolderCancelled)
    }

    /**
     * One dialog per call mirrors the latest upload state: it is shown on Loading and dismissed on
     * Success or Error, and an error also shows a generic snackbar.
     */
    private fun observeCooksnapUploadStates() {
        val loadingDialog = LoadingDialog()
        // Registered on the view lifecycle, so the dialog receives that lifecycle's callbacks
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(loadingDialog)

        viewModel.cooksnapUploadStates
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { result ->
                when (result) {
                    is Result.Error -> {
                        loadingDialog.dismiss()
                        // requireView throws when there is no view. The STARTED gate on the flow
                        // above keeps this branch from running while the view is below STARTED.
                        val view = requireView()
                        showSnackbar(view, Strings.errorGeneric)
                    }

                    is Result.Loading -> loadingDialog.show(requireContext(), Strings.uploading)
                    is Result.Success -> loadingDialog.dismiss()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun registerImagePickerListener() {
        // The key must equal the one under which the picker posts its result. A bundle posted
        // under any other key never reaches handleImageSelected.
        setFragmentResultListener("Request.Image.SingleSelected") { _, bundle ->
            handleImageSelected(bundle)
        }
    }

    private fun handleImageSelected(bundle: Bundle) {
        // Example: a result with request code 58, which only the reminder branch of
        // handleCooksnapEvent sends explicitly, yields via = PASSIVE_REMINDER. Any other code
        // yields null.
        val mediaPickerResult = MediaPickerResult.fromBundle(bundle)
        // 58 is the request code used when the media chooser is opened from the passive reminder card
        val via: Via? = when (mediaPickerResult.requestCode) {
            58 -> Via.PASSIVE_REMINDER
            else -> null
        }

        // A missing caption is sent as an empty string. The logging context records the library
        // tab as both the find method and the comment-creation source.
        this.viewModel.onAction(
            MyLibraryAction.ImageSelected(
                imageUri = mediaPickerResult.imageUri,
                caption = mediaPickerResult.text.orEmpty(),
                loggingContext = LoggingContext(
                    findMethod = FindMethod.MYLIBRARY_TAB,
                    via = via,
                    commentsCreateRef = CommentsCreateLogRef.MYLIBRARY_TAB
                )
            )
        )
    }

    /**
     * Only toasts are handled; other message kinds are ignored here.
     */
    private fun handleMessageEvent(it: MessageEvent) {
        when (it) {
            is MessageEvent.Toast -> {
                val context = requireContext()
                context.showToast(it.message)
            }

            else -> Unit
        }
    }

    /**
     * Dialog results reach the view model unchanged, wrapped in a DialogAction.
     */
    private fun handleDialogEvent(it: DialogEvent) = when (it) {
        is DialogEvent.Action -> this.viewModel.onAction(MyLibraryAction.DialogAction(it.result))
    }

    /**
     * Detail opens the cooksnap detail screen, Open opens the author's profile with a library-tab
     * logging context, and Reminder opens the media chooser for the recipe.
     */
    private fun handleCooksnapEvent(it: CooksnapEvent) {
        when (it) {
            is CooksnapEvent.Detail -> {
                val bundle = CooksnapDetailBundle(
                    cooksnapId = it.cooksnapId,
                    recipeId = it.recipeId
                )
                findNavController().navigate(RecipeNavigation.toCooksnapDetail(bundle))
            }

            is CooksnapEvent.Open -> {
                val loggingContext = LoggingContext(
                    profileVisitLogEventRef = ProfileVisitLogEventRef.MYLIBRARY_TAB
                )

                findNavController().navigate(
                    RecipeNavigation.toCooksnapUserProfile(
                        it.user.id,
                        it.user.name,
                        loggingContext
                    )
                )
            }

            is CooksnapEvent.Reminder -> {
                // Only the passive reminder card passes request code 58, which handleImageSelected
                // maps back to Via.PASSIVE_REMINDER. Other sources open the chooser with its
                // default request code.
                if (it.source == CooksnapEntryPoint.PASSIVE_REMINDER_CARD) {
                    findNavController().navigate(
                        RecipeNavigation.toMediaChooser(
                            requestCode = 58,
                            recipeId = it.recipeId.toRecipeId(),
                            from = MediaChooserLaunchFrom.COOKSNAP
                        )
                    )
                } else {
                    findNavController().navigate(
                        RecipeNavigation.toMediaChooser(
                            recipeId = it.recipeId.toRecipeId(),
                            from = MediaChooserLaunchFrom.COOKSNAP
                        )
                    )
                }
            }
        }
    }

    /**
     * Each event kind maps to one navigation or dialog. Most destinations carry
     * FindMethod.MYLIBRARY_TAB or a library-tab logging context so the next screen can attribute
     * the visit to this tab.
     */
    private fun handleUiEvent(uiEvent: RecipeCommentEvent) {
        when (uiEvent) {
            is RecipeCommentEvent.Back -> this.findNavController().popBackStack()

            is RecipeCommentEvent.Comments -> {
                RecipeNavigation.toRecipeComments(
                    RecipeViewBundle(
                        recipeId = uiEvent.recipeId,
                        findMethod = FindMethod.MYLIBRARY_TAB
                    )
                ).also { findNavController().navigate(it) }
            }

            is RecipeCommentEvent.Menu -> {
                // A new dialog per menu event, shown when the menu reports that it opened and
                // dismissed when it closes.
                val loadingDialog = LoadingDialog()
                viewLifecycleOwner.lifecycle.addObserver(loadingDialog)
                // Resolved from Koin for each menu event, with this fragment passed as the
                // parameter.
                val recipeMenuLauncher = get<RecipeMenuLauncher> {
                    parametersOf(this@MyLibrarySearchResultFragment)
                }
                recipeMenuLauncher.show(
                    findNavController(),
                    uiEvent.recipeId,
                    FindMethod.MYLIBRARY_TAB,
                    object : RecipeMenuListener {
                        override fun onOpened() {
                            val context = requireContext()
                            loadingDialog.show(context, Strings.loading)
                        }

                        override fun onClosed() = loadingDialog.dismiss()
                    }
                )
            }

            is RecipeCommentEvent.Profile -> {
                val loggingContext = LoggingContext(
                    profileVisitLogEventRef = ProfileVisitLogEventRef.MYLIBRARY_TAB
                )

                RecipeNavigation.toUserProfile(
                    UserProfileBundle(
                        uiEvent.userId,
                        loggingContext
                    )
                ).also { findNavController().navigate(it) }
            }

            is RecipeCommentEvent.Recipe -> {
                RecipeNavigation.toRecipeView(
                    RecipeViewBundle(
                        recipeId = uiEvent.recipeId,
                        findMethod = FindMethod.MYLIBRARY_TAB
                    )
                ).also { findNavController().navigate(it) }
            }

            is RecipeCommentEvent.CookToday -> {
                // The dialog reads cookTodayState and reports back to the same view model. The tag
                // identifies it in the parent fragment manager.
                CookTodayDialog(viewModel.cookTodayState, viewModel)
                    .show(parentFragmentManager, "CookTodayDialog")
            }

            is RecipeCommentEvent.Paywall -> {
                // Source and referrer come from the event, while the subscription source and the
                // content are fixed to the unlimited-save offer.
                findNavController().navigate(
                    paywallViewModel.create(
                        uiEvent.source,
                        uiEvent.referrer,
                        SubscriptionSource.CTA_UNLIMITED_SAVED_RECIPES,
                        content = PaywallContent.UNLIMITED_SAVE
                    )
                )
            }

            is RecipeCommentEvent.Tips -> {
                findNavController().navigate(RecipeNavigation.toTips(uiEvent.id))
            }

            is RecipeCommentEvent.History -> {
                // When the flag is set, this screen is popped first, so the history screen
                // replaces it instead of stacking on top of it.
                if (uiEvent.shouldPopBackStack) {
                    findNavController().popBackStack()
                }
                // The history bundle is built from viewState.value at this moment: query, recipe
                // filter, optional cooking-time filter (null stays null), tags, sorting, find
                // method and layout mode. The history screen therefore opens with the same search
                // setup.
                findNavController().navigate(
                    RecipeNavigation.toMyLibrarySearchHistory(
                        MyLibrarySearchHistoryBundle(
                            uiEvent.query,
                            viewModel.viewState.value.recipeFilter.toMyLibraryRecipeFilter(),
                            viewModel.viewState.value.cookingTimeFilter
                                ?.toMyLibraryRecipeFilter(),
                            viewModel.viewState.value.selectedTags
                                .map { it.toMyLibraryRecipeFilter() },
                            viewModel.viewState.value.sorting,
                            searchViewModel.bundle.findMethod,
                            viewModel.viewState.value.layoutMode
                        )
                    )
                )
            }

            is RecipeCommentEvent.Folder -> findNavController().navigate(
                RecipeNavigation.toBookmarkFolder(uiEvent.folderId, uiEvent.folderName)
            )

            is RecipeCommentEvent.SelectFolder -> findNavController().navigate(
                RecipeNavigation.toBookmarkFolders(
                    BookmarkFoldersBundle(BookmarkFoldersBundle.Mode.SelectBookmarkFolder)
                )
            )

            is RecipeCommentEvent.AddToFolder -> {
                // Add-to-folder mode carries the recipe and author ids. SelectFolder opens the
                // same folder list without a recipe.
                val args = BookmarkFoldersBundle.Mode.AddToBookmarkFolder(
                    uiEvent.recipeId,
                    uiEvent.authorId
                )
                val directions = RecipeNavigation.toBookmarkFolders(
                    BookmarkFoldersBundle(args)
                )
                findNavController().navigate(
                    directions
                )
            }
        }
    }

    /**
     * Runs after onCreateView, so viewLifecycleOwner is available here. Each collector is
     * cancelled when the view drops below STARTED and restarted when it returns to STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { handleUiEvent(it) }
            .launchIn(lifecycleScope)

        viewModel.cooksnapEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleCooksnapEvent)
            .launchIn(lifecycleScope)

        viewModel.messageEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleMessageEvent)
            .launchIn(lifecycleScope)

        viewModel.dialogEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleDialogEvent)
            .launchIn(lifecycleScope)

        // These run on every view creation, so a recreated view gets its own listeners and upload
        // dialog.
        registerImagePickerListener()
        observeCooksnapUploadStates()
        registerFolderListeners()
    }

    /**
     * The Compose content gets only the view model. All navigation stays in this fragment and is
     * driven by events from that view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MyLibrarySearchResultScreen(viewModel = viewModel)
    }
}
