/*
 * Hosts the My Library screen as a Compose view and turns the view model's one-shot events into
 * navigation, dialogs, toasts and snackbars. In onViewCreated, four event flows from the view
 * model are each collected in their own coroutine, but only while the view lifecycle is at least
 * STARTED, and each is routed to a matching handle method. It then wires the image result
 * listener, the upload-state observer, the bookmark folder listeners and the navigation
 * destination listener. In the other direction, picked images, folder choices, menu taps, dialog
 * confirmations and destination changes become MyLibraryAction values passed to
 * viewModel.dispatch. The destination listener added in onViewCreated is removed in onDestroyView,
 * so the two calls must stay paired.
 */
package com.torvera.android.user.mylibrary

import recipenavigation.RecipeNavigation

import cooktoday.CookTodayDialog
import cooktoday.DialogEvent

import composeview.createComposeView

import recipemenu.RecipeMenuLauncher
import recipemenu.RecipeMenuListener

import messageevent.MessageEvent

import navigatorevent.ScrollToTopEvent

import bookmarkdialog.BookmarkFolderDialogs

import paywall.PaywallNavigator

import librarynavigator.MyLibraryNavigator

import cooksnapevent.MyLibraryRecipeEvent
import cooksnapevent.ReminderCardType

import destinationnavigation.DestinationNavigation

import extensions.showSnackbar
import extensions.showToast

import loading.LoadingDialog

import mediapicker.MediaPickerResult

import res.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController

import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaChooserLaunchFrom
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Result
import com.torvera.android.entity.Via
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.home.NavigationItem
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle

import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the screen itself, as the toolbar menu provider for that screen, and as a listener for
 * NavController destination changes.
 */
class MyLibraryFragment : Fragment(), MenuProvider, NavController.OnDestinationChangedListener {

    /**
     * Koin-provided view model tied to this fragment; every flow collected below and every
     * dispatched action goes through it.
     */
    private val viewModel: MyLibraryViewModel by viewModel()

    /**
     * Builds the navigation arguments for the paywall in the OpenPaywall branch.
     */
    private val paywallLauncher: PaywallNavigator by inject()

    /**
     * Used only to emit ScrollToTopEvent on its events flow.
     */
    private val navigator: MyLibraryNavigator by inject()

    /**
     * True only when the fragment was built by newInstance. It falls back to false when there are
     * no arguments or the key is absent, so a fragment created any other way listens for image
     * results on itself.
     */
    private val isParentFragmentExist: Boolean by lazy {
        arguments?.getBoolean("IS_PARENT_FRAGMENT_EXIST", false) ?: false
    }

    /**
     * Both listeners are registered on parentFragmentManager with this fragment as lifecycle
     * owner. A chosen folder becomes SelectedFolder and a dismissed folder dialog becomes
     * FolderDismissed.
     */
    private fun registerFolderListeners() {
        BookmarkFolderDialogs.setFolderSelectedListener(parentFragmentManager, this) {
            viewModel.dispatch(MyLibraryAction.SelectedFolder(it))
        }
        BookmarkFolderDialogs.setFolderDismissedListener(parentFragmentManager, this) {
            viewModel.dispatch(MyLibraryAction.FolderDismissed)
        }
    }

    /**
     * Turns a media picker result into an ImageSelected action. A missing caption becomes an empty
     * string, and the logging context always uses the My Library tab as find method and comment
     * source. via is PASSIVE_REMINDER only for the request code that handleCooksnapEvent passes
     * for passive reminder cards; any other request code leaves via null.
     */
    private fun registerImageResultListener() {
        val imageResultListener: (String, Bundle) -> Unit = { _, bundle ->
            val result = MediaPickerResult.fromBundle(bundle)
            // 58 is the request code used when the media chooser is opened from a passive reminder card
            val via = if (result.requestCode == 58) Via.PASSIVE_REMINDER else null
            viewModel.dispatch(
                MyLibraryAction.ImageSelected(
                    uri = result.imageUri,
                    comment = result.text.orEmpty(),
                    loggingContext = LoggingContext(
                        findMethod = FindMethod.MYLIBRARY_TAB,
                        via = via,
                        commentsCreateRef = CommentsCreateLogRef.MYLIBRARY_TAB
                    )
                )
            )
        }
        // A fragment-level result listener only hears results set on that fragment's own
        // parentFragmentManager, so a nested instance registers through its parent instead. If the
        // flag is set but parentFragment is null, the safe call registers nothing and picked
        // images are not delivered.
        if (isParentFragmentExist) {
            parentFragment?.setFragmentResultListener("Request.Image.SingleSelected", imageResultListener)
        } else {
            setFragmentResultListener("Request.Image.SingleSelected", imageResultListener)
        }
    }

    /**
     * One LoadingDialog is created per view and observes the view lifecycle. Loading shows it,
     * Success dismisses it, and Error dismisses it and then shows a snackbar. Collection pauses
     * whenever the view drops below STARTED.
     */
    private fun observeCooksnapUploadStates() {
        val loadingDialog = LoadingDialog()
        viewLifecycleOwner.lifecycle.addObserver(loadingDialog)
        lifecycleScope.launch {
            viewModel.cooksnapUploadStates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    when (state) {
                        is Result.Success -> loadingDialog.dismiss()
                        is Result.Loading -> loadingDialog.show(requireContext(), R.string.uploading_cooksnap)
                        is Result.Error -> {
                            loadingDialog.dismiss()
                            showSnackbar(requireView(), R.string.upload_failed)
                        }
                    }
                }
        }
    }

    /**
     * Only ShowMessage has a visible effect, a toast. The other three variants are consumed
     * silently, so a new variant must be added here for the when to stay exhaustive.
     */
    private fun handleMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is MessageEvent.ShowMessage -> {
                requireContext().showToast(messageEvent.message)
            }

            is MessageEvent.ClearMessage, is MessageEvent.Dismiss, is MessageEvent.Unknown -> {
                // no-op
            }
        }
    }

    /**
     * Sends the confirmed recipe id back to the view model; Confirmed is the only case handled.
     */
    private fun handleDialogEvent(dialogEvent: DialogEvent) {
        when (dialogEvent) {
            is DialogEvent.Confirmed -> {
                viewModel.dispatch(MyLibraryAction.DialogConfirmed(dialogEvent.recipeId))
            }
        }
    }

    /**
     * Each cooksnap event leads to exactly one navigation call on this fragment's NavController.
     */
    private fun handleCooksnapEvent(myLibraryRecipeEvent: MyLibraryRecipeEvent) {
        when (myLibraryRecipeEvent) {
            is MyLibraryRecipeEvent.OpenProfile -> {
                findNavController().navigate(
                    RecipeNavigation.userProfile(
                        myLibraryRecipeEvent.profile.userId,
                        myLibraryRecipeEvent.profile.resourceOwnerId,
                        LoggingContext(
                            profileVisitLogEventRef = ProfileVisitLogEventRef.MYLIBRARY_TAB
                        )
                    )
                )
            }
            is MyLibraryRecipeEvent.OpenRecipe -> {
                // Passive reminder cards open the chooser with an explicit request code. That code
                // comes back through registerImageResultListener and marks the upload with
                // Via.PASSIVE_REMINDER. Other cards omit the code, so their uploads carry a null
                // via.
                if (myLibraryRecipeEvent.reminderCard == ReminderCardType.PASSIVE_REMINDER_CARD) {
                    findNavController().navigate(
                        RecipeNavigation.mediaChooser(
                            requestCode = 58,
                            recipeId = myLibraryRecipeEvent.recipeId.toRecipeId(),
                            launchFrom = MediaChooserLaunchFrom.COOKSNAP
                        )
                    )
                } else {
                    findNavController().navigate(
                        RecipeNavigation.mediaChooser(
                            recipeId = myLibraryRecipeEvent.recipeId.toRecipeId(),
                            launchFrom = MediaChooserLaunchFrom.COOKSNAP
                        )
                    )
                }
            }
            is MyLibraryRecipeEvent.OpenCooksnap -> {
                // The cooksnap detail reuses the logging context that came with the event instead
                // of building a new one.
                val bundle = CooksnapDetailBundle(
                    cooksnapId = myLibraryRecipeEvent.cooksnapId,
                    loggingContext = myLibraryRecipeEvent.loggingContext
                )
                val directions = RecipeNavigation.cooksnapDetail(bundle)
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Maps every RecipeCommentEvent to one UI effect, mostly a navigation call. CookToday uses a
     * dialog, ShowToast a toast, ShowSearchHistory a scroll-to-top emission and Dismiss a
     * back-stack pop.
     */
    private fun handleMyLibraryEvent(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.OpenSearchFilters -> {
                // Reads a snapshot of uiState when the event is handled, so search history starts
                // from the current query, filters, sorting and layout. A null secondary filter
                // stays null. This bundle matches the one built for R.id.menu_search, so change
                // both together.
                val stateValue = viewModel.uiState.value
                findNavController().navigate(
                    RecipeNavigation.searchHistory(
                        bundle = MyLibrarySearchHistoryBundle(
                            query = stateValue.query,
                            recipeFilterValue = stateValue.recipeFilter.toMyLibraryRecipeFilter(),
                            secondaryRecipeFilterValue = stateValue.secondaryFilter?.toMyLibraryRecipeFilter(),
                            recipeFilters = stateValue.filters.map { it.toMyLibraryRecipeFilter() },
                            recipeSorting = stateValue.sorting,
                            findMethod = FindMethod.MYLIBRARY_TAB,
                            recipeLayoutMode = stateValue.layoutMode
                        )
                    )
                )
            }

            is RecipeCommentEvent.OpenRecipeMenu -> {
                // A fresh LoadingDialog is made for each menu opening and tied to the view
                // lifecycle. The listener shows it in onOpened and dismisses it in onClosed.
                val loadingDialog = LoadingDialog()
                viewLifecycleOwner.lifecycle.addObserver(loadingDialog)
                // The launcher is resolved from Koin on every event, with this fragment passed as
                // its parameter.
                get<RecipeMenuLauncher> { parametersOf(this) }.show(
                    navController = findNavController(),
                    recipeId = event.recipeId,
                    findMethod = FindMethod.MYLIBRARY_TAB,
                    listener = object : RecipeMenuListener {
                        override fun onOpened() {
                            loadingDialog.show(requireContext(), R.string.loading_recipe_menu)
                        }

                        override fun onClosed() {
                            loadingDialog.dismiss()
                        }
                    }
                )
            }

            is RecipeCommentEvent.OpenNotification -> {
                findNavController().navigate(RecipeNavigation.notification(event.id))
            }

            is RecipeCommentEvent.OpenBookmarkFolders -> {
                // Adding to a folder carries both the recipe and the event's bookmarkId, passed as
                // folderId.
                val mode = BookmarkFoldersBundle.Mode.AddToBookmarkFolder(
                    recipeId = event.recipeId,
                    folderId = event.bookmarkId
                )
                val bundle = BookmarkFoldersBundle(mode = mode)
                val action = RecipeNavigation.bookmarkFolders(bundle)
                findNavController().navigate(action)
            }

            is RecipeCommentEvent.OpenLink -> {
                val directions = RecipeNavigation.link(event.url, event.title)
                findNavController().navigate(directions)
            }

            is RecipeCommentEvent.OpenPaywall -> {
                // Only the first two arguments come from the event. The subscription source
                // CTA_UNLIMITED_SAVED_RECIPES and content UNLIMITED_SAVE are fixed for every
                // paywall opened from this screen.
                val paywallNavigationArgs = paywallLauncher.create(
                    event.source,
                    event.subscription,
                    SubscriptionSource.CTA_UNLIMITED_SAVED_RECIPES,
                    content = PaywallContent.UNLIMITED_SAVE
                )
                findNavController().navigate(paywallNavigationArgs)
            }

            is RecipeCommentEvent.OpenProfileFromLibrary -> {
                // Profile visits from here are always logged with the My Library tab reference.
                val context = LoggingContext(
                    profileVisitLogEventRef = ProfileVisitLogEventRef.MYLIBRARY_TAB
                )
                val bundle = UserProfileBundle(
                    userId = event.userId,
                    loggingContext = context
                )
                findNavController().navigate(RecipeNavigation.userProfileBundle(bundle))
            }

            is RecipeCommentEvent.OpenRecipeDetail -> {
                // Full recipe detail receives isBookmarked from the event; the preview branch
                // below leaves it out.
                findNavController().navigate(
                    RecipeNavigation.recipeView(
                        RecipeViewBundle(
                            recipeId = event.recipeId,
                            findMethod = FindMethod.MYLIBRARY_TAB,
                            isBookmarked = event.isBookmarked
                        )
                    )
                )
            }

            is RecipeCommentEvent.OpenRecipePreview -> {
                findNavController().navigate(
                    RecipeNavigation.recipePreview(
                        RecipeViewBundle(
                            recipeId = event.recipeId,
                            findMethod = FindMethod.MYLIBRARY_TAB
                        )
                    )
                )
            }

            is RecipeCommentEvent.NavigateToDestination -> {
                // The destination is resolved from the event's argument by DestinationNavigation
                // rather than by a fixed route.
                findNavController().navigate(DestinationNavigation.directionsFor(event.argument))
            }

            // This case and OpenCookToday are matched as singletons without `is`, since they carry
            // no data.
            RecipeCommentEvent.OpenBookmarkFolderSelect -> {
                findNavController().navigate(
                    RecipeNavigation.bookmarkFolders(
                        BookmarkFoldersBundle(mode = BookmarkFoldersBundle.Mode.SelectBookmarkFolder)
                    )
                )
            }

            RecipeCommentEvent.OpenCookToday -> {
                // The dialog receives the view model's cookToday value and the view model itself,
                // and it is shown on parentFragmentManager under a fixed tag.
                val dialog = CookTodayDialog(viewModel.cookToday, viewModel)
                dialog.show(parentFragmentManager, "CookTodayDialog")
            }

            is RecipeCommentEvent.OpenSettings -> {
                findNavController().navigate(RecipeNavigation.settings())
            }

            is RecipeCommentEvent.ShowSearchHistory -> {
                // emit is a suspend call, so it runs in the view lifecycle scope and is cancelled
                // if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    navigator.events.emit(ScrollToTopEvent)
                }
            }

            is RecipeCommentEvent.ShowToast -> {
                requireContext().showToast(event.message)
            }

            is RecipeCommentEvent.OpenRecipeFilter -> {
                findNavController().navigate(RecipeNavigation.recipeFilter())
            }

            is RecipeCommentEvent.Dismiss -> {
                // Pops the back stack of this fragment's NavController.
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each of the four flows gets its own coroutine, so a slow handler on one flow does not
        // hold back the others.
        lifecycleScope.launch {
            viewModel.myLibraryEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    handleMyLibraryEvent(it)
                }
        }
        lifecycleScope.launch {
            viewModel.cooksnapEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { myLibraryRecipeEvent ->
                    handleCooksnapEvent(myLibraryRecipeEvent)
                }
        }
        lifecycleScope.launch {
            viewModel.messageEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { messageEvent ->
                    handleMessageEvent(messageEvent)
                }
        }
        lifecycleScope.launch {
            viewModel.dialogEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { dialogEvent ->
                    handleDialogEvent(dialogEvent)
                }
        }

        // The result and folder listeners are re-registered whenever the view is recreated.
        // FragmentManager replaces an earlier listener stored under the same request key rather
        // than adding a second one.
        registerImageResultListener()
        observeCooksnapUploadStates()
        registerFolderListeners()
        // Paired with the removal in onDestroyView, so a destroyed view never receives destination
        // callbacks.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Inflates the menu that holds R.id.menu_search, which onMenuItemSelected handles.
        menuInflater.inflate(R.menu.menu_my_library, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping the provider to the view lifecycle with RESUMED shows the menu only while the
        // screen is resumed and removes it when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return createComposeView {
            MyLibraryScreen(viewModel, Modifier.fillMaxSize())
        }
    }

    /**
     * Returns true only for the search item, which consumes the tap. Any other item returns false
     * and is left for other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_search -> {
                // Builds the same search history bundle as the OpenSearchFilters event, from the
                // uiState value at the moment of the tap.
                val stateValue = viewModel.uiState.value
                findNavController().navigate(
                    RecipeNavigation.searchHistory(
                        bundle = MyLibrarySearchHistoryBundle(
                            query = stateValue.query,
                            recipeFilterValue = stateValue.recipeFilter.toMyLibraryRecipeFilter(),
                            secondaryRecipeFilterValue = stateValue.secondaryFilter?.toMyLibraryRecipeFilter(),
                            recipeFilters = stateValue.filters.map { it.toMyLibraryRecipeFilter() },
                            recipeSorting = stateValue.sorting,
                            findMethod = FindMethod.MYLIBRARY_TAB,
                            recipeLayoutMode = stateValue.layoutMode
                        )
                    )
                )
                true
            }

            else -> false
        }
    }

    /**
     * Destination ids are matched against two fixed lists. My Library and You dispatch
     * NavigatedHome, and the eight listed top-level screens dispatch NavigatedAway; for example,
     * switching to Settings yields NavigatedAway. Any other destination, such as a recipe opened
     * from this screen, dispatches nothing.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            in listOf(NavigationItem.MyLibrary.navigationId, NavigationItem.You.navigationId) -> {
                viewModel.dispatch(MyLibraryAction.NavigatedHome)
            }

            in listOf(
                NavigationItem.Search.navigationId,
                NavigationItem.Reel.navigationId,
                NavigationItem.Explore.navigationId,
                NavigationItem.Activity.navigationId,
                NavigationItem.Create.navigationId,
                NavigationItem.CreateRecipe.navigationId,
                NavigationItem.Premium.navigationId,
                NavigationItem.Settings.navigationId,
            ) -> {
                viewModel.dispatch(MyLibraryAction.NavigatedAway)
            }
        }
    }

    override fun onDestroyView() {
        // Removes the listener before the superclass tears down the view, so callbacks stop while
        // this fragment can still resolve its NavController.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * The only factory shown here, and it sets the flag read by isParentFragmentExist to true.
         * Image results for such an instance are therefore expected through its parent fragment.
         */
        fun newInstance() = MyLibraryFragment().apply {
            arguments = bundleOf("IS_PARENT_FRAGMENT_EXIST" to true)
        }
    }
}
