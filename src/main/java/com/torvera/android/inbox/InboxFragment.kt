/*
 * Shows the inbox as a paged list and turns what its view models emit into navigation, toasts,
 * list refreshes and a confirmation dialog. onViewCreated sets up the toolbar and starts
 * collecting inboxViewModel's events and view state while the view is STARTED. It then forwards
 * the list's load states to inboxViewModel, builds the adapter, feeds inboxViewModel's paging data
 * into itemsViewModel, and sends Init. inboxViewModel is the shared hub: itemsViewModel and
 * feedbackViewModel are both built with it as a parameter. Because inboxViewModel is built from
 * navArgs, the fragment's arguments must already be set, as create() does, before any of these are
 * touched.
 */
package com.torvera.android.inbox

import analytics.RecyclerItemsLogger
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.analyticscontract.puree.logs.RecipeCommentsScreenVisitLog
import com.torvera.android.entity.Comment
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.RecipeCommentsScreenVisitLogEventRef
import com.torvera.android.entity.Via
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.home.NavigationItem
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.inbox.databinding.FragmentInboxBinding
import decoration.ItemSpacingDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import feedback.FeedbackArgs
import feedback.FeedbackViewModel
import inboxlist.ItemsViewModel
import inboxmodule.InboxFragmentArgs
import inboxmodule.R
import inboxviewmodel.CooksnapEvent
import inboxviewmodel.InboxEvent
import inboxviewmodel.InboxViewEvent
import inboxviewmodel.InboxViewModel
import inboxviewmodel.InboxViewState
import inboxviewmodel.ItemEvent
import inboxviewmodel.ProfileEvent
import inboxviewmodel.RecipeEvent
import inboxviewmodel.ShowClearConfirmation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.RecipeNavigationDirections
import transitions.withDefaultAnimations as withProfileAnimations
import transitions.withDefaultAnimations as withRecipeAnimations
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagingsetup.InboxAdapterFactory
import sharedstate.RecipeViewModel
import sharedstate.RecipeViewModelEvent
import extensions.applyToolbarInsets as applyWindowInsets
import extensions.setupNavigation as setUpToolbar
import uiextensions.showToast
import text.toText
import delegates.viewBinding

class InboxFragment : Fragment(R.layout.fragment_inbox) {
    // The adapter is detached when the binding is released.
    private val binding by viewBinding(FragmentInboxBinding::bind) {
        inboxItemList.adapter = null
    }

    /**
     * Read from the fragment's arguments bundle, which create() fills. navArgs throws if the
     * fragment has no arguments at all.
     */
    private val navArgs by navArgs<InboxFragmentArgs>()

    /**
     * Scoped to this fragment and built with the loggingContext passed in the arguments, so first
     * access needs navArgs to be readable.
     */
    private val inboxViewModel: InboxViewModel by viewModel {
        parametersOf(navArgs.loggingContext)
    }

    /**
     * A plain Koin injection rather than a ViewModel, resolved on first access. Because it
     * receives inboxViewModel, touching it also creates inboxViewModel.
     */
    private val itemsViewModel: ItemsViewModel by inject {
        parametersOf(navArgs.loggingContext, inboxViewModel)
    }

    /**
     * Scoped to the hosting activity, so the instance is shared with other fragments of the same
     * activity rather than owned by this one.
     */
    private val recipeViewModel: RecipeViewModel by activityViewModel()

    /**
     * Unsynchronized lazy, so it relies on being touched only from the main thread. It is built
     * with this fragment and inboxViewModel. Its first access is the dismiss() call at the end of
     * onViewCreated or the dialog's positive button.
     */
    private val feedbackViewModel: FeedbackViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FeedbackViewModel> { parametersOf(this, inboxViewModel, FeedbackArgs.create()) }
    }

    /**
     * Only the positive button acts, by calling feedbackViewModel.dismiss(). The negative button
     * just closes the dialog.
     */
    private fun showConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.inbox_clear_title)
            .setMessage(R.string.inbox_clear_message)
            .setPositiveButton(R.string.inbox_clear_positive) { _, _ -> feedbackViewModel.dismiss() }
            .setNegativeButton(R.string.inbox_clear_negative) { _, _ -> }
            .show()
    }

    companion object {
        /**
         * Packs both values into the arguments bundle that navArgs later decodes, so a fragment
         * built here can resolve its view models.
         */
        fun create(shouldHideToolbar: Boolean, loggingContext: LoggingContext) =
            InboxFragment().apply {
                arguments = InboxFragmentArgs(
                    loggingContext = loggingContext,
                    shouldHideToolbar = shouldHideToolbar,
                ).toBundle()
            }
    }

    /**
     * Chooses the cooksnap's target by ownership. If the recipe is the viewer's own, the comment's
     * rootTarget is used. Otherwise asCommentTarget receives the negated reply flag; for example,
     * a top-level comment on someone else's recipe passes true.
     */
    private fun createCooksnapDetailDirections(
        recipe: Recipe,
        comment: Comment,
        loggingContext: LoggingContext,
    ) = RecipeNavigationDirections.actionCooksnapDetail(
        CooksnapDetailBundle(
            recipe.basicInfo,
            if (recipe.isMine) {
                comment.rootTarget
            } else {
                comment.asCommentTarget(!comment.isReply)
            },
            loggingContext = loggingContext,
        ),
    )

    /**
     * A null navOptions leaves the navigation action's own options in effect.
     */
    private fun navigate(navDirection: NavDirections, navOptions: NavOptions? = null) {
        findNavController().navigate(navDirection, navOptions)
    }

    /**
     * Collected in the view's scope without a STARTED gate, so load states keep reaching
     * inboxViewModel while the view is stopped, until the view is destroyed.
     */
    private fun observeLoadingStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            itemsViewModel.loadStateFlow.collect { loadStates ->
                inboxViewModel.onViewEvent(InboxViewEvent.Loading(loadStates))
            }
        }
    }

    private fun handleItemEvent(event: ItemEvent) {
        when (event) {
            is ItemEvent.CommentClicked -> {
                // A plain comment click opens the thread with only the commentable and label, with
                // no specific target comment.
                val commentThreadInitialData = CommentThreadInitialData(
                    commentable = event.commentable,
                    commentLabel = event.label,
                )
                // The visit is logged before navigating, so it is recorded even if navigation then
                // fails.
                logCommentsScreenVisit(commentThreadInitialData)
                navigate(
                    RecipeNavigationDirections.actionCommentThread(
                        commentThreadInitialData,
                        event.loggingContext,
                    ),
                )
            }

            is ItemEvent.ReplyClicked -> {
                // Unlike CommentClicked, a reply click also passes the comment as a target, using
                // the same negated reply flag as the cooksnap paths.
                val commentThreadInitialData = CommentThreadInitialData(
                    commentable = event.comment.commentable,
                    commentTarget = event.comment.asCommentTarget(!event.comment.isReply),
                    commentLabel = event.comment.label,
                )
                logCommentsScreenVisit(commentThreadInitialData)
                navigate(
                    RecipeNavigationDirections.actionCommentThread(
                        commentThreadInitialData,
                        event.loggingContext,
                    ),
                )
            }

            is ItemEvent.MediaClicked -> {
                // Opens the viewer with a one-element array holding only the clicked attachment.
                findNavController().navigate(
                    RecipeNavigationDirections.mediaViewer(
                        arrayOf(event.mediaAttachment),
                    ),
                )
            }

            is ItemEvent.CooksnapClicked -> {
                // The logging context is fixed to the activity tab rather than taken from the
                // event.
                navigate(
                    createCooksnapDetailDirections(
                        recipe = event.recipe,
                        comment = event.comment,
                        loggingContext = LoggingContext(FindMethod.ACTIVITY_TAB),
                    ),
                )
            }
        }
    }

    /**
     * Since the when is the function's value, it must cover every InboxEvent case, so adding a new
     * event type fails to compile until it is handled here.
     */
    private fun handleEvent(event: InboxEvent) = when (event) {
        is ItemEvent -> handleItemEvent(event)
        is ProfileEvent -> handleProfileEvent(event)
        is CooksnapEvent -> handleCooksnapEvent(event)
        is RecipeEvent -> handleRecipeEvent(event)
        is InboxEvent.NavigateToUser -> navigate(
            RecipeNavigationDirections.actionUser(
                event.user.id,
                event.user,
            ),
        )

        is InboxEvent.NavigateToExplore -> findNavController().navigate(NavigationItem.Explore.route())
        // Safe to touch binding here because events are only collected while the view lifecycle is
        // at least STARTED.
        InboxEvent.ScrollToTop -> binding.inboxItemList.scrollToPosition(0)
        is InboxEvent.ShowToast -> requireContext().showToast(event.message.toText())
        // Refreshes only the list; the swipe gesture additionally notifies inboxViewModel.
        InboxEvent.Refresh -> itemsViewModel.refresh()
        ShowClearConfirmation -> showConfirmationDialog()
        is InboxEvent.NavigateToProfile -> navigate(
            RecipeNavigationDirections.actionUserProfile(UserProfileBundle(event.userId)),
        )
    }

    private fun handleRecipeEvent(event: RecipeEvent) {
        when (event) {
            is RecipeEvent.Cooksnap -> navigate(
                RecipeNavigationDirections.actionCooksnapDetail(
                    CooksnapDetailBundle(
                        event.recipeBasicInfo,
                        event.comment.asCommentTarget(!event.comment.isReply),
                        loggingContext = LoggingContext(FindMethod.ACTIVITY_TAB),
                        isFromInbox = true,
                    ),
                ),
            )

            is RecipeEvent.View -> navigate(
                RecipeNavigationDirections.actionRecipeView(
                    RecipeViewBundle(
                        recipeId = event.recipeId,
                        findMethod = FindMethod.ACTIVITY_TAB,
                        openCooksnaps = true,
                    ),
                ),
            )
        }
    }

    private fun handleCooksnapEvent(event: CooksnapEvent) {
        when (event) {
            is CooksnapEvent.ViewInRecipe -> navigate(
                RecipeNavigationDirections.actionRecipeView(
                    RecipeViewBundle(
                        recipeId = event.recipeId,
                        cooksnapId = event.cooksnapId,
                        findMethod = FindMethod.ACTIVITY_TAB,
                        hideCookReport = event.hideCookReport,
                    ),
                ),
                NavOptions.Builder().withRecipeAnimations().build(),
            )
        }
    }

    /**
     * Follow uses the default transition animations; Visit carries a profile-visit log reference
     * for the activity tab instead.
     */
    private fun handleProfileEvent(event: ProfileEvent) = when (event) {
        is ProfileEvent.Follow -> navigate(
            RecipeNavigationDirections.actionFollow(
                event.userId,
            ),
            NavOptions.Builder().withProfileAnimations().build(),
        )
        is ProfileEvent.Visit -> navigate(
            RecipeNavigationDirections.actionUserProfile(
                UserProfileBundle(
                    event.user.userId,
                    LoggingContext(profileVisitLogEventRef = ProfileVisitLogEventRef.ACTIVITY_TAB),
                ),
            ),
        )
    }

    private fun logCommentsScreenVisit(
        commentThreadInitialData: CommentThreadInitialData,
    ) {
        // The logger is looked up from Koin on every call. commentId is null when the thread data
        // has no commentable, while the reference and via values are fixed.
        getKoin().get<RecyclerItemsLogger>().log(
            RecipeCommentsScreenVisitLog(
                recipeId = commentThreadInitialData.recipeId,
                commentId = commentThreadInitialData.commentable?.commentableId,
                refRecipeCommentsScreenVisitLog = RecipeCommentsScreenVisitLogEventRef.ACTIVITY_TAB,
                via = Via.COOKED,
            ),
        )
    }

    private fun setUpInboxItemList() {
        with(binding) {
            // The factory receives the list and all three state views, so it can decide which of
            // them is shown for each load state.
            val adapter = InboxAdapterFactory(
                itemsViewModel,
                viewLifecycleOwner,
                inboxItemList,
                loadingStateView,
                errorStateView,
                callToActionView,
            ).create()
            inboxItemList.adapter = adapter
            inboxItemList.layoutManager = LinearLayoutManager(inboxItemList.context)
            // Adding the decoration is only done once per view, because each new view brings a
            // fresh RecyclerView.
            inboxItemList.addItemDecoration(ItemSpacingDecoration(inboxItemList.context))

            // A swipe notifies inboxViewModel and then refreshes the list. The spinner is hidden
            // right away instead of waiting for the load to finish.
            swipeRefresh.setOnRefreshListener {
                inboxViewModel.onViewEvent(InboxViewEvent.Refresh)
                itemsViewModel.refresh()
                swipeRefresh.isRefreshing = false
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels the previous submitData whenever inboxViewModel emits a
                // new PagingData, so only the newest stream feeds the adapter.
                inboxViewModel.pagingData.collectLatest {
                    itemsViewModel.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }

            callToActionView.setCallToActionButtonOnClickListener {
                inboxViewModel.onViewEvent(InboxViewEvent.CallToAction)
            }
        }
    }

    private fun updateToolbarVisibility() {
        // When hidden, the toolbar gets none of the title or navigation setup below.
        if (navArgs.shouldHideToolbar) {
            binding.toolbar.isGone = true
        } else {
            binding.toolbar.run {
                isVisible = true
                title = getString(R.string.inbox_title)
                // Run after the title is set, inside the toolbar's scope, so it configures this
                // toolbar.
                setUpToolbar()
            }
        }
    }

    private fun updateCallToAction(inboxViewState: InboxViewState) {
        when (inboxViewState) {
            // ONE_EXPERIENCE hides the call-to-action view and LEGACY shows it. With no else
            // branch, a new state must be added here to compile.
            InboxViewState.ONE_EXPERIENCE -> {
                binding.callToActionView.setShowCallToAction(false)
            }
            InboxViewState.LEGACY -> {
                binding.callToActionView.setShowCallToAction(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are applied to the toolbar even when it will be hidden on the next line.
        applyWindowInsets { binding.toolbar }
        updateToolbarVisibility()
        recipeViewModel.onViewEvent(RecipeViewModelEvent.Start)

        // Launched in the fragment's scope but gated on the view lifecycle. flowWithLifecycle
        // completes when that lifecycle is destroyed, so each new view gets its own collector
        // without piling up old ones.
        lifecycleScope.launch {
            inboxViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }
        lifecycleScope.launch {
            inboxViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { updateCallToAction(it) }
        }

        // Load states are wired up before the adapter exists; the collector only forwards them and
        // does not read binding.
        observeLoadingStates()

        setUpInboxItemList()

        // Sent after the list, paging collection and call-to-action listener are in place.
        inboxViewModel.onViewEvent(InboxViewEvent.Init)

        // Runs on every view creation, and is also the point where feedbackViewModel is normally
        // first created.
        feedbackViewModel.dismiss()
    }
}
