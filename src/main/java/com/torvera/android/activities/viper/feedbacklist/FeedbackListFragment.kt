/*
 * Shows one recipe's feedback list as a grid with a hashtags row on top, logs each tap and hands
 * the user's actions to the injected presenter. onViewCreated shows the progress view and asks the
 * presenter for the recipe, and renderRecipe or renderRecipeRequestError then switches to the
 * content or error state. The paged feedback list comes from the view model's LiveData, which is
 * observed from onCreate and passed to the feedback adapter. The results of feedback sending
 * arrive in renderSendFeedback or renderSendFeedbackRequestError, which close the loading dialog
 * and may show a registration or contest dialog. The recipe id is read from the arguments that
 * newInstance sets.
 */
package com.torvera.android.activities.viper.feedbacklist

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentFeedbackListBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.dialogs.ContestParticipateDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.usecase.requestsendfeedback.RecipeHasPromotionError
import com.torvera.android.activities.usecase.requestsendfeedback.UserNotHasKitchenError
import com.torvera.android.activities.usecase.requestsendfeedback.UserNotLoggedInError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackListFragment : Hilt_FeedbackListFragment(), FeedbackListContract.View {

    /**
     * Backing field for the view binding, non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentFeedbackListBinding? = null
    /**
     * Throws if read outside that window, so view code must run only while the view exists.
     */
    private val binding: FragmentFeedbackListBinding get() = _binding!!

    @Inject
    lateinit var presenter: FeedbackListContract.Presenter

    @Inject
    lateinit var viewModelFactory: FeedbackListViewModel.Factory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    /**
     * Lazy, so it is built on first use and then kept for the whole fragment, across view
     * recreation.
     */
    private val hashtagsAdapter by lazy {
        FeedbackListHashtagsAdapter(object : FeedbackListHashtagsAdapter.HashtagsListener {

            // The logged position is the hashtag's index in recipe.hashtags, and indexOf gives -1
            // if the hashtag is not in that list.
            override fun onClickHashtag(recipe: FeedbackListContract.Recipe, hashtag: FeedbackListContract.Hashtag) {
                send(
                    RecipeTsukureposListLog.tapHashtag(
                        recipeId = recipeId.value,
                        hashtagId = hashtag.id.value,
                        position = recipe.hashtags.indexOf(hashtag)
                    )
                )
                presenter.onNavigateRecipeSearchResultRequested(hashtag)
            }

            override fun onClickExpandView() {
                send(RecipeTsukureposListLog.expandHashtags(recipeId = recipeId.value))
            }

            // The state is stored in the view model so that renderRecipe can give it back to the
            // adapter when the view is rebuilt.
            override fun onChangeExpandState(state: HashtagsLayoutView.HashtagsExpandState) {
                viewModel.hashtagsExpandState = state
            }
        })
    }
    /**
     * Each listener logs first and then delegates to the presenter, except expand-reply, which
     * only sets replyExpanded on the feedback item itself.
     */
    private val feedbackListAdapter by lazy {
        FeedbackListAdapter(
            tofuImageFactory = tofuImageFactory,
            torveraAccount = torveraAccount,
            onWriteFeedbackClickListener = { _, position ->
                send(RecipeTsukureposListLog.tapPostTsukurepoCard(recipeId = recipeId.value, position = position))
                presenter.onSendFeedbackRequested(recipeId, SendFeedbackLogReferrer.FeedbackListPostTsukurepoCard)
            },
            onFeedbackContentClickListener = { _, position, feedbacks ->
                feedbacks[position].let { feedback ->
                    send(
                        RecipeTsukureposListLog.tapTsukurepoCard(
                            recipeId = recipeId.value,
                            tsukurepoId = feedback.id.value,
                            tsukurepoVersion = feedback.id.tsukurepoVersion,
                            position = position
                        )
                    )
                }
                presenter.onFeedbackDetailsRequested(feedbacks, position)
            },
            onFeedbackAuthorClickListener = { _, position, feedback ->
                send(
                    RecipeTsukureposListLog.tapTsukurepoCardAuthor(
                        recipeId = recipeId.value,
                        tsukurepoId = feedback.id.value,
                        tsukurepoVersion = feedback.id.tsukurepoVersion,
                        tsukurepoAuthorId = feedback.user.id.value,
                        position = position
                    )
                )
                presenter.onKitchenRequested(feedback.user.id)
            },
            onFeedbackExpandReplyClickListener = { _, position, feedback ->
                send(
                    RecipeTsukureposListLog.tapExpandTsukurepoReply(
                        recipeId = recipeId.value,
                        tsukurepoId = feedback.id.value,
                        tsukurepoVersion = feedback.id.tsukurepoVersion,
                        position = position
                    )
                )
                feedback.replyExpanded = true
            }
        )
    }

    /**
     * The hashtags adapter comes first, so its row is position 0 of the combined list, ahead of
     * every feedback card.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        // View types are shared so the span lookup can recognize the hashtags layout id
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            hashtagsAdapter,
            feedbackListAdapter
        )
    }

    /**
     * Built through the injected factory with recipeId, so the fragment arguments must already be
     * set when the view model is first read in onCreate.
     */
    private val viewModel: FeedbackListViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // The cast assumes the requested class is FeedbackListViewModel, and the
                    // creation extras are ignored.
                    return viewModelFactory.create(recipeId) as T
                }
            }
        }
    )
    /**
     * Shown by the header click and dismissed in both renderSendFeedback and
     * renderSendFeedbackRequestError.
     */
    private val loadingDialogHelper = LoadingDialogHelper()

    /**
     * Limits the showTsukurepos log to the first scroll after each resume: the scroll listener
     * clears it and onPause sets it again.
     */
    private var shouldSendShowFeedbackListLog = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to the fragment's lifecycle rather than the view's, so list updates keep reaching
        // the fragment-scoped adapter while the view is being recreated.
        viewModel.feedbackList.observe(this) { pagedList ->
            feedbackListAdapter.submitList(pagedList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeedbackListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to stop it holding the destroyed
        // RecyclerView; setupViews attaches it again to the next view.
        binding.feedbackListRecyclerView.adapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Re-arms the one-time list-shown log for the next time the user scrolls.
        shouldSendShowFeedbackListLog = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewListeners()
        // Starts in the loading state, which lasts until renderRecipe or renderRecipeRequestError
        // replaces it.
        binding.feedbackListRecyclerView.isGone = true
        binding.progressContainerLayout.isVisible = true
        binding.errorView.hide()
        // The answer comes back through this fragment's render methods, not as a return value.
        presenter.onRecipeRequested(recipeId)
    }

    private fun setupViewListeners() {
        binding.sendFeedbackLayout.setOnClickListener { _ ->
            activity?.also {
                send(
                    RecipeTsukureposListLog.tapPostTsukurepo(
                        recipeId.value,
                        FeedbackListContract.FeedbackSplitTestPattern.HEADER.value
                    )
                )
                // Opened before the request so that the send-result callbacks have a dialog to
                // dismiss.
                loadingDialogHelper.show(it)
                presenter.onSendFeedbackRequested(recipeId, SendFeedbackLogReferrer.FeedbackListFeedbackListHeader)
            }
        }
    }

    /**
     * Switches from the loading or error state to the list, and sets the counts and the tinted
     * action-bar title.
     */
    override fun renderRecipe(recipe: FeedbackListContract.Recipe) {
        binding.progressContainerLayout.isGone = true
        binding.feedbackListRecyclerView.isVisible = true
        binding.errorView.hide()
        binding.feedbackCountText.text = getString(
            R.string.feedback_count_text,
            recipe.feedbackCount.toString(),
            recipe.feedbackUsersCount.toString()
        )
        val title = SpannableString(recipe.name)
        // The span covers the whole title, so the entire recipe name takes the recipe colour.
        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.recipe)), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        supportActionBar?.title = title

        // The saved expand state is set before the recipe is bound, so the rebuilt hashtags row
        // keeps its earlier expanded or collapsed state.
        hashtagsAdapter.state = viewModel.hashtagsExpandState
        hashtagsAdapter.updateRecipe(recipe)

        // Each render installs a new listener in place of the old one, and the flag makes sure
        // only the first scroll sends the log.
        binding.feedbackListRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (shouldSendShowFeedbackListLog) {
                send(RecipeTsukureposListLog.showTsukurepos(recipeId.value))
                shouldSendShowFeedbackListLog = false
            }
        }
    }

    override fun renderRecipeRequestError(throwable: Throwable) {
        binding.feedbackListRecyclerView.isGone = true
        binding.progressContainerLayout.isGone = true
        // Hides both the list and the progress view, so only the error view is left.
        binding.errorView.show(R.string.network_error, "suggestions")
    }

    override fun invalidateDataSource() {
        // Jumps to the top before the data source is invalidated, so the reloaded list is shown
        // from its start.
        binding.feedbackListRecyclerView.scrollToPosition(0)
        viewModel.invalidate()
    }

    override fun renderSendFeedback() {
        loadingDialogHelper.dismiss()
    }

    override fun renderSendFeedbackRequestError(throwable: Throwable, referrer: SendFeedbackLogReferrer) {
        loadingDialogHelper.dismiss()
        // A user who is not logged in and a user without a kitchen both get the same registration
        // dialog; if createDialog returns null, nothing is shown.
        if (throwable is UserNotLoggedInError || throwable is UserNotHasKitchenError) {
            val dialog = registrationDialogFactory.createDialog(requireContext(), torveraAccount = torveraAccount, RegistrationDialogFactory.Reason.WRITE_FEEDBACK)
            dialog?.show(
                childFragmentManager,
                RegistrationDialogFactory.TAG
            )
        } else if (throwable is RecipeHasPromotionError) {
            // This error carries the recipe, whose promotion fills the dialog text and decides the
            // contest choice.
            val recipe = throwable.recipe
            val promotion = recipe.promotion
            val dialog = DialogBuilder(activity, ContestParticipateDialog())
                .setTitle(R.string.tsukurepo_create_send_button)
                .setMessage(getString(R.string.feedback_list_disclaimer_text, promotion.title, promotion.type))
                .setOnClickListener {
                    // Choosing to take part sends with the promotion type, while any other result
                    // sends without the contest; both keep the original referrer.
                    if (ContestParticipateDialog.isResultParticipate(it)) {
                        presenter.onSendFeedbackWithContestRequested(
                            recipeId,
                            recipe.name,
                            recipe.authorName,
                            promotion.type,
                            referrer
                        )
                    } else {
                        presenter.onSendFeedbackWithoutContestRequested(recipeId, recipe.name, recipe.authorName, referrer)
                    }
                }
                .build() as ContestParticipateDialog
            dialog.show(childFragmentManager, ContestParticipateDialog.TAG)
        } else {
            // Every other error, including network failures, ends up here as a short toast.
            Toast.makeText(
                context,
                getString(R.string.feedback_list_error_network),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupViews() {
        // Columns per row come from a resource, so the count can differ by device configuration.
        val gridNum = resources.getInteger(R.integer.grid_feedback_num)
        binding.feedbackListRecyclerView.adapter = concatAdapter
        binding.feedbackListRecyclerView.layoutManager = GridLayoutManager(context, gridNum).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // This matches because view types are not isolated and the hashtags adapter's
                    // view type is its layout id. For example, with gridNum 2, position 0 spans 2
                    // columns and each feedback card spans 1, so the cards sit two per row.
                    return if (concatAdapter.getItemViewType(position) == R.layout.item_feedback_list_hashtags) {
                        gridNum
                    } else {
                        1
                    }
                }
            }
        }
    }

    /**
     * Read from the arguments on every access, with no caching; checkNotNull throws
     * IllegalStateException if the arguments or the "recipe_id" entry are missing.
     */
    private val recipeId: RecipeId
        get() = checkNotNull(arguments?.let { BundleCompat.getParcelable(it, "recipe_id", RecipeId::class.java) })

    companion object {
        // Stores the id under "recipe_id", the same key that recipeId reads.
        fun newInstance(recipeId: RecipeId): Fragment {
            val fragment: Fragment = FeedbackListFragment()
            val bundle = Bundle()
            bundle.putParcelable("recipe_id", recipeId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
