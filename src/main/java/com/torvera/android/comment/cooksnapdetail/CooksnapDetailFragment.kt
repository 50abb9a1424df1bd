/*
 * Shows one cooksnap with its image, an original-recipe header, a comment thread and a comment
 * input, all driven by the detail bundle from the navigation arguments. CooksnapViewModel emits
 * view state, one-off events, delete progress, menu flags and app bar state. The fragment renders
 * these and sends taps back to it as CooksnapEvent values. The comment thread, reactions and
 * selected comment target belong to CommentThreadViewModel, which is shared with the Koin-built
 * view delegate, toolbar helper and input controller. The input controller and toolbar helper are
 * tied to the current view and are released in the binding's cleanup block.
 */
package com.torvera.android.comment.cooksnapdetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appbar.AppBarStateChangeListener
import appbar.setOnCollapsingStateChangedListener
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import com.torvera.android.comment.R
import com.torvera.android.comment.databinding.FragmentCooksnapDetailBinding
import com.torvera.android.entity.Comment
import com.torvera.android.entity.CommentLabel
import com.torvera.android.entity.CommentTarget
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.Commentable
import com.torvera.android.entity.CommentableModelType
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaAttachment
import com.torvera.android.entity.Result
import com.torvera.android.entity.ShareSNSType
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.cooksnap.CooksnapDetailCommentViewDelegateBundle
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.reactions.ReactionResourceType
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.report.ReportContentType
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import commentevents.CallToActionClicked
import commentevents.CommentCodeReceived
import commentevents.CommentTargetSelected
import commentthread.CommentThreadViewModel
import commentviews.CommentViewDelegate
import cooksnap.CooksnapDetailFragmentArgs
import cooksnap.CooksnapDetailState
import cooksnap.CooksnapDetailViewDelegate
import cooksnap.InputController
import cooksnapactions.CooksnapCommentEvent
import cooksnapactions.DeleteCooksnapEvent
import cooksnapactions.DetailViewModel
import delegates.viewBinding
import extensions.hideKeyboard
import extensions.isDarkTheme
import extensions.setBackgroundColorRes
import extensions.setIconsTint
import extensions.setStatusBarLightMode
import extensions.setToolbarView
import extensions.setupMenu
import extensions.setupNavigation
import extensions.showSnackbarMessage
import extensions.wordCount
import featureflags.Feature
import featureflags.FeatureFlags
import formatters.MentionFormatter
import formatters.TextFormatter
import helpers.ShareHelper
import kotlinx.coroutines.launch
import linkify.Linkifier
import loading.LoadingDialog
import navigation.RecipeNavigationDirections
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import reactions.ReactionsViewEvent
import reactions.observeReactionsNavigation
import savedstate.observeResult as observeNavigationResult
import toolbars.ToolbarHelper
import transitions.withDefaultAnimations

class CooksnapDetailFragment : Fragment(R.layout.fragment_cooksnap_detail) {

    /**
     * The cleanup block handed to the binding delegate releases and nulls the per-view input
     * controller and toolbar helper and hides the keyboard of whichever view has focus, so a later
     * view starts with fresh instances.
     */
    private val binding by viewBinding(FragmentCooksnapDetailBinding::bind) {
        inputController?.release()
        inputController = null
        toolbarHelper?.release()
        toolbarHelper = null
        requireActivity().currentFocus?.hideKeyboard()
    }
    private val navArgs by navArgs<CooksnapDetailFragmentArgs>()
    private var commentViewDelegate: CommentViewDelegate? = null
    /**
     * Its parameters are read from detailBundle when the view model is first created. The
     * commentable id falls back to an empty string when the bundle has no recipe id.
     */
    private val commentThreadViewModel by viewModel<CommentThreadViewModel> {
        parametersOf(
            CommentThreadInitialData(
                commentable = Commentable(
                    commentableId = detailBundle.recipeId?.value ?: "",
                    commentableType = CommentableModelType.COOKSNAP
                ),
                commentTarget = detailBundle.commentTarget,
                shouldNavigateToComments = false,
                commentLabel = CommentLabel.COOKSNAP
            ),
            detailBundle.commentThreadOptions,
            detailBundle.loggingContext,
        )
    }
    private val detailViewModel by viewModel<DetailViewModel>()
    /**
     * Receives the same DetailViewModel instance that the delete dialog's confirmation is sent to.
     */
    private val cooksnapViewModel by viewModel<CooksnapViewModel> {
        parametersOf(detailBundle, detailViewModel)
    }

    /**
     * Is registered as an observer of the view lifecycle in onViewCreated. It is shown for
     * progress messages and dismissed before snackbars and before navigating up.
     */
    private val messageHelper = LoadingDialog()
    private val shareHelper by inject<ShareHelper>(
        parameters = { parametersOf(this) }
    )
    private val featureFlags by inject<FeatureFlags>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private var inputController: InputController? = null
    private var toolbarHelper: ToolbarHelper? = null
    /**
     * Is kept so that a later success state can remove the previous watcher before adding a new
     * one, leaving only one limit watcher on the field.
     */
    private var maxTextWatcher: TextWatcher? = null

    /**
     * Reads the navigation arguments on every access instead of caching the bundle.
     */
    private val detailBundle: CooksnapDetailBundle get() = navArgs.bundle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is registered and the collapsing listener is attached before the menu and
        // state collectors start, so the first menuState and appBarState emissions have a toolbar
        // to act on.
        setToolbarView { binding.cooksnapDetailToolbar }
        binding.cooksnapDetailAppBar.setOnCollapsingStateChangedListener { onAppBarStateChanged(it) }

        setUpToolbar()
        setUpObservers()

        viewLifecycleOwner.lifecycle.addObserver(messageHelper)
        // The delegate is built with this fragment, the binding and the shared comment thread view
        // model. Its instance is not kept in a field.
        get<CooksnapDetailViewDelegate> {
            parametersOf(this, binding, commentThreadViewModel, detailBundle.loggingContext)
        }
        toolbarHelper = get<ToolbarHelper> {
            parametersOf(
                this,
                binding.cooksnapDetailCommentsContainer.root,
                commentThreadViewModel.toolbarState,
                commentThreadViewModel
            )
        }

        // Must run after the view exists, because the observer is bound to viewLifecycleOwner.
        observeCommentCodeResult()

        // CooksnapId takes the comment target id. A default LoggingContext is used when the bundle
        // has none.
        if (detailBundle.shouldOpenReactions) {
            commentThreadViewModel.reactionsDelegate.onViewEvent(
                ReactionsViewEvent.OpenReactions(
                    ReactionResourceType.Cooksnap(CooksnapId(detailBundle.commentTarget.id)),
                    detailBundle.loggingContext ?: LoggingContext()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar for the expanded look: light mode only when the theme is not dark. A
        // later appBarState emission collected at RESUMED can override this through
        // applyCollapsedState.
        requireContext().apply {
            setStatusBarLightMode(!isDarkTheme)
        }
    }

    private fun setUpToolbar() {
        with(binding.cooksnapDetailToolbar) {
            setupNavigation(R.drawable.ic_back) { onNavigationClicked() }
        }
    }

    private fun setUpObservers() {
        // Each collector is scoped to the view lifecycle and runs only while the view is at least
        // STARTED, or RESUMED for the app bar state. Collection stops when the view is destroyed,
        // even though the fragment's scope lives on.
        lifecycleScope.launch {
            cooksnapViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { renderState(it) }
        }
        lifecycleScope.launch {
            cooksnapViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleViewEvent(it) }
        }
        lifecycleScope.launch {
            cooksnapViewModel.deleteEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleCommentEvent(it) }
        }
        lifecycleScope.launch {
            cooksnapViewModel.menuState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Each emission rebuilds the whole menu from three flags; see updateMenuItems
                    // for the visibility rules.
                    updateMenuItems(it.isMyCooksnap, it.isCooksnapOwnerMyFollower, it.isMyRecipe)
                }
        }
        lifecycleScope.launch {
            cooksnapViewModel.appBarState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    applyCollapsedState(it.isCollapsed)
                }
        }
        // Navigation requested by the reactions delegate, including the one opened in
        // onViewCreated, is handled through this fragment.
        observeReactionsNavigation(commentThreadViewModel.reactionsNavigationEvents, this)

        binding.cooksnapDetailHeader.apply {
            cooksnapDetailRootContainer.setOnClickListener {
                // Tapping the original-recipe header sends AuthorClicked, and tapping the cooksnap
                // image sends OriginalRecipeClicked. Where each one leads is decided by the view
                // model.
                cooksnapViewModel.onViewEvent(CooksnapEvent.AuthorClicked)
            }
        }

        binding.cooksnapDetailImageView.setOnClickListener {
            cooksnapViewModel.onViewEvent(CooksnapEvent.OriginalRecipeClicked)
        }

        binding.cooksnapDetailErrorStateView.setCallToActionButtonOnClickListener {
            // The error state's button notifies both view models, so the cooksnap and the comment
            // thread can each retry.
            cooksnapViewModel.onViewEvent(CooksnapEvent.CallToActionClicked)
            commentThreadViewModel.onViewEvent(CallToActionClicked)
        }
    }

    private fun applyCollapsedState(isCollapsed: Boolean) {
        with(binding.cooksnapDetailToolbar) {
            // True only for a collapsed bar on a light theme. For example, light theme and
            // expanded gives false, light theme and collapsed gives true, and a dark theme gives
            // false in both states.
            val isCollapsedOrDarkMode = !requireContext().isDarkTheme && isCollapsed
            setStatusBarLightMode(isCollapsedOrDarkMode)
            if (isCollapsed) {
                setBackgroundColorRes(R.color.toolbar_background_collapsed)
                setIconsTint(R.color.toolbar_icon_collapsed)
            } else {
                setBackgroundResource(R.drawable.toolbar_background)
                setIconsTint(R.color.toolbar_icon_expanded)
            }
        }
    }

    private fun updateMenuItems(
        isMyCooksnap: Boolean,
        isCooksnapOwnerMyFollower: Boolean,
        isMyRecipe: Boolean
    ) {
        val (toolbar, menu) = binding.cooksnapDetailToolbar.let {
            it to it.menu
        }
        // The old items are cleared before setupMenu applies the menu resource again, because this
        // runs on every menuState emission.
        menu?.clear()
        toolbar.setupMenu(R.menu.menu_cooksnap_detail) {
            when (it.itemId) {
                R.id.menu_edit -> cooksnapViewModel.onViewEvent(CooksnapEvent.EditClicked)
                R.id.menu_delete -> cooksnapViewModel.onViewEvent(CooksnapEvent.DeleteClicked)
                R.id.menu_report -> cooksnapViewModel.onViewEvent(CooksnapEvent.ReportClicked)
                R.id.menu_follow -> cooksnapViewModel.onViewEvent(CooksnapEvent.FollowClicked)
                R.id.menu_share -> cooksnapViewModel.onViewEvent(CooksnapEvent.ShareClicked)
            }
            false
        }
        // For your own cooksnap, only delete is shown among these four. For someone else's
        // cooksnap, report and follow are shown, and edit appears only when the recipe is yours.
        // Share is not changed here.
        toolbar.menu.findItem(R.id.menu_edit).isVisible = !isMyCooksnap && isMyRecipe
        toolbar.menu.findItem(R.id.menu_delete).isVisible = isMyCooksnap
        toolbar.menu.findItem(R.id.menu_report).isVisible = !isMyCooksnap
        val followMenuItem = toolbar.menu.findItem(R.id.menu_follow)
        followMenuItem.isVisible = !isMyCooksnap
        // When the owner is already a follower, the same item is titled "unfollow", but it still
        // sends FollowClicked.
        followMenuItem.title = if (isCooksnapOwnerMyFollower) {
            getString(R.string.unfollow)
        } else {
            getString(R.string.follow)
        }
    }

    private fun showSnackbar(@StringRes message: Int) {
        // The loading dialog is closed first so the snackbar is not hidden behind it.
        messageHelper.dismiss()
        showSnackbarMessage(binding.cooksnapDetailRootView, message)
    }

    private fun showToast(@StringRes message: Int) {
        messageHelper.show(requireContext(), message)
    }

    /**
     * Loading shows only the loading view, and Error shows only the error view. Success hands off
     * to bindingContent.
     */
    private fun renderState(state: Result<CooksnapDetailState>) {
        when (state) {
            is Result.Loading -> {
                binding.apply {
                    cooksnapDetailErrorStateView.isVisible = false
                    cooksnapDetailAppBar.isVisible = false
                    cooksnapDetailLoadingStateView.isVisible = true
                    cooksnapDetailCommentInputContainer.isVisible = false
                }
            }
            is Result.Error -> showErrorView()
            is Result.Success -> {
                val cooksnapDetailState = state.data
                // Both conditions must hold: region "JP" with language "en" gives false. The flag
                // is then used by the comment delegate and the input controller.
                val isJapaneseRecipe = cooksnapDetailState.region == "JP" &&
                    cooksnapDetailState.language == "ja"
                bindingContent(cooksnapDetailState, state, isJapaneseRecipe)
            }
        }
    }

    private fun showErrorView() {
        binding.apply {
            cooksnapDetailAppBar.isVisible = false
            cooksnapDetailErrorStateView.isVisible = true
            cooksnapDetailLoadingStateView.isVisible = false
            cooksnapDetailCommentInputContainer.isVisible = false
        }
    }

    /**
     * Runs on every Success emission and rebuilds the comment view delegate and the input
     * controller each time. commentViewDelegate must be assigned before the input controller is
     * built, because buildCommentViewParams reads that field.
     */
    private fun CooksnapDetailFragment.bindingContent(
        cooksnapDetailState: CooksnapDetailState,
        state: Result.Success<CooksnapDetailState>,
        isJapaneseRecipe: Boolean,
    ) {
        binding.apply {
            cooksnapDetailErrorStateView.isVisible = false
            cooksnapDetailLoadingStateView.isVisible = false
            cooksnapDetailAppBar.isVisible = true
            commentViewDelegate = CommentViewDelegate(
                commentThreadViewModel,
                get<Linkifier>(),
                get<TextFormatter>(named("linkify_torvera")),
                commentThreadViewModel,
                detailBundle.loggingContext,
                get<MentionFormatter>(named("mentionify")) {
                    // The mention colour is resolved from the current context at bind time.
                    parametersOf(ContextCompat.getColor(requireContext(), R.color.mention))
                },
                ::onUserMentioned,
                isJapaneseRecipe
            )
            // The previous controller is released before it is replaced, so a repeated success
            // state does not leave two controllers bound to the same views.
            inputController?.release()
            inputController = get<InputController> {
                // isJapaneseRecipe becomes the first value of the delegate bundle built in
                // buildCommentViewParams.
                buildCommentViewParams(isJapaneseRecipe, cooksnapDetailState)
            }
            cooksnapDetailImageView.load(cooksnapDetailState.image) {
                error(R.drawable.placeholder_image)
                placeholder(R.drawable.placeholder_image)
            }
            with(cooksnapDetailHeader) {
                cooksnapDetailRootContainer.isVisible = cooksnapDetailState.isOriginalRecipeVisible
                cooksnapOriginalRecipeTitleTextView.text = cooksnapDetailState.recipeTitle
                cooksnapOriginalRecipeAuthorNameTextView.text = cooksnapDetailState.recipeAuthorName
                cooksnapOriginalRecipeAuthorImageView.load(cooksnapDetailState.recipeAuthorImage) {
                    placeholder(R.drawable.placeholder_avatar)
                }
            }
            // Targets the loaded cooksnap's id and the recipe author's name, keeping the type from
            // the navigation bundle. Selecting it points the comment thread at this cooksnap.
            val cooksnapCommentTarget = CommentTarget(
                state.data.cooksnap.id,
                false,
                "",
                state.data.recipeAuthorName,
                detailBundle.commentTarget.type,
                state.data.targetLabel
            )
            commentThreadViewModel.onViewEvent(CommentTargetSelected(cooksnapCommentTarget))
            // Only when the state carries a limit: the counter is shown and the watcher is
            // replaced. The input is reset to empty, which discards any draft on each success
            // emission and runs the new watcher once.
            state.data.maxCommentLength?.let { maxTextCounterCount ->
                addMaxTextCountLimit(maxTextCounterCount)
                commentInputLayout.addCommentEditText.setText("")
            }
        }
    }

    /**
     * Supplies the fragment, binding, comment thread view model, current comment view delegate and
     * a delegate bundle to the InputController factory. The bundle holds the recipe flag, the
     * cooksnap id and the reply feature flag.
     */
    private fun buildCommentViewParams(isCommentable: Boolean, item: CooksnapDetailState): ParametersHolder {
        return parametersOf(
            this,
            binding,
            commentThreadViewModel,
            commentViewDelegate,
            CooksnapDetailCommentViewDelegateBundle(
                isCommentable,
                item.cooksnapId,
                isReplyToCooksnapAllowed()
            )
        )
    }

    private fun isReplyToCooksnapAllowed(): Boolean {
        // Reads a feature flag each time it is called, so its value is current whenever a success
        // state rebuilds the input controller.
        return featureFlags.isEnabled(Feature.ALLOW_REPLY_TO_COOKSNAP_FOR_JP_RECIPE)
    }

    private fun CooksnapDetailFragment.addMaxTextCountLimit(maxTextCounterCount: Int) {
        binding.commentInputLayout.commentCounterTextView.isVisible = true
        val editText = binding.commentInputLayout.addCommentEditText
        // Removes the watcher from an earlier success state before installing the new one.
        maxTextWatcher?.let { editText.removeTextChangedListener(it) }
        maxTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                val wordCount = text.wordCount()

                // Over the limit, the field is rewritten instead of the counter being updated. The
                // clear and append each trigger this watcher again, and the final pass, now within
                // the limit, writes the counter.
                if (wordCount > maxTextCounterCount) {
                    // Drops characters from the end until the text fits within the word limit
                    var updatedText = text
                    // With a limit of 3 and a fourth word just typed, characters are removed one
                    // at a time from the end until wordCount reports 3 or fewer. The blank check
                    // stops the loop if the text empties first.
                    while (!updatedText.isBlank() && updatedText.wordCount() > maxTextCounterCount) {
                        updatedText = updatedText.dropLast(1)
                    }
                    editText.text?.clear()
                    editText.append(updatedText)
                    // Puts the cursor at the end of the shortened text.
                    editText.setSelection(updatedText.length)
                } else if (view != null) {
                    binding.commentInputLayout.commentCounterTextView.text = "$wordCount/$maxTextCounterCount"
                }
            }
        }
        editText.addTextChangedListener(maxTextWatcher)
    }

    private fun handleViewEvent(event: CooksnapViewEvent) {
        // NavigateToRecipe passes the bundle's translated flag along. Share uses the bundle's
        // logging context.
        when (event) {
            CooksnapViewEvent.Dismiss -> navigateBack()
            is CooksnapViewEvent.NavigateToRecipe -> navigateToRecipe(
                event.recipeId,
                event.findMethod,
                detailBundle.isTranslatedRecipe
            )
            is CooksnapViewEvent.ShareCooksnap -> shareHelper.share(
                ShareSNSType.Cooksnap(event.cooksnap),
                detailBundle.loggingContext
            )
            is CooksnapViewEvent.ShowSnackbar -> showSnackbar(event.messageRes)
            is CooksnapViewEvent.ShowDeleteDialog -> {
                // Confirming sends a Dismiss event with the cooksnap and the bundle's target
                // resource id to DetailViewModel, whose progress comes back through deleteEvents.
                // Cancel does nothing.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.delete_cooksnap_title)
                    .setMessage(R.string.delete_cooksnap_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        detailViewModel.onViewEvent(
                            CooksnapCommentEvent.Dismiss(event.cooksnap, detailBundle.commentTarget.resourceId)
                        )
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }
            is CooksnapViewEvent.ShowReportDialog -> {
                // Confirming opens the report screen for this cooksnap.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.report_cooksnap_title)
                    .setMessage(R.string.report_cooksnap_message)
                    .setPositiveButton(R.string.report) { _, _ ->
                        handleReportEvent(CooksnapDetailCommentEvent.Report(event.cooksnap))
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }
            is CooksnapDetailCommentEvent -> handleReportEvent(event)
            is CooksnapViewEvent.OpenMediaViewer -> openMediaViewer(event.mediaAttachment)
        }
    }

    private fun handleCommentEvent(event: DeleteCooksnapEvent) {
        when (event) {
            // Started shows the loading dialog with the deleting message. Failed swaps it for an
            // error snackbar, and Deleted closes it and leaves the screen.
            DeleteCooksnapEvent.Progress.Started -> showToast(R.string.deleting)
            DeleteCooksnapEvent.Progress.Failed -> showSnackbar(R.string.error_deleting)
            DeleteCooksnapEvent.Deleted -> navigateBack()
        }
    }

    /**
     * Report opens the content report screen with the COOKSNAP type and the cooksnap id. Reply
     * opens the comments destination with no arguments.
     */
    private fun handleReportEvent(it: CooksnapDetailCommentEvent) {
        when (it) {
            is CooksnapDetailCommentEvent.Report -> {
                findNavController().navigate(
                    RecipeNavigationDirections.reportContent(
                        ReportContentType.COOKSNAP,
                        it.cooksnap.id
                    )
                )
            }
            is CooksnapDetailCommentEvent.Reply -> {
                findNavController().navigate(RecipeNavigationDirections.comments())
            }
        }
    }

    private fun navigateToUserProfile(userId: UserId) {
        // Profiles opened from here are tagged with FindMethod.COMMENT, since the only caller is a
        // mention tap in the comment view.
        val userProfileBundle =
            UserProfileBundle(userId, LoggingContext(findMethod = FindMethod.COMMENT))
        findNavController().navigate(RecipeNavigationDirections.userProfile(userProfileBundle))
    }

    private fun navigateToRecipe(recipeId: String, findMethod: FindMethod, isTranslatedRecipe: Boolean) {
        // The string id is converted to a recipe id, and the navigation uses the default
        // transition animations.
        findNavController().navigate(
            RecipeNavigationDirections.recipe(
                RecipeViewBundle(
                    recipeId = recipeId.toRecipeId(),
                    findMethod = findMethod,
                    isTranslatedRecipe = isTranslatedRecipe,
                ),
            ),
            NavOptions.Builder().withDefaultAnimations().build()
        )
    }

    private fun onAppBarStateChanged(collapsingState: AppBarStateChangeListener.CollapsingState) {
        // Every state other than COLLAPSED counts as expanded. The flag travels through the view
        // model and returns as appBarState, which drives applyCollapsedState.
        cooksnapViewModel.onViewEvent(
            CooksnapEvent.AppBarCollapsed(collapsingState == AppBarStateChangeListener.CollapsingState.COLLAPSED)
        )
    }

    private fun onNavigationClicked() {
        // Back is routed through the view model. A Dismiss event then leads to navigateBack.
        cooksnapViewModel.onViewEvent(CooksnapEvent.NavigationClicked)
    }

    private fun openMediaViewer(mediaAttachment: MediaAttachment) {
        // The media viewer receives an array holding only this one attachment.
        val action = RecipeNavigationDirections.mediaViewer(arrayOf(mediaAttachment))
        findNavController().navigate(action)
    }

    private fun navigateBack() {
        // Closes any open loading dialog before leaving, so it does not outlive the screen.
        messageHelper.dismiss()
        findNavController().navigateUp()
    }

    private fun observeCommentCodeResult() {
        // Listens on the current back stack entry for a Comment returned under
        // "commentCodeKeyResult" and forwards it to the comment thread. If there is no current
        // entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.observeNavigationResult<Comment>("commentCodeKeyResult", viewLifecycleOwner) { comment ->
                commentThreadViewModel.onViewEvent(CommentCodeReceived(comment))
            }
    }

    /**
     * Passed to CommentViewDelegate as the handler for mention taps.
     */
    private fun onUserMentioned(userId: UserId) {
        navigateToUserProfile(userId)
    }
}
