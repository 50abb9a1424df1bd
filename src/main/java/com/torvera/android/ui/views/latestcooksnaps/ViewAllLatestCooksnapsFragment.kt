/*
 * Shows a paged, refreshable list of the latest cooksnaps and turns view-model events into
 * navigation. User input from the toolbar navigation click and swipe-to-refresh goes to the view
 * model as actions. The view model's events come back through handleEvent, which opens cooksnap
 * detail, a recipe or a user profile, or pops the back stack. Paging data from the view model is
 * submitted to a RecipeSectionsProvider, built once per fragment instance, which also backs the
 * RecyclerView adapter.
 */
package com.torvera.android.ui.views.latestcooksnaps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.RecipeCommentsScreenVisitLogEventRef
import com.torvera.android.entity.Via
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.cooksnap.toCooksnapDetail
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.FragmentViewAllLatestCooksnapsBinding
import extensions.setNavigationClickListener
import extensions.setupActionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import adapters.PagingAdapterBuilder
import decorations.SpacingItemDecoration
import viewbinding.viewBinding
import com.torvera.android.cooksnaps.list.SharedViewModel
import navigation.RecipeNavigation
import paging.RecipeSectionsProvider
import paging.DiffCallbacks
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ViewAllLatestCooksnapsFragment : Fragment(R.layout.fragment_view_all_latest_cooksnaps) {
    /**
     * The binding is made from the fragment's view with the generated bind function, and
     * clearRecyclerAdapter is passed alongside it to receive that binding.
     */
    private val binding by viewBinding(FragmentViewAllLatestCooksnapsBinding::bind, ::clearRecyclerAdapter)

    // Navigation arguments handed to the view model as a parameter
    private val sharedViewModel: SharedViewModel by navArgs()
    /**
     * Koin passes sharedViewModel into the view model's definition, so the first access to the
     * view model also resolves the navigation arguments.
     */
    private val viewModel: ViewAllLatestCooksnapsViewModel by viewModel { parametersOf(sharedViewModel) }
    /**
     * NONE skips locking because the property is only read on the main thread; as a fragment
     * property it outlives views, so a recreated view reuses the same provider.
     */
    private val pagingDataFlow by lazy(LazyThreadSafetyMode.NONE) { createPagingDataFlow() }

    /**
     * Removing the adapter drops the RecyclerView's hold on it; the adapter was built with this
     * binding's swipe layout and state views and with the view lifecycle owner.
     */
    private fun clearRecyclerAdapter(binding: FragmentViewAllLatestCooksnapsBinding) {
        binding.recyclerView.adapter = null
    }

    private fun createPagingDataFlow(): RecipeSectionsProvider<Cooksnap> {
        // Koin resolves the factory with this fragment's view model as parameter, which creates
        // the view model if it does not exist yet.
        val pagingSourceFactory = get<LatestCooksnapViewHolder.Factory> { parametersOf(viewModel) }
        // Only areItemsTheSame is supplied, so two cooksnaps with the same id are treated as the
        // same item when lists are diffed.
        val diffUtilItemCallback = DiffCallbacks.create<Cooksnap>(
            areItemsTheSame = { first, second -> first.id == second.id }
        )
        return RecipeSectionsProvider(pagingSourceFactory, diffUtilItemCallback)
    }

    /**
     * Collection runs in the view lifecycle's scope, so it stops when the view is destroyed and
     * starts again from onViewCreated; collectLatest cancels a still-running submitData when newer
     * PagingData arrives.
     */
    private fun observePagingDataFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collectLatest { pagingDataFlow.submitData(it) }
        }
    }

    /**
     * Every navigation here tags FindMethod.INSPIRATION_FEED; the recipe bundle carries only that,
     * while the profile context adds the profile-visit ref and the cooksnap id and sets no Via.
     */
    private fun handleEvent(event: ViewAllLatestCooksnapsEvent) {
        when (event) {
            is ViewAllLatestCooksnapsEvent.OpenCooksnapDetail -> {
                // The detail screen gets the tapped list cooksnap converted into a detail preview,
                // plus a logging context built from the same event.
                findNavController().navigate(
                    RecipeNavigation.cooksnapDetail(
                        CooksnapDetailBundle(
                            previewingCooksnap = event.cooksnap.toCooksnapDetail(),
                            loggingContext = createLoggingContext(event)
                        )
                    )
                )
            }

            is ViewAllLatestCooksnapsEvent.OpenRecipe -> findNavController().navigate(
                RecipeNavigation.recipeView(
                    RecipeViewBundle(recipeId = event.recipeId.toRecipeId(), findMethod = FindMethod.INSPIRATION_FEED)
                )
            )

            ViewAllLatestCooksnapsEvent.Back -> findNavController().popBackStack()
            is ViewAllLatestCooksnapsEvent.OpenUserProfile -> findNavController().navigate(
                RecipeNavigation.userProfile(
                    userProfileBundle = UserProfileBundle(
                        userId = event.userId, loggingContext = LoggingContext(
                            findMethod = FindMethod.INSPIRATION_FEED,
                            profileVisitLogEventRef = ProfileVisitLogEventRef.VIEW_LATEST_COOKSNAP_LIST,
                            cooksnapId = event.cooksnapId
                        )
                    )
                )
            )

            // Ignored events have no effect.
            ViewAllLatestCooksnapsEvent.Ignored -> Unit
        }
    }

    /**
     * For example, a cooksnap with id 42 yields INSPIRATION_FEED, Via.FEED, cooksnapId 42 and the
     * latest-cooksnap-list comments-screen ref, and every other LoggingContext field keeps its
     * default.
     */
    private fun createLoggingContext(event: ViewAllLatestCooksnapsEvent.OpenCooksnapDetail): LoggingContext {
        return LoggingContext(
            findMethod = FindMethod.INSPIRATION_FEED,
            via = Via.FEED,
            cooksnapId = event.cooksnap.id,
            recipeCommentsScreenVisitLogEventRef = RecipeCommentsScreenVisitLogEventRef.VIEW_LATEST_COOKSNAP_LIST
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The builder ties the adapter to the provider and the view lifecycle and is given the
            // swipe layout and the loading and error state views; its last, positional argument is
            // null.
            adapter = PagingAdapterBuilder(
                recipeSectionsProvider = pagingDataFlow,
                lifecycleOwner = viewLifecycleOwner,
                swipeRefreshLayout = binding.latestCooksnapsSwipeRefreshLayout,
                loadingStateView = binding.loadingStateView,
                errorStateView = binding.errorStateView,
                null
            ).build()
            // Top and horizontal gaps use spacing_medium and the bottom gap uses spacing_small,
            // each read from resources as a pixel offset.
            addItemDecoration(
                SpacingItemDecoration(
                    topSpaceSize = resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                    bottomSpaceSize = resources.getDimensionPixelOffset(R.dimen.spacing_small),
                    horizontalSpaceSize = resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                    orientation = 1
                )
            )

        }
    }

    private fun setupSwipeRefresh() {
        binding.latestCooksnapsSwipeRefreshLayout.apply {
            setColorSchemeResources(R.color.primary)
            setOnRefreshListener {
                viewModel.sendAction(ViewAllLatestCooksnapsAction.Refresh)
                // The spinner is turned off right after Refresh is sent, so it does not wait for
                // new data to arrive.
                isRefreshing = false
            }
        }
    }

    private fun setupToolbar() {
        // The toolbar does not navigate by itself: it sends a Back action, and the screen only
        // navigates when a Back event reaches handleEvent.
        binding.latestCooksnapsToolbar.setNavigationClickListener {
            viewModel.sendAction(ViewAllLatestCooksnapsAction.Back)
        }
    }

    /**
     * All of this runs again for each new view, because the binding, the listeners and both
     * collectors belong to the view rather than the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar { binding.latestCooksnapsToolbar }
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        lifecycleScope.launch {
            // The launch uses the fragment's scope, but flowWithLifecycle stops collection while
            // the view is below STARTED and resumes it on return, so no event is handled while the
            // view is stopped; the flow ends once the view lifecycle is destroyed.
            viewModel.events.flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).collect { handleEvent(it) }
        }

        observePagingDataFlow()
    }
}
