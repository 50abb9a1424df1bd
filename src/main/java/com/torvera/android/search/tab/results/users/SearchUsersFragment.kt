/*
 * Shows user search results in a list, driven by a search bar that is inflated into the toolbar.
 * Debounced text from the bar is sent to the view model, the user adapter and the base class's
 * results adapter, which is then reloaded. View state and one-off events from the view model are
 * collected only while the view is at least started. onViewCreated must assign the bar's views
 * before setupSearchBar runs, because the lateinit fields are read there.
 */
package com.torvera.android.search.tab.results.users

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.groupTextChangedEvents
import extensions.requestFocusWithKeyboard
import extensions.setupAsHomeToolbar
import itemdecoration.ListItemDecoration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resultsevents.SearchResultsEvent
import searchresources.R
import searchresults.BaseSearchResultsFragment
import searchresults.SearchResultItem
import searchusers.SearchUsersFragmentArgs
import searchusers.UserAdapter

class SearchUsersFragment : BaseSearchResultsFragment() {

    private lateinit var viewUserSearch: View
    private lateinit var clearIconView: ImageView
    private lateinit var queryEditText: EditText

    /**
     * The initial query from the navigation arguments is passed to the view model as a
     * construction parameter.
     */
    private val searchResultsViewModel: SearchUsersViewModel by viewModel {
        parametersOf(navArgs.query)
    }
    private val navArgs: SearchUsersFragmentArgs by navArgs()
    /**
     * Created on first use, with this fragment passed as a parameter; the unsynchronized lazy
     * relies on being accessed from a single thread.
     */
    private val userAdapter: UserAdapter by lazy(LazyThreadSafetyMode.NONE) {
        get<UserAdapter> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        setupAsHomeToolbar(toolbar)

        // The search bar layout is attached to the toolbar, so the views are looked up there.
        viewUserSearch = layoutInflater.inflate(R.layout.view_search_users_bar, binding.toolbar)
        queryEditText = viewUserSearch.findViewById(R.id.query_edit_text)
        clearIconView = viewUserSearch.findViewById(R.id.clear_icon)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = userAdapter
            addItemDecoration(
                ListItemDecoration(context)
            )
        }

        setupSearchBar()

        // Each collection pauses when the view lifecycle drops below STARTED and resumes when it
        // returns, so rendering never touches a stopped view.
        lifecycleScope.launch {
            searchResultsViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { renderState(it) }
        }
        lifecycleScope.launch {
            searchResultsViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }
    }

    override fun providePagingDataFlow(): Flow<PagingData<SearchResultItem>> = searchResultsViewModel.pagingDataFlow

    override fun provideViewModel() = searchResultsViewModel

    /**
     * The base class receives a reference to onSearchCleared, which sends ClearQuery to the view
     * model.
     */
    override fun clearQueryAction(): () -> Unit = ::onSearchCleared

    private fun onSearchCleared() {
        searchResultsViewModel.onViewEvent(SearchEvent.ClearQuery)
    }

    /**
     * An empty user list shows the suggestions view. Otherwise that view is set to INVISIBLE
     * rather than GONE, so it keeps its place in the layout.
     */
    private fun renderState(state: RecipeCommentEvent) {
        when (state) {
            is RecipeCommentEvent.UsersLoaded -> {
                userAdapter.submitList(state.users)
                binding.emptyViewSuggestions.visibility =
                    if (state.users.isEmpty()) View.VISIBLE
                    else View.INVISIBLE
            }
        }
    }

    private fun setupSearchBar() {
        // A null or empty initial query hides the clear icon.
        clearIconView.visibility = if (navArgs.query.isNullOrEmpty()) View.GONE else View.VISIBLE
        clearIconView.setOnClickListener { clearQuery(it) }

        queryEditText.apply {
            setText(navArgs.query)
            setHint(R.string.search_users_hint)
            // Puts the cursor after the prefilled text, or at 0 when there is no query.
            setSelection(navArgs.query?.length ?: 0)
            // Debounced query changes update the results and the clear icon.
            queryEditText
                .groupTextChangedEvents()
                .debounce(400L)
                .distinctUntilChanged()
                .onEach {
                    // If "a", "ab" and "abc" are typed within 400 ms, only "abc" arrives here. An
                    // identical repeat after a pause is dropped. The view model is told first, and
                    // then both adapters take the new query before the results are reloaded.
                    searchResultsViewModel.onViewEvent(SearchEvent.QueryChanged(it))
                    clearIconView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    userAdapter.updateQuery(it)
                    getResultsAdapter().setQuery(it)
                    getResultsAdapter().reload()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            requestFocusWithKeyboard()
        }
    }

    /**
     * Only the text is cleared here. The icon and the queries are updated by the debounced flow in
     * setupSearchBar when it sees the empty text.
     */
    private fun clearQuery(view: View) {
        queryEditText.text.clear()
    }
}
