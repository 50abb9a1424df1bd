/*
 * Shows a list of suggested cooks to follow and switches between loading, error and list views as
 * the view model's state emits Result values. onViewCreated sets up insets, the retry button and
 * the RecyclerView, then starts three collectors. state drives rendering, viewStates carries
 * one-off navigation to cooksnaps, recipes and profiles plus snackbar errors, and events carries
 * destination navigation, login and error messages. Each collector runs only while the view
 * lifecycle is at least STARTED. Row view holders get the view model and the navigation argument
 * source through a Koin-resolved factory.
 */
package com.torvera.android.feed.followrecommendation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import args.FollowRecommendationFragmentArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Result
import com.torvera.android.entity.Via
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.feed.SuggestedCook
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.feed.R
import com.torvera.android.feed.databinding.FragmentFollowRecommendationBinding
import decoration.SpacingItemDecoration
import events.FollowEvent
import extensions.applyEdgeToEdge
import extensions.applyInsetPadding
import extensions.showSnackbar
import kotlinx.coroutines.launch
import listadapter.GenericListAdapter
import listadapter.createDiffCallback
import navigation.NavGraphDirections
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import delegates.viewBinding
import viewstate.FollowRecommendationViewState

class FollowRecommendationFragment : Fragment(R.layout.fragment_follow_recommendation) {

    /**
     * Read lazily, so source is only taken from the arguments when the adapter is first built.
     */
    private val viewModelArgs: FollowRecommendationFragmentArgs by navArgs()

    private val viewModel: FollowRecommendationViewModel by viewModel()

    /**
     * The block detaches the adapter from the RecyclerView. The adapter belongs to the fragment
     * and outlives its view, so detaching it lets the old RecyclerView be released.
     */
    private val binding by viewBinding(FragmentFollowRecommendationBinding::bind) {
        followRecommendationRecyclerView.adapter = null
    }

    /**
     * Built once per fragment instance and reused when the view is recreated. NONE skips locking
     * because it is only touched from main-thread view callbacks.
     */
    private val adapter: GenericListAdapter<SuggestedCook> by lazy(LazyThreadSafetyMode.NONE) {
        GenericListAdapter(
            get<SuggestedCookViewHolder.Factory> {
                parametersOf(
                    viewModel,
                    viewModelArgs.source
                )
            },
            createDiffCallback(areItemsTheSame = { oldItem: SuggestedCook, newItem: SuggestedCook ->
                isSameSuggestedCook(oldItem, newItem)
            })
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyEdgeToEdge {
            binding.followRecommendationToolbar
        }
        binding.followRecommendationToolbar.applyInsetPadding()

        // Retry goes through the view model. The fragment only shows whatever new state follows.
        binding.followRecommendationErrorView.setCallToActionButtonOnClickListener {
            viewModel.onViewEvent(FollowRecommendationViewEvent.RetryClicked)
        }
        // The RecyclerView gets its adapter before the collectors start, so the first Success
        // renders into an attached list.
        setupRecyclerView()

        observeState()
        observeViewState()
        observeEvents()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.followRecommendationRecyclerView
        recyclerView.adapter = adapter
        // With change animations off, a row that changes in place is rebound without a crossfade.
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        // Each new view gets a new RecyclerView, so this decoration is added once per view and
        // does not stack.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen.feed_item_horizontal_space),
                0,
                requireContext().resources.getDimensionPixelSize(R.dimen.feed_item_vertical_space)
            )
        )
    }

    private fun observeEvents() {
        val events = viewModel.events
        // The coroutine lives in the fragment's scope, but flowWithLifecycle ties collection to
        // the view lifecycle. It pauses below STARTED and completes when the view is destroyed.
        lifecycleScope.launch {
            events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                when (event) {
                    is FollowEvent.ShowError -> showSnackbar(
                        requireView(),
                        event.message
                    )

                    is FollowEvent.NavigateWithSource -> findNavController().navigate(
                        NavGraphDirections.actionGlobalDestinationWithSource(event.destination, event.source)
                    )

                    // LaunchLogin is matched by equality, not by type, since it carries no data.
                    FollowEvent.LaunchLogin -> findNavController().navigate(
                        NavGraphDirections.actionGlobalLogin()
                    )

                    is FollowEvent.Navigate -> findNavController().navigate(
                        NavGraphDirections.actionGlobalDestination(event.destination)
                    )
                }
            }
        }
    }

    private fun observeViewState() {
        val viewStates = viewModel.viewStates
        lifecycleScope.launch {
            // Despite the name, these emissions are one-off actions such as navigation and
            // snackbars, not renderable screen state.
            viewStates.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { viewState ->
                when (viewState) {
                    is FollowRecommendationViewState.OpenCooksnap -> findNavController().navigate(
                        NavGraphDirections.actionGlobalCooksnapDetail(
                            CooksnapDetailBundle(
                                cooksnapId = viewState.cooksnapId,
                                loggingContext = viewState.loggingContext
                            )
                        )
                    )

                    is FollowRecommendationViewState.OpenRecipe -> findNavController().navigate(
                        NavGraphDirections.actionGlobalRecipeView(
                            RecipeViewBundle(
                                recipeId = viewState.recipeId,
                                findMethod = FindMethod.FOLLOW_RECOMMENDATION_LIST,
                                via = Via.FOLLOW_RECOMMENDATION
                            )
                        )
                    )

                    is FollowRecommendationViewState.OpenUserProfile -> findNavController().navigate(
                        NavGraphDirections.actionGlobalUserProfile(
                            UserProfileBundle(
                                userId = viewState.userId,
                                loggingContext = LoggingContext(
                                    findMethod = FindMethod.FOLLOW_RECOMMENDATION_LIST,
                                    via = Via.FOLLOW_RECOMMENDATION
                                )
                            )
                        )
                    )

                    is FollowRecommendationViewState.ShowError -> showSnackbar(
                        requireView(),
                        viewState.message
                    )
                }
            }
        }
    }

    private fun observeState() {
        val state = viewModel.state
        lifecycleScope.launch {
            // Each emission replaces the whole screen state. Resubscribing after STARTED
            // re-renders whatever value the flow then delivers.
            state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { viewState ->
                renderResult(viewState)
            }
        }
    }

    /**
     * Each visibility flag is true for exactly one Result type. For example, Loading shows only
     * the loading view. The adapter keeps its last submitted list while hidden, so moving from
     * Error back to Success diffs against the old rows.
     */
    private fun renderResult(viewState: Result<List<SuggestedCook>>) {
        binding.followRecommendationErrorView.isVisible = viewState is Result.Error
        binding.followRecommendationLoadingView.isVisible = viewState is Result.Loading
        binding.followRecommendationRecyclerView.isVisible = viewState is Result.Success

        if (viewState is Result.Success) adapter.submitList(viewState.data)
    }

    private fun isSameSuggestedCook(
        old: SuggestedCook,
        new: SuggestedCook
    ) = old.user.id == new.user.id
}
