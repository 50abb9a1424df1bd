/*
 * Shows one cooking tip inside a navigation-hosted fragment, mostly by forwarding user input to
 * TipsViewModel as TipsViewEvent values and drawing what comes back. Four flows from that view
 * model drive the screen: state swaps between the tip content and an error strip, one-off effects
 * open dialogs or messages, recipe events navigate or share, and comment state is handed to the
 * MediaPicker. The three constructor values for the view model (find method, owned flag and tip
 * id) are read from the fragment arguments, so arguments must be set before the view model is
 * first touched. Each Loaded state rebuilds the title, step sections, reactions and, outside the
 * owned mode, the toolbar menu and author block.
 */
package com.torvera.android.cookingtips.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvera.android.cookingtips.R
import com.torvera.android.cookingtips.databinding.FragmentTipsViewBinding
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ShareSNSType
import com.torvera.android.entity.Text
import com.torvera.android.entity.cookingtips.CookingTipDetails
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.reactions.ReactionLogRef
import com.torvera.android.entity.reactions.ReactionResourceType
import com.torvera.android.entity.report.ReportContentType
import com.torvera.android.entity.userprofile.UserProfileBundle
import extensions.setupMenu
import extensions.setupNavigation
import extensions.setupTitleStyle
import extensions.showSnackbar
import extensions.showToast
import profile.CommentRepository
import kotlinx.coroutines.launch
import loading.LoadingDialog
import helpers.ShareHelper
import delegates.viewBinding
import comments.MediaPicker
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import tips.TipSectionAdapter
import tips.TipsViewModel
import sections.TipSectionsViewModel
import author.AuthorHighlightState
import state.RecipeCommentEvent
import state.TipsViewEffect
import state.TipsViewEvent
import state.TipsViewState
import reactions.ReactionsPresenter
import reactions.observeLoading
import navigation.RecipeNavigation
import dialogs.TipsDialogs
import navargs.TipsArguments

class TipsViewFragment : Fragment(R.layout.fragment_tips_view) {

    /**
     * The trailing block sets the section list's adapter to null; it does not run when the binding
     * is created.
     */
    private val binding by viewBinding(FragmentTipsViewBinding::bind) {
        tipSectionList.recyclerView.adapter = null
    }
    /**
     * The parameter lambda runs when the view model is first created, so arguments are parsed at
     * that point and not when the fragment is built.
     */
    private val viewModel: TipsViewModel by viewModel(parameters = {
        parametersOf(getFindMethod(), isCookingTipOwned(), getCookingTipId())
    })
    private val authorViewModel: CommentRepository by viewModel()
    private val externalIntentHelper = LoadingDialog()
    private val shareHandler: ShareHelper by inject { parametersOf(this) }
    private var activeDialog: AlertDialog? = null
    private var commentSectionController: MediaPicker? = null

    /**
     * On a back press it tells the view model first, then disables itself and pops the back stack.
     * Because it is disabled, a second back press while the pop is running does not reach it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.dispatch(TipsViewEvent.BackPressed)
            isEnabled = false
            closeScreen()
        }
    }

    /**
     * The owned flag decides whether the toolbar navigation, title style and author block
     * dependencies are wired; in owned mode the author block is later hidden, so it gets no
     * dependencies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(externalIntentHelper)
        binding.tipsToolbar.isVisible = !TipsArguments.Default.isToolbarHiddenFrom(arguments)
        if (isCookingTipOwned().not()) {
            binding.tipsToolbar.setupNavigation()
            binding.tipsToolbar.setupTitleStyle()
            binding.authorHighlightView.setDependencies(viewLifecycleOwner, findNavController(), authorViewModel)
        }

        // The comment section shares the screen's view model. The mention handler is fetched from
        // Koin under the "mentionify" qualifier, using the resolved mention colour int as its
        // parameter.
        commentSectionController = MediaPicker(
            view = binding.tipsCommentSection,
            commentSectionViewModel = viewModel,
            mentionHandler = get(named("mentionify")) {
                parametersOf(ContextCompat.getColor(requireContext(), R.color.tips_mention))
            }
        )

        observeStates()
    }

    /**
     * The callback is removed before the view goes away, and any dialog stored in activeDialog is
     * dismissed so it cannot outlive the view.
     */
    override fun onDestroyView() {
        backPressedCallback.remove()
        super.onDestroyView()
        activeDialog?.dismiss()
    }

    /**
     * Removing the callback before adding it again keeps a single registration across repeated
     * stop/start cycles. It is tied to the view lifecycle, so it is also dropped when the view is
     * destroyed.
     */
    override fun onStart() {
        super.onStart()
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so returning to the screen signals it again.
        viewModel.dispatch(TipsViewEvent.ScreenShown)
    }

    /**
     * Only dismisses the helper dialog; both the Loaded branch and every effect call it first, so
     * a visible loading or feedback dialog is closed before new content or a new message appears.
     */
    private fun clearTipSections() {
        externalIntentHelper.dismiss()
    }

    private fun closeScreen() {
        findNavController().popBackStack()
    }

    /**
     * Each of these three readers parses the bundle again. They use the generated args when
     * parsing succeeds and the TipsArguments.Default reader for the same value otherwise.
     */
    private fun getCookingTipId(): CookingTipId {
        val args = parseArguments(arguments)
        return args?.cookingTipId ?: TipsArguments.Default.cookingTipIdFrom(arguments)
    }

    private fun getFindMethod(): FindMethod {
        val args = parseArguments(arguments)
        return args?.findMethod ?: TipsArguments.Default.findMethodFrom(arguments)
    }

    /**
     * The value comes from showModalView, not from the tip's own isOwned field; the two are used
     * separately in showTipDetails.
     */
    private fun isCookingTipOwned(): Boolean {
        val args = parseArguments(arguments)
        return args?.showModalView ?: TipsArguments.Default.isOwnedFrom(arguments)
    }

    /**
     * Every collector runs in the fragment's scope but is gated on the view lifecycle.
     * flowWithLifecycle stops collecting below STARTED, restarts on the next start, and completes
     * once the view lifecycle is destroyed.
     */
    private fun observeStates() {
        lifecycleScope.launch {
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        // Loading changes nothing, so whatever was shown before stays visible.
                        TipsViewState.Loading -> Unit

                        is TipsViewState.Loaded -> {
                            binding.tipsNestedScrollView.visibility = View.VISIBLE
                            binding.tipErrorMessageStrip.visibility = View.GONE
                            clearTipSections()
                            showTipDetails(it.details, it.loggingContext)
                        }

                        // The click listener is set again each time the Error state arrives;
                        // retrying leaves the rest of the screen to the next emitted state.
                        TipsViewState.Error -> {
                            binding.tipErrorMessageStrip.visibility = View.VISIBLE
                            binding.tipsNestedScrollView.visibility = View.GONE
                            binding.tipErrorMessageStrip.setOnClickListener {
                                viewModel.dispatch(TipsViewEvent.RetryClicked)
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.effects.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The helper dialog is dismissed before any effect, including ShowMessage and
                    // ShowError.
                    clearTipSections()
                    when (it) {
                        // CloseScreen opens the modal dialog instead of popping; closing is left
                        // to whatever the view model does after ModalDialogConfirmed.
                        TipsViewEffect.CloseScreen -> showModalDialog()
                        TipsViewEffect.Feedback.ShowLoginRequired -> {
                            externalIntentHelper.show(requireContext(), R.string.tips_login_required)
                        }

                        TipsViewEffect.Feedback.ShowOwnerOnly -> {
                            externalIntentHelper.show(requireContext(), R.string.tips_owner_only)
                        }

                        is TipsViewEffect.Feedback.ShowMessage -> {
                            showSnackbar(binding.tipsNestedScrollView, it.message)
                        }

                        is TipsViewEffect.ShowError -> {
                            showError(it.message)
                        }
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.recipeEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }

        // Loading state is wired through the reactions helper with this fragment as owner.
        observeLoading(viewModel.loadingState, this)
        lifecycleScope.launch {
            viewModel.commentState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The safe call skips rendering if the controller has not been created yet.
                    commentSectionController?.render(it)
                }
        }
    }

    private fun handleEvent(event: RecipeCommentEvent) {
        when (event) {
            RecipeCommentEvent.NavigateBack -> closeScreen()
            is RecipeCommentEvent.OpenMediaGallery -> {
                findNavController().navigate(
                    RecipeNavigation.mediaGallery(
                        mediaAttachments = event.mediaAttachments.toTypedArray(),
                        currentPosition = event.position
                    )
                )
            }

            is RecipeCommentEvent.OpenUserProfile -> {
                // Profile opens from comments are always logged with FindMethod.TIP_PAGE, whatever
                // find method this screen was opened with.
                val loggingContext = LoggingContext(findMethod = FindMethod.TIP_PAGE)
                val bundle = UserProfileBundle(userId = event.userId, loggingContext = loggingContext)
                findNavController().navigate(RecipeNavigation.userProfile(bundle))
            }

            is RecipeCommentEvent.ShareTip -> {
                shareHandler.share(ShareSNSType.CookingTip(event.cookingTipId), event.source)
            }

            RecipeCommentEvent.ShowUnavailable -> {
                requireContext().showToast(R.string.tips_unavailable)
            }

            is RecipeCommentEvent.OpenRecipe -> {
                val action = RecipeNavigation.recipe(recipeId = event.recipeId, source = event.source)
                findNavController().navigate(action)
            }
            is RecipeCommentEvent.ReportTip -> {
                // The report screen gets the content type and the raw value of the tip id, not the
                // CookingTipId wrapper.
                val action = RecipeNavigation.reportTip(ReportContentType.TIP, event.id.value)
                findNavController().navigate(action)
            }
            RecipeCommentEvent.OpenLogin -> {
                val action = RecipeNavigation.login()
                findNavController().navigate(action)
            }
        }
    }

    private fun showTipDetails(tipDetails: CookingTipDetails, loggingContext: LoggingContext) {
        val tip = tipDetails.tip
        binding.tipsTitle.text = tip.title

        // A new sections view model is taken from Koin on every Loaded state, with this fragment
        // and the steps as parameters. Sections are bound before the adapter is built from it, and
        // the adapter instance itself is not kept.
        get<TipSectionsViewModel> {
            parametersOf(this, tip.steps)
        }.apply { bindSections(tip.steps) }.let { TipSectionAdapter(binding.tipSectionList, it) }
        // Author block and divider are hidden in owned mode and shown otherwise.
        binding.authorHighlightView.isVisible = isCookingTipOwned().not()
        binding.tipsViewBottomDivider.isVisible = isCookingTipOwned().not()

        // A new presenter is built per render, logging reactions under TIP_PAGE. The reaction
        // users are copied into a mutable list for it.
        ReactionsPresenter(
            binding.reactions.reactionsGroupView,
            LoggingContext(reactionRef = ReactionLogRef.TIP_PAGE),
            viewModel,
            binding.reactions.reactionsText
        ).render(
            reactionResourceType = ReactionResourceType.Tip(tip.id),
            reactionUsers = tipDetails.reactionUsers.toMutableList(),
            reactionCount = tipDetails.reactionCount
        )

        if (isCookingTipOwned().not()) {
            // Inside the non-owned branch, menu visibility depends on tip.isOwned. For example,
            // with showModalView false and tip.isOwned true, edit is shown and report is hidden.
            setupToolbar(tip.isOwned)
            binding.authorHighlightView.setOnClickListener {
                viewModel.dispatch(TipsViewEvent.OpenAuthorProfile(tip.user.id))
            }
            // An empty thumbnail list gives a null thumbnail through firstOrNull.
            val authorData = AuthorHighlightState(
                user = tip.user,
                createdAt = tip.createdAt,
                mutualFollowingCount = tipDetails.mutualFollowingsCount,
                thumbnail = tipDetails.thumbnails.firstOrNull(),
                loggingContext = loggingContext
            )
            binding.authorHighlightView.bind(authorData)
        }
    }

    private fun setupToolbar(isCookingTipOwned: Boolean) {
        binding.tipsToolbar.apply {
            // Clears items left over from an earlier Loaded state before the menu is set up again.
            menu?.clear()
            setupMenu(R.menu.tips_view_menu) {
                when (it.itemId) {
                    R.id.menu_edit -> viewModel.dispatch(TipsViewEvent.EditTip)
                    R.id.menu_delete -> viewModel.dispatch(TipsViewEvent.DeleteTip)
                    R.id.menu_report -> viewModel.dispatch(TipsViewEvent.ReportTip)
                    else -> return@setupMenu false
                }
                true
            }
            // Delete visibility is not changed here, so it keeps whatever the menu resource
            // declares.
            binding.tipsToolbar.menu.findItem(R.id.menu_edit).isVisible = isCookingTipOwned
            binding.tipsToolbar.menu.findItem(R.id.menu_report).isVisible = !isCookingTipOwned
        }
    }

    /**
     * Cancelling the dialog only dismisses it and dispatches nothing; the view model hears only
     * the confirm action. The dialog is stored so onDestroyView can dismiss it.
     */
    private fun showModalDialog() {
        val dialog = TipsDialogs.createModalDialog(requireContext()) {
            viewModel.dispatch(TipsViewEvent.ModalDialogConfirmed)
        }.apply {
            setOnCancelListener { dismiss() }
        }
        activeDialog = dialog
        dialog.show()
    }

    private fun showError(message: Text) {
        // Any current dialog is dismissed before it is replaced, so only one stays referenced. The
        // two actions are retry, which dispatches RetryClicked, and closeScreen.
        activeDialog?.dismiss()
        activeDialog = TipsDialogs.createErrorDialog(
            requireContext(),
            message,
            { viewModel.dispatch(TipsViewEvent.RetryClicked) },
            ::closeScreen
        )
        activeDialog?.show()
    }

    // Arguments that don't match the generated args class yield null so the fallback readers are used.
    private fun parseArguments(bundle: Bundle?): TipsViewArgs? {
        // A null bundle throws here; that exception is outside the try, so only a failed
        // fromBundle falls back to null.
        requireNotNull(bundle)
        return try {
            TipsViewArgs.fromBundle(bundle)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        /**
         * Puts the four values under fixed keys. The find method is always TIP_PAGE and the
         * reacters sheet flag is always false; the tip id is stored as its raw value.
         */
        fun newInstance(cookingTipId: CookingTipId, showModalView: Boolean): TipsViewFragment {
            return TipsViewFragment().apply {
                arguments = bundleOf(
                    "arg_cooking_tip_id" to cookingTipId.value,
                    "arg_show_modal_view" to showModalView,
                    "find_method" to FindMethod.TIP_PAGE,
                    "arg_show_reacters_sheet" to false
                )
            }
        }
    }
}
