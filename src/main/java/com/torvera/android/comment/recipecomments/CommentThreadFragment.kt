/*
 * Runs a comment thread screen: a fragment that shows the thread list, an add-comment box and a
 * toolbar, and turns user actions into events for a view model. Four view model flows (update
 * states, one-shot events, load results and mention suggestions) are each collected while the view
 * is at least STARTED and routed to their own handler. A successful result reuses or builds the
 * adapter, submits the items, can scroll to a target index and sets up mentions. A failed result
 * either shows a toast and leaves, or swaps the list for an error state. Back presses go to the
 * view model as events.
 */
package com.torvera.android.comment.recipecomments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.placeholder
import com.torvera.android.comment.R
import com.torvera.android.comment.databinding.FragmentCommentThreadBinding
import com.torvera.android.comment.recipecomments.adapter.CommentThreadLayoutManager
import com.torvera.android.entity.Comment
import com.torvera.android.entity.CommentLabel
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Image
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Result
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import commentthread.CommentThreadFragmentArgs
import commentthread.CommentThreadViewModel
import decoration.CommentThreadDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import imageloader.ImageLoader
import kotlinx.coroutines.launch
import formatters.TextFormatter as LinkHandler
import formatters.MentionFormatter as MentionHandler
import suggestions.MentionSuggestionsDelegate as MentionSuggestionsPresenter
import transitions.withDefaultAnimations
import navigation.RecipeNavigation
import savedstate.observeResult
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import suggestionevents.SuggestionEvent
import threadadapter.CommentThreadAdapter
import threadadapter.CommentThreadItemAnimator
import threadadapter.CommentThreadScrollListener
import threadevents.AddPrioritySuggestion
import threadevents.CancelButtonClicked
import threadevents.ClearText
import threadevents.ClosedWithBack
import threadevents.CommentCodeResult
import threadevents.CommentThreadError
import threadevents.CommentThreadEvent
import threadevents.CommentThreadSuccessEvent
import threadevents.CommentThreadUpdateStates
import threadevents.HideAddComment
import threadevents.NavigateBack
import threadevents.NavigateUp
import threadevents.OpenDefaultRecipes
import threadevents.OpenLink
import threadevents.OpenRecipe
import threadevents.OpenRecipeComment
import threadevents.OpenRecipeFromComment
import threadevents.OverlayClicked
import threadevents.RemovePrioritySuggestion
import threadevents.ScrollToBottom
import threadevents.SendComment
import threadevents.ShowAddComment
import threadevents.ShowDeleteError
import threadevents.ShowError
import threadevents.ShowErrorDialog
import threadevents.ShowInvalidComment
import threadevents.ShowReplyError
import threadevents.ToolbarHeadingClicked
import threaditems.CommentThreadItem
import uievents.collectUiEvents
import extensions.errorMessage
import extensions.hideKeyboard
import uiextensions.scrollToPositionWithOffset
import uiextensions.setMessageText
import uiextensions.setTextDefault
import uiextensions.setToolbarPadding
import extensions.setupWindowInsets
import extensions.showKeyboard
import uiextensions.showToast
import delegates.viewBinding

class CommentThreadFragment : Fragment(R.layout.fragment_comment_thread) {

    // Releases the list and the mention suggestions when the view binding is destroyed.
    private val binding by viewBinding(FragmentCommentThreadBinding::bind) {
        // threadAdapter is set to null so that setupAdapter builds a fresh adapter, with its
        // layout manager, decoration and listener, for the next view. Clearing the list's adapter
        // and animator detaches them from the view being destroyed.
        threadAdapter = null
        threadsList.adapter = null
        threadsList.itemAnimator = null
        mentionSuggestionsPresenter?.release()
        mentionSuggestionsPresenter = null
    }
    /**
     * Created in onViewCreated and released in the binding teardown above, so it is null whenever
     * there is no view.
     */
    private var mentionSuggestionsPresenter: MentionSuggestionsPresenter? = null
    private val args by navArgs<CommentThreadFragmentArgs>()
    /**
     * Stays null until the first successful result calls setupAdapter, so every use goes through a
     * safe call and does nothing before that.
     */
    private var threadAdapter: CommentThreadAdapter? = null

    /**
     * The scroll listener and the item animator belong to the fragment instance, not the view, so
     * they are reused across views; scrollToIndex hands the target index to both.
     */
    private val scrollListener = CommentThreadScrollListener()
    private val threadsAnimator = CommentThreadItemAnimator()

    /**
     * The view model gets the thread data, the initial comment id and the logging context from the
     * navigation arguments.
     */
    private val viewModel: CommentThreadViewModel by viewModel {
        parametersOf(args.threadData, args.initialCommentId, args.loggingContext)
    }

    /**
     * Enabled from construction; it reports a back press as ClosedWithBack, with a flag that is
     * true only when args.commentLabel equals FindMethod.NOTIFICATION, and leaves the actual
     * closing to a later navigation event.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onEvent(ClosedWithBack(args.commentLabel == FindMethod.NOTIFICATION))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and add-comment container are passed as lambdas, so the binding is read only
        // when the insets are applied.
        setupWindowInsets({ binding.threadScreenToolbar }, { binding.addCommentLayoutContainer })
        val suggestionsView = view.findViewById<View>(R.id.suggestionsView)
        // Resolved through Koin with this fragment, the suggestions view, the view model's
        // mentionSuggestions and the view model itself as parameters.
        mentionSuggestionsPresenter = get<MentionSuggestionsPresenter> {
            parametersOf(this, suggestionsView, viewModel.mentionSuggestions, viewModel)
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view adds it again without duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Each flow has its own coroutine; flowWithLifecycle stops collecting when the view drops
        // below STARTED, resumes when it returns, and completes once the view lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewModel.updateStates.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { updateStates ->
                handleUpdateStates(updateStates)
            }
        }

        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                handleViewEvent(event)
            }
        }

        lifecycleScope.launch {
            viewModel.result.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { result ->
                handleResult(result)
            }
        }

        lifecycleScope.launch {
            // Only SuggestionEvent.Suggestion inserts text into the comment field; every other
            // suggestion event is ignored here.
            viewModel.suggestions.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { suggestions ->
                if (suggestions is SuggestionEvent.Suggestion) {
                    binding.addCommentLayout.addCommentEditText.insertMention(suggestions.text)
                }
            }
        }

        collectUiEvents(viewModel.uiEvents, this)

        // The text listener and send button are wired before focus is set; a true showAddComment
        // argument opens the keyboard at once, and false hides it and clears focus.
        setupAddCommentViews()
        setAddCommentFocus(args.showAddComment)
        setupToolbar()
        setupLayoutListeners()

        // The overlay's visibility comes from isOverlayVisible in each successful result; a tap on
        // it only notifies the view model.
        binding.commentFieldOverlayView.setOnClickListener {
            viewModel.onEvent(OverlayClicked)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard and clears focus whenever the fragment pauses, so the keyboard does
        // not stay open for another screen.
        setAddCommentFocus(false)
    }

    private fun setupAddCommentViews() {
        // The initial state follows any text already in the field; text such as "   " counts as
        // blank and keeps the button disabled.
        binding.addCommentLayout.sendButton.isEnabled =
            !binding.addCommentLayout.addCommentEditText.text.isNullOrBlank()
        binding.addCommentLayout.addCommentEditText.doOnTextChanged { text, _, _, _ ->
            if (view != null) {
                binding.addCommentLayout.sendButton.isEnabled = !text.isNullOrBlank()
            }
        }
        binding.addCommentLayout.sendButton.setOnClickListener {
            // A disabled button gets no click, so only non-blank text is sent; the field is then
            // cleared and the keyboard hidden.
            viewModel.onEvent(
                SendComment(binding.addCommentLayout.addCommentEditText.text.toString(), args.loggingContext)
            )
            // Clearing the text fires the text listener above, which disables the send button
            // again.
            binding.addCommentLayout.addCommentEditText.text?.clear()
            setAddCommentFocus(false)
        }
        binding.replyToLayout.cancelReplyButton.setOnClickListener {
            // Clearing the field on cancel also removes any mention inserted for the reply.
            viewModel.onEvent(CancelButtonClicked)
            binding.addCommentLayout.addCommentEditText.text?.clear()
        }
    }

    private fun setupLayoutListeners() {
        // Another destination can post a Comment under "commentCodeKeyResult" on this entry's
        // saved state; it is observed for the view's lifetime and forwarded as CommentCodeResult.
        // With no current back stack entry nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.observeResult("commentCodeKeyResult", viewLifecycleOwner) { comment: Comment ->
                viewModel.onEvent(CommentCodeResult(comment))
            }
        }
    }

    private fun handleViewEvent(event: CommentThreadEvent) {
        when (event) {
            is NavigateUp -> {
                // Removing the callback first means a further back press goes to default handling
                // rather than producing another ClosedWithBack while leaving.
                onBackPressedCallback.remove()
                findNavController().navigateUp()
            }
            is NavigateBack -> {
                onBackPressedCallback.remove()
                // NavigateBack pops the current entry, whereas NavigateUp above uses up
                // navigation.
                findNavController().popBackStack()
            }
            is ShowError -> {
                handleError(event.error)
            }
            is ScrollToBottom -> {
                scrollToLast()
            }
            is ClearText -> {
                // Setting empty text also disables the send button through the text listener.
                binding.addCommentLayout.addCommentEditText.setText("")
            }
            is OpenRecipe -> {
                findNavController().navigate(RecipeNavigation.openRecipe(event.recipeId))
            }

            is AddPrioritySuggestion -> {
                // The view model drives which user is offered first in mention suggestions;
                // RemovePrioritySuggestion below undoes it.
                binding.addCommentLayout.addCommentEditText.addPrioritySuggestion(event.userId)
            }

            is RemovePrioritySuggestion -> {
                binding.addCommentLayout.addCommentEditText.removePrioritySuggestion()
            }
            is OpenRecipeFromComment -> {
                findNavController().navigate(RecipeNavigation.openRecipeComment(recipeId = event.recipeId, commentText = event.commentText))
            }
            is OpenDefaultRecipes -> {
                findNavController().navigate(RecipeNavigation.openDefaultRecipes())
            }
            is OpenLink -> {
                // Links open in the web view destination with the default animations.
                findNavController().navigate(
                    RecipeNavigation.toWebView(url = event.url),
                    NavOptions.Builder().withDefaultAnimations().build()
                )
            }
            is OpenRecipeComment -> {
                // The event's recipe id is converted with toRecipeId and the recipe is opened with
                // comments and FindMethod.COMMENT.
                findNavController().navigate(
                    RecipeNavigation.openRecipeWithComments(
                        RecipeViewBundle(
                            recipeId = event.recipeId.toRecipeId(),
                            findMethod = FindMethod.COMMENT
                        )
                    ),
                    NavOptions.Builder().withDefaultAnimations().build()
                )
            }
        }
    }

    private fun handleUpdateStates(updateStates: CommentThreadUpdateStates) {
        // An empty replyToName means a plain comment: the reply bar is hidden, any mention is
        // ignored and focus is left alone. A non-empty name sets the reply label, inserts the
        // mention if one is given, shows the reply bar and opens the keyboard.
        when (updateStates) {
            is ShowAddComment -> {
                binding.addCommentLayoutContainer.visibility = View.VISIBLE
                if (updateStates.replyToName.isNotEmpty()) {
                    binding.replyToLayout.replyToTextView.text = getString(R.string.replying_to, updateStates.replyToName)
                    if (updateStates.mention.isNotEmpty()) {
                        binding.addCommentLayout.addCommentEditText.insertMention(
                            getString(R.string.reply_mention, updateStates.mention)
                        )
                    }
                }
                binding.replyToLayout.threadReplyToContainer.visibility = if (updateStates.replyToName.isNotEmpty()) View.VISIBLE else View.GONE
                if (updateStates.replyToName.isNotEmpty()) setAddCommentFocus(true)
            }
            is HideAddComment -> {
                // Hiding the box also empties the field and closes the keyboard, so no draft text
                // stays behind.
                binding.addCommentLayoutContainer.visibility = View.GONE
                binding.addCommentLayout.addCommentEditText.setText("")
                setAddCommentFocus(false)
            }
        }
    }

    private fun handleError(error: CommentThreadError) {
        // The loading indicator is hidden for every kind of error before the specific handling.
        binding.loadingGroup.visibility = View.GONE

        when (error) {
            is ShowInvalidComment -> {
                showToast(requireContext(), R.string.comment_post_failed)
                // The rejected text is put back in the field so it can be edited and sent again.
                binding.addCommentLayout.addCommentEditText.setText(error.text)
            }
            is ShowReplyError -> {
                showToast(requireContext(), R.string.comment_reply_failed)
                // Rebinds only the row at error.position; if no adapter exists yet, nothing is
                // redrawn.
                threadAdapter?.notifyItemChanged(error.position)
            }

            is ShowDeleteError -> {
                showToast(requireContext(), R.string.comment_delete_failed)
                threadAdapter?.notifyItemChanged(error.position)
            }
            is ShowErrorDialog -> {
                // The dialog shows the error's message under a fixed title, and the unsent text is
                // restored to the field afterwards.
                val builder = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.comment_error_title)

                builder.setMessageText(error.message)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
                binding.addCommentLayout.addCommentEditText.setText(error.text)
            }
        }
    }

    private fun handleResult(result: Result<CommentThreadSuccessEvent>) {
        when (result) {
            is Result.Success -> {
                val updateResult = result.value
                // Order matters: setupAdapter first submits an empty list, scrollToIndex then sets
                // the pending position, and only then are the new items submitted and the loading
                // indicator hidden.
                setupAdapter()
                updateResult.targetIndex?.let { scrollToIndex(it) }
                showItems(updateResult.items)
                setupMentions(updateResult.suggestions)
                binding.commentFieldOverlayView.visibility = if (!updateResult.isOverlayVisible) View.GONE else View.VISIBLE
            }
            is Result.Error -> {
                showErrorState(result.error)
            }
            is Result.Loading -> {
                // The loading group shown here is hidden again by showItems, handleError or
                // showErrorState.
                binding.loadingGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * true shows the keyboard for the comment field; false hides it and also clears focus.
     */
    private fun setAddCommentFocus(show: Boolean) {
        if (show) {
            binding.addCommentLayout.addCommentEditText.showKeyboard()
        } else {
            (binding.addCommentLayout.addCommentEditText).hideKeyboard()
            binding.addCommentLayout.addCommentEditText.clearFocus()
        }
    }

    private fun setupAdapter() {
        // The adapter and list setup run once per view; later results skip this block and reuse
        // them. The view model fills two constructor arguments, the mention formatter gets the
        // mention text colour, and the lambda opens the tapped user's profile.
        if (threadAdapter == null) {
            threadAdapter = CommentThreadAdapter(
                viewModel,
                get<ImageLoader>(),
                get<LinkHandler>(named("linkify_torvera")),
                viewModel,
                args.loggingContext,
                get<MentionHandler>(named("mentionify")) {
                    parametersOf(ContextCompat.getColor(requireContext(), R.color.mention_text))
                },
                { userId -> openUserProfile(userId) },
                false
            )
            with(binding.threadsList) {
                // scrollToIndex depends on this exact layout manager type; with any other its cast
                // fails and the scroll is skipped.
                layoutManager = CommentThreadLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = threadAdapter
                itemAnimator = threadsAnimator
                // The decoration and scroll listener are added only when the adapter is created,
                // so repeated results never stack duplicates.
                addItemDecoration(CommentThreadDecoration(context, spacingRes = R.dimen.comment_thread_item_spacing))
                addOnScrollListener(scrollListener)
            }
        }
        // Every call resets the list to empty, including when the adapter already existed.
        threadAdapter?.submitList(emptyList())
    }

    private fun showItems(items: List<CommentThreadItem>) {
        binding.loadingGroup.visibility = View.GONE
        threadAdapter?.submitList(items)
    }

    private fun setupMentions(prioritySuggestions: List<UserId>) {
        // The add-comment layout becomes visible and the view model receives mention queries, with
        // the result's user ids offered first.
        binding.addCommentLayout.root.visibility = View.VISIBLE
        binding.addCommentLayout.addCommentEditText.apply {
            hint = getString(R.string.add_comment_hint)
            mentionSuggestionsQueryListener = viewModel
            setPrioritySuggestions(prioritySuggestions)
        }
    }

    private fun openUserProfile(authorId: UserId) {
        // A profile opened from the thread is logged with FindMethod.COMMENT.
        val commentThreadFragmentDirections = RecipeNavigation.openUserProfile(
            UserProfileBundle(
                userId = authorId,
                loggingContext = LoggingContext(
                    findMethod = FindMethod.COMMENT
                )
            )
        )
        findNavController().navigate(commentThreadFragmentDirections)
    }

    /**
     * Called with no arguments from onViewCreated, so every value comes from the thread data in
     * the navigation arguments; a null heading becomes an empty string.
     */
    private fun setupToolbar(
        label: CommentLabel = args.threadData.label,
        heading: String = args.threadData.commentable.heading ?: "",
        commentableId: String = args.threadData.commentable.id,
        commentableImage: Image? = args.threadData.commentable.image,
    ) {
        with(binding.threadScreenToolbar) {
            // The when is an expression, so it has to cover every CommentLabel: COOKSNAP gets its
            // own title, FEEDBACK and UNKNOWN share the generic one.
            title = getString(
                when (label) {
                    CommentLabel.COOKSNAP -> R.string.cooksnap_comments_title
                    CommentLabel.FEEDBACK,
                    CommentLabel.UNKNOWN -> R.string.comments_title
                }
            )
            subtitle = heading
            // The toolbar is clickable only when there is a heading, so an empty or null heading
            // never sends ToolbarHeadingClicked.
            if (heading.isNotEmpty()) {
                setOnClickListener {
                    openRecipeFromToolbar(commentableId)
                }
            }
            setToolbarPadding(this, size = R.dimen.toolbar_content_padding)

            fun setupToolbarImage(commentableImage: Image?) {
                // Coil loads the commentable image into the toolbar, showing the placeholder while
                // loading.
                binding.imageToolbar.load(commentableImage) {
                    placeholder(R.drawable.toolbar_image_placeholder)
                }
            }

            setupToolbarImage(commentableImage)

            // Title and subtitle share one content colour resolved from resources.
            val contentColor = ContextCompat.getColor(requireContext(), R.color.toolbar_content)

            setBackgroundResource(R.drawable.thread_toolbar_background)
            setTitleTextAppearance(requireContext(), R.style.ThreadToolbarTitle)
            setTitleTextColor(contentColor)
            setSubtitleTextAppearance(requireContext(), R.style.ThreadToolbarSubtitle)
            setSubtitleTextColor(contentColor)
        }
    }

    private fun showErrorState(error: Throwable) {
        // A replies-loading failure shows a toast and leaves the screen; any other error replaces
        // the list and loading indicator with the error message in place.
        if (error is UnexpectedErrorLoadingCommentRepliesException) {
            showToast(requireContext(), getString(R.string.comment_replies_loading_failed))
            findNavController().navigateUp()
        } else {
            with(binding) {
                threadsList.visibility = View.GONE
                loadingGroup.visibility = View.GONE
                errorStateGroup.visibility = View.VISIBLE
                errorStateTextView.setTextDefault(errorMessage(error))
            }
        }
    }

    private fun scrollToIndex(targetIndex: Int) {
        // The animator is told the target and the layout manager gets a pending scroll position.
        // If the target lies past the last visible row, its refresh waits for the scroll listener;
        // e.g. with row 5 last visible, target 12 is deferred while target 3 is refreshed at once.
        threadsAnimator.setTargetIndex(targetIndex)
        (binding.threadsList.layoutManager as? CommentThreadLayoutManager)?.let { layoutManager ->
            layoutManager.setPendingScrollPosition(targetIndex)
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (targetIndex > lastVisibleItemPosition) {
                scrollListener.postScroll { threadAdapter?.notifyItemChanged(targetIndex) }
            } else {
                threadAdapter?.notifyItemChanged(targetIndex)
            }
        }
    }

    private fun scrollToLast() {
        // Scrolls only when the layout is settled; otherwise it waits for the next layout. With 10
        // items it goes to position 9 at offset 0.3f. A missing adapter yields NO_POSITION (-1),
        // and an empty list or no children means no scroll.
        view?.let { view ->
            if (view.isLaidOut && !view.isLayoutRequested) {
                with(binding.threadsList) {
                    val pos = adapter?.itemCount ?: RecyclerView.NO_POSITION
                    if (childCount != 0 && pos > 0) scrollToPositionWithOffset(pos - 1, 0.3f)
                }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the deferred scroll runs only
                        // once.
                        view.removeOnLayoutChangeListener(this)
                        with(binding.threadsList) {
                            val pos = adapter?.itemCount ?: RecyclerView.NO_POSITION
                            if (childCount != 0 && pos > 0) scrollToPositionWithOffset(pos - 1, 0.3f)
                        }
                    }
                })
            }
        }
    }

    private fun openRecipeFromToolbar(commentableId: String) {
        // Only the commentable id is forwarded; the view model decides what opens.
        viewModel.onEvent(ToolbarHeadingClicked(commentableId))
    }

    companion object
}
