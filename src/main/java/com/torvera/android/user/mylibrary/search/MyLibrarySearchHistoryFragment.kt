/*
 * A fragment shows a Compose search-history screen for the user's library, built from navigation
 * arguments whose bundle also seeds the view model. Submitting a search records it in the
 * repository, replaces this screen with a results screen and passes the query, the mapped filters
 * and the bundle's layout and sorting. Clearing history empties it through the repository and pops
 * back. View-model events open a bookmark folder picker, and the picker's select and dismiss
 * results are sent back to the view model as events.
 */
package com.torvera.android.user.mylibrary.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.MyLibrarySearchHistoryFragmentArgs
import bookmarkdialog.BookmarkFolderDialogs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import com.torvera.android.entity.mylibrary.MyLibrarySearchResultBundle
import com.torvera.android.user.mylibrary.MyLibraryRecipeFilter
import com.torvera.android.user.mylibrary.MyLibraryRecipeFilterMapper
import data.MyLibraryRepository
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import composeview.createComposeView

class MyLibrarySearchHistoryFragment : Fragment() {

    private val navArgs by navArgs<MyLibrarySearchHistoryFragmentArgs>()
    /**
     * The view model gets navArgs.bundle as its Koin parameter, so the arguments must be readable
     * when viewModel is first accessed.
     */
    private val viewModel by viewModel<MyLibrarySearchViewModel> { parametersOf(navArgs.bundle) }
    private val repository by inject<MyLibraryRepository>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED.
            // Collection stops when the view stops and restarts when it starts again, so no
            // navigation is attempted while the view is stopped.
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        RecipeCommentEvent.SelectBookmarkFolder -> {
                            findNavController().navigate(
                                RecipeNavigation.bookmarkFolders(
                                    BookmarkFoldersBundle(BookmarkFoldersBundle.Mode.SelectBookmarkFolder)
                                )
                            )
                        }
                    }
                }
        }
        // The listeners are registered on the parent fragment manager each time the view is
        // created, so folder dialog results reach this fragment's view model.
        subscribeResults()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            val modifier = Modifier.fillMaxWidth()
            MyLibrarySearchHistoryContent(
                query = navArgs.bundle.query,
                viewModel = viewModel,
                onSearch = ::onSearch,
                onClearHistory = ::onClearHistory,
                modifier = modifier
            )
        }
    }

    private fun subscribeResults() {
        BookmarkFolderDialogs.setFolderSelectedListener(
            fragmentManager = parentFragmentManager,
            fragment = this,
        ) { folder: BookmarkFolder ->
            viewModel.onEvent(MyLibrarySearchHistoryEvent.FolderSelected(folder))
        }
        BookmarkFolderDialogs.setFolderDismissedListener(
            fragmentManager = parentFragmentManager,
            fragment = this,
        ) {
            viewModel.onEvent(MyLibrarySearchHistoryEvent.SelectionCleared)
        }
    }

    private fun onSearch(
        query: String,
        selectedRecipeFilter: MyLibraryRecipeFilter,
        secondaryRecipeFilter: MyLibraryRecipeFilter?
    ) {
        // The search is recorded with the bundle's find method. The results bundle built below
        // always uses MYLIBRARY_TAB instead.
        repository.onSearch(query, navArgs.bundle.findMethod)
        // Popping before navigating removes this screen from the back stack, so going back from
        // the results skips the history screen.
        findNavController().popBackStack()
        // The secondary filter stays null when none was chosen. The filters, layout mode and
        // sorting are copied unchanged from the incoming bundle.
        val searchResultBundle = MyLibrarySearchResultBundle(
            query = query,
            recipeFilterValue = selectedRecipeFilter.let(MyLibraryRecipeFilterMapper::map),
            secondaryRecipeFilterValue = secondaryRecipeFilter?.let(MyLibraryRecipeFilterMapper::map),
            recipeFilters = navArgs.bundle.recipeFilters,
            recipeLayoutMode = navArgs.bundle.recipeLayoutMode,
            recipeSorting = navArgs.bundle.recipeSorting,
            findMethod = FindMethod.MYLIBRARY_TAB
        )
        findNavController().navigate(RecipeNavigation.toMyLibrarySearchResult(searchResultBundle))
    }

    private fun onClearHistory() {
        repository.onClearHistory()
        // Unlike onSearch, clearing only pops back and opens no other screen.
        findNavController().popBackStack()
    }
}
