/*
 * Shows a user's cooksnaps in a two-column paged grid, with a search header, swipe-to-refresh and
 * empty-state messages. The navigation arguments feed the screen's view model, whose flows of view
 * state, events, effects, empty states, header states and paging data the fragment collects while
 * its view is at least STARTED. User actions on the search view, the swipe gesture and the
 * empty-state buttons go back to the view model through dispatch. The injected paging view model
 * works as the list's paging adapter and span source and also scrolls the list to the top. All of
 * this is wired in onViewCreated, because every step reads the binding, which needs a view.
 */
package com.torvera.android.user.cooksnaplist

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import delegates.viewBinding
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.cooksnap.DeletedRecipeCooksnapDetailBundle
import com.torvera.android.entity.home.NavigationItem
import com.torvera.android.entity.ids.UserId
import com.torvera.android.user.R
import com.torvera.android.user.databinding.FragmentCooksnapListBinding
import cooksnapadapter.CooksnapListItem
import cooksnapadapter.PagingViewModel
import cooksnapui.CooksnapListDecoration
import cooksnapui.CooksnapListSearchArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadStateAdapterWrapper
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import parentcallback.ParentCallback
import parentcallback.ParentCallbackHost
import refreshstate.RefreshState
import refreshstate.observeRefreshState
import searchbar.CooksnapListEffect
import searchbar.CooksnapListViewState
import searchbar.SearchBarDelegate
import spansize.PagingSpanSizeLookup
import extensions.hideKeyboard
import viewextensions.plurals
import viewextensions.requestFocusForTextInputEditText

class CooksnapListFragment : Fragment(R.layout.fragment_cooksnap_list), ParentCallbackHost {

    /**
     * Navigation arguments read from the fragment's arguments bundle, which newInstance fills with
     * CooksnapListSearchArgs.toBundle().
     */
    private val searchViewModel: CooksnapListSearchArgs by navArgs()

    /**
     * The view model is built with the navigation arguments, so its flows are scoped to the user
     * and options given to newInstance.
     */
    private val cooksnapListViewModel: RecipeSectionsProvider by viewModel { parametersOf(searchViewModel) }

    /**
     * Injected with this fragment as its parameter; it serves as the paging adapter, the item
     * source for span sizes, and the scroll target.
     */
    private val pagingViewModel: PagingViewModel by inject { parametersOf(this) }

    /**
     * The trailing block clears the list adapter and removes any focus request still waiting from
     * the RequestFocus effect, so a delayed focus cannot reach views that are being cleared.
     */
    private val binding by viewBinding(FragmentCooksnapListBinding::bind) {
        cooksnapList.adapter = null
        view?.removeCallbacks(focusSearchRunnable)
    }

    /**
     * Focuses both search inputs, the text field in the search container and the SearchView;
     * setIconified(false) expands the SearchView so its field can take input. Only one of the two
     * may be visible, depending on the header state.
     */
    private val focusSearchRunnable: Runnable = Runnable {
        with(binding.cooksnapListSearchContainer.searchEditText) {
            requestFocusForTextInputEditText()
        }
        with(binding.cooksnapListSearchView) {
            requestFocus()
            setIconified(false)
        }
    }

    /**
     * Set by the host through setParentCallback; while it is null, a CloseRequested event does
     * nothing.
     */
    private var parentCallback: ParentCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHeaderView()
        setUpSwipeRefresh()
        setUpList()
        observeEvents()
        observeEmptyViewState()
    }

    private fun observeEvents() {
        // One delegate per view is shared by every view-state emission below, so the search bar
        // keeps its wiring across updates.
        val searchBarDelegate = SearchBarDelegate(binding.cooksnapListSearchContainer, cooksnapListViewModel.searchBarCallbacks())

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and starts a
            // new collection when it returns, so no UI is touched while the view is stopped.
            cooksnapListViewModel.viewStateFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    updateSearchBar(it, searchBarDelegate)
                }
        }

        lifecycleScope.launch {
            cooksnapListViewModel.eventFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is CooksnapListEvent.NavigateToCooksnapDetail -> {
                            // The detail screen gets the cooksnap id plus the event's referrer and
                            // event reference as its logging context.
                            val bundle = CooksnapDetailBundle(
                                cooksnapId = event.cooksnapId,
                                loggingParams = LoggingContext(
                                    referrer = event.referrer,
                                    eventRef = event.eventRef
                                ),
                                loggingMeta = event.loggingMeta
                            )
                            findNavController().navigate(RecipeNavigation.cooksnapDetail(bundle))
                        }
                        is CooksnapListEvent.NavigateToDeletedRecipeDetail -> {
                            // A cooksnap whose recipe was deleted opens its own detail screen, and
                            // only the referrer is passed for logging.
                            val bundle = DeletedRecipeCooksnapDetailBundle(
                                deletedRecipeCooksnapId = event.deletedRecipeCooksnapId,
                                loggingParams = LoggingContext(referrer = event.referrer)
                            )
                            findNavController().navigate(RecipeNavigation.deletedRecipeCooksnapDetail(bundle))
                        }
                        is CooksnapListEvent.NavigateToRecipe -> {
                            findNavController().navigate(RecipeNavigation.recipeDetail(event.recipeId))
                        }
                        CooksnapListEvent.CloseRequested -> {
                            parentCallback?.onCloseRequested()
                        }
                        CooksnapListEvent.NavigateToExplore -> {
                            // Switches to the Explore destination by its navigation id rather than
                            // through RecipeNavigation.
                            findNavController().navigate(NavigationItem.Explore.navigationId)
                        }
                        CooksnapListEvent.ScrollToTop -> {
                            pagingViewModel.scrollToTop()
                        }
                    }
                }
        }

        lifecycleScope.launch {
            cooksnapListViewModel.effectFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { effect ->
                    when (effect) {
                        CooksnapListEffect.HideKeyboard -> { view?.hideKeyboard() }
                        is CooksnapListEffect.RequestFocus -> {
                            // Focus is requested 500 ms later and not at once; the same runnable
                            // instance is posted so the binding teardown can remove it.
                            view?.postDelayed(focusSearchRunnable, 500L)
                        }
                    }
                }
        }
    }

    private fun observeEmptyViewState() {
        lifecycleScope.launch {
            cooksnapListViewModel.emptyViewStateFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is EmptyViewState.Empty -> {
                            // Empty fills the name from the state into the description and shows
                            // no button.
                            with(binding.emptyStateView) {
                                headlineText = getString(R.string.cooksnap_list_no_cooksnaps_headline)
                                descriptionText = getString(R.string.cooksnap_list_no_cooksnaps_description, it.name)
                                showCallToAction = false
                            }
                        }
                        is EmptyViewState.CallToAction -> {
                            // CallToAction and Retry share a headline and differ only in the
                            // description, the button label and the user event their button
                            // dispatches.
                            with(binding.emptyStateView) {
                                headlineText = getString(R.string.cooksnap_list_empty_headline)
                                descriptionText = getString(R.string.cooksnap_list_call_to_action_description)
                                callToActionText = getString(R.string.cooksnap_list_call_to_action_button)
                                setCallToActionButtonOnClickListener {
                                    cooksnapListViewModel.dispatch(CooksnapListUserEvent.CallToAction)
                                }
                            }
                        }
                        is EmptyViewState.Retry -> {
                            with(binding.emptyStateView) {
                                headlineText = getString(R.string.cooksnap_list_empty_headline)
                                descriptionText = getString(R.string.cooksnap_list_retry_description)
                                callToActionText = getString(R.string.cooksnap_list_retry_button)
                                setCallToActionButtonOnClickListener {
                                    cooksnapListViewModel.dispatch(CooksnapListUserEvent.Retry)
                                }
                            }
                        }
                        is EmptyViewState.Error -> {
                            // Error reports a search with no matches: the headline is blank, the
                            // image and button are hidden, and the query is shown in the
                            // description.
                            with(binding.emptyStateView) {
                                headlineText = ""
                                descriptionText = getString(R.string.cooksnap_list_no_search_results, it.query)
                                showCallToAction = false
                                showImage = false
                            }
                        }
                    }
                }
        }
    }

    private fun setUpHeaderView() {
        lifecycleScope.launch {
            cooksnapListViewModel.headerViewStateFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Shown shows the search container and SearchShown shows the SearchView; any
                    // other header state hides both.
                    binding.cooksnapListSearchContainer.root.isVisible = it is HeaderViewState.Shown
                    binding.cooksnapListSearchView.isVisible = it is HeaderViewState.SearchShown
                }
        }
        binding.cooksnapListSearchContainer.searchEditText.hint = getString(R.string.cooksnap_list_search_hint)
        setUpSearchView()
    }

    private fun setUpList() {
        with(binding.cooksnapList) {
            // Every item in the grid gets the decoration's spacing.
            addItemDecoration(CooksnapListDecoration(requireContext()))

            // The wrapper takes the refresh layout and the loading, error and empty views, so it
            // can switch among them as the paging load state changes.
            adapter = LoadStateAdapterWrapper(
                pagingAdapter = pagingViewModel,
                viewLifecycle = viewLifecycleOwner,
                swipeRefreshLayout = binding.cooksnapListSwipeRefresh,
                loadingStateView = binding.loadingStateView,
                errorStateViewWrapper = binding.errorStateView,
                emptyStateViewWrapper = binding.emptyStateView
            ).createAdapter()

            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
                // The base lookup gets the paging view model and the span count; only the size
                // rule is overridden below.
                spanSizeLookup = object : PagingSpanSizeLookup<CooksnapListItem>(pagingViewModel, SPAN_COUNT) {
                    override fun getItemSpanSize(position: Int): Int {
                        // Header and Empty items span the full width of 2; every other item
                        // takes one of the two columns.
                        return when (pagingViewModel.peekItem(position)) {
                            is CooksnapListItem.Header, is CooksnapListItem.Empty -> SPAN_COUNT
                            else -> 1
                        }
                    }
                }
            }

            // Runs on each refresh state change in the paging view model, bound to the view
            // lifecycle.
            observeRefreshState(pagingViewModel, viewLifecycleOwner) {
                when (it) {
                    is RefreshState.Loaded -> {
                        // After a load with both query fields empty and no cooksnaps, an unpinned
                        // list hides both search bars; a pinned one keeps its header state's bar.
                        if (!searchViewModel.isSearchBarAlwaysShown() && pagingViewModel.itemCount == 0 &&
                            binding.cooksnapListSearchView.query.isEmpty() && binding.cooksnapListSearchContainer.searchEditText.text.isEmpty()) {
                            // isGone removes both bars from the layout, while updateSearchBar uses
                            // isInvisible, which keeps the space.
                            binding.cooksnapListSearchContainer.root.isGone = true
                            binding.cooksnapListSearchView.isGone = true
                        }
                    }
                    else -> Unit
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels the block for an earlier PagingData once a newer one
                // arrives, so only the latest data is submitted.
                cooksnapListViewModel.pagingData().collectLatest {
                    pagingViewModel.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
        }
    }

    private fun setUpSearchView() {
        binding.cooksnapListSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Clearing focus closes the input before the search starts; returning true marks the
            // submit as handled so SearchView takes no default action.
            override fun onQueryTextSubmit(query: String): Boolean {
                with(binding.cooksnapListSearchView) { clearFocus() }
                cooksnapListViewModel.dispatch(CooksnapListUserEvent.SearchQuery(query))
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only an emptied query is acted on, dispatching ClearSearch; partial text returns
                // false, so nothing is searched until submit.
                return if (newText.isEmpty()) {
                    cooksnapListViewModel.dispatch(CooksnapListUserEvent.ClearSearch)
                    true
                } else {
                    false
                }
            }
        })
    }

    private fun setUpSwipeRefresh() {
        binding.cooksnapListSwipeRefresh.setOnRefreshListener {
            // The refresh query comes only from the SearchView, not from the text field in the
            // search container.
            val query = binding.cooksnapListSearchView.query.toString()
            cooksnapListViewModel.dispatch(CooksnapListUserEvent.Refresh(query))
            // The spinner from the gesture is cleared at once; any further loading display is left
            // to the load-state views.
            binding.cooksnapListSwipeRefresh.isRefreshing = false
        }
    }

    private fun updateSearchBar(viewState: CooksnapListViewState, userProfileSearchBarDelegate: SearchBarDelegate) {
        // totalCount is passed twice, once to pick the plural form and once as the format
        // argument, so a count of 12 picks the form for 12 and puts 12 into the hint.
        binding.cooksnapListSearchView.queryHint = requireContext().plurals(
            R.plurals.cooksnap_list_search_query_hint,
            viewState.totalCount,
            viewState.totalCount
        )
        // A pinned search bar keeps its layout and text; only an unpinned one follows the count
        // and the query.
        if (!searchViewModel.isSearchBarAlwaysShown()) {
            // The bar hides only when there are no cooksnaps and no query; with a count of 0 and
            // the query "pasta" it stays visible, so the user can change the search.
            val searchIsHidden = viewState.totalCount == 0 && viewState.query.isEmpty()
            binding.cooksnapListSearchContainer.searchRootView.isInvisible = searchIsHidden
            binding.cooksnapListSearchContainer.searchResultText.text = requireContext().plurals(
                R.plurals.cooksnap_list_search_result_count,
                viewState.totalCount,
                viewState.totalCount
            )
            userProfileSearchBarDelegate.update(viewState)
        }
    }

    /**
     * Dismisses the keyboard as the view is torn down, so it does not stay open over the next
     * screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.hideKeyboard()
    }

    /**
     * Called by the host to receive close requests; the latest call replaces any earlier callback.
     */
    override fun setParentCallback(parentCallback: ParentCallback) {
        this.parentCallback = parentCallback
    }

    companion object Factory {
        /**
         * Column count of the grid, also the span that full-width header and empty items take.
         */
        private const val SPAN_COUNT = 2

        /**
         * Builds the fragment with its arguments already set, so navArgs can read them once the
         * view exists.
         */
        fun newInstance(
            userId: UserId,
            isInYouTab: Boolean,
            findMethod: FindMethod,
            isOwnProfile: Boolean
        ): CooksnapListFragment {
            val cooksnapListFragment = CooksnapListFragment()
            cooksnapListFragment.arguments = CooksnapListSearchArgs(
                userId = userId,
                showSearchBarAlways = isOwnProfile,
                findMethod = findMethod,
                isPartOfYouTab = isInYouTab
            ).toBundle()
            return cooksnapListFragment
        }
    }
}
