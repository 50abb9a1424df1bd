/*
 * Shows the saved search history list and routes the user's actions on it to
 * SearchHistoryViewModel. The fragment sends SearchHistoryViewEvent values to the view model, then
 * reacts to two flows from it. viewState drives which of the loading view, list and empty/error
 * view is shown. One-off events open dialogs, show toasts or navigate. Deleting takes two round
 * trips: a click event, a dialog event back, then a confirm event once the user accepts.
 */
package com.torvera.android.search.history

import adapter.SearchHistoryAdapter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentSearchHistoryBinding
import com.torvera.android.search.history.SearchHistoryEvent.NavigateBack
import com.torvera.android.search.history.SearchHistoryEvent.Search
import com.torvera.android.search.history.SearchHistoryEvent.ShowClearDialog
import com.torvera.android.search.history.SearchHistoryEvent.ShowDeleteItemDialog
import com.torvera.android.search.history.SearchHistoryEvent.ShowErrorMessage
import com.torvera.android.search.history.SearchHistoryViewState.Content
import com.torvera.android.search.history.SearchHistoryViewState.Empty
import com.torvera.android.search.history.SearchHistoryViewState.Error
import com.torvera.android.search.history.SearchHistoryViewState.Loading
import decoration.SpacingItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.formatText
import extensions.setupMenu
import extensions.setupNavigationIcon
import extensions.setupWindowInsets
import extensions.showToast
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import searchhistory.SearchHistoryItem
import viewbinding.viewBinding

class SearchHistoryFragment : Fragment(R.layout.fragment_search_history) {

    /**
     * This block sets the list's adapter to null. The adapter field below belongs to the fragment,
     * not the view, and setupRecyclerView attaches it again on each view creation.
     */
    private val binding by viewBinding(FragmentSearchHistoryBinding::bind) {
        searchHistoryRecyclerView.adapter = null
    }
    private val viewModel: SearchHistoryViewModel by viewModel()
    /**
     * Built once per fragment instance and only touched from fragment callbacks on the main
     * thread, so the lazy needs no locking.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { SearchHistoryAdapter(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before the collectors start. That way the menu passed to setupMenu is in
        // place before setMenuItemVisible looks up its delete item.
        setupWindowInsets(this) { binding.toolbar }
        setupViews()
        observeViewState()
        observeEvents()
    }

    private fun observeEvents() {
        val searchHistoryEvent = viewModel.events
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts after that. It completes once the view is destroyed, which ends this
            // coroutine even though it runs in the fragment's own lifecycleScope.
            searchHistoryEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    ShowClearDialog -> showClearDialog()
                    is ShowDeleteItemDialog -> showDeleteItemDialog(it.item, it.position)
                    ShowErrorMessage -> requireContext().showToast(R.string.error_message_general)
                    NavigateBack -> findNavController().navigateUp()
                    is Search -> {
                        val currentBackStackEntry =
                            findNavController().graph.findNode(R.id.search_navigation) as NavGraph
                        // Makes this history screen the start destination of the nested search
                        // graph before moving on to the results.
                        currentBackStackEntry.setStartDestination(R.id.search_history)

                        // The query text comes from the tapped item and is tagged
                        // FindMethod.SEARCH_HISTORY.
                        val directions = RecipeNavigation.actionSearchResults(
                            SearchQueryParams(
                                it.item.query,
                                FindMethod.SEARCH_HISTORY,
                            ),
                        )

                        findNavController().navigate(directions)
                    }
                }
            }
        }
    }

    private fun observeViewState() {
        val searchHistoryViewState = viewModel.viewState
        lifecycleScope.launch {
            searchHistoryViewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is Content -> {
                        // The argument is inverted in setMenuItemVisible. Passing false here shows
                        // the delete action, and Error passes true to hide it. Empty and Loading
                        // leave the menu as it was.
                        setMenuItemVisible(false)
                        binding.loadingProgressView.visibility = View.GONE
                        binding.searchHistoryRecyclerView.visibility = View.VISIBLE
                        binding.emptyErrorView.visibility = View.GONE
                        // The list becomes visible before submitList, so the new items are diffed
                        // into the view that is already shown.
                        adapter.submitList(it.items)
                    }
                    Empty -> showEmptyState()
                    Error -> {
                        setMenuItemVisible(true)
                        showErrorState()
                    }
                    // Only hides the empty/error view. Its texts and image stay as the last state
                    // set them.
                    Loading -> {
                        binding.loadingProgressView.visibility = View.VISIBLE
                        binding.searchHistoryRecyclerView.visibility = View.GONE
                        binding.emptyErrorView.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setMenuItemVisible(isEmpty: Boolean) {
        // For example, isEmpty = false gives isVisible = true.
        binding.toolbar.menu.findItem(R.id.action_delete_search_history).isVisible = !isEmpty
    }

    private fun setupRecyclerView() {
        binding.searchHistoryRecyclerView.apply {
            // Tells the RecyclerView that its own size does not change when the adapter's contents
            // change.
            setHasFixedSize(true)
            // The three spacing dimensions are read in pixels and passed to SpacingItemDecoration.
            val topSpace = context.resources.getDimensionPixelSize(R.dimen.search_history_item_top_spacing)
            val bottomSpace = context.resources.getDimensionPixelSize(R.dimen.search_history_item_bottom_spacing)
            val horizontalSpace =
                context.resources.getDimensionPixelSize(R.dimen.search_history_item_horizontal_spacing)
            addItemDecoration(
                SpacingItemDecoration(
                    topSpace,
                    horizontalSpace,
                    bottomSpace,
                    1,
                ),
            )
            // The label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@SearchHistoryFragment.adapter
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setupNavigationIcon {
                // Nothing navigates here. navigateUp is only called when a NavigateBack event
                // arrives.
                viewModel.onViewEvent(SearchHistoryViewEvent.NavigateUpClicked)
            }
            setupMenu(R.menu.menu_fragment_search_history) { menuItem ->
                onMenuItemClick(menuItem)
            }
        }
    }

    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // The delete action is consumed by returning true. Any other id falls back to the Fragment
        // default.
        return when (menuItem.itemId) {
            R.id.action_delete_search_history -> {
                // This only asks the view model. The confirmation dialog opens when a
                // ShowClearDialog event comes back.
                viewModel.onViewEvent(SearchHistoryViewEvent.ClearHistoryClicked)
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    private fun setupViews() {
        setHasOptionsMenu(true)
        setupToolbar()
        setupRecyclerView()
    }

    private fun showClearDialog() {
        // Both buttons close the dialog. Only the positive one sends ClearHistoryConfirmed, and
        // cancel does nothing else.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_title_delete_search_history)
            .setMessage(R.string.dialog_message_delete_search_history)
            .setPositiveButton(R.string.action_delete) { _, _ ->
                viewModel.onViewEvent(SearchHistoryViewEvent.ClearHistoryConfirmed)
            }
            .setNegativeButton(R.string.action_cancel) { _, _ -> }
            .show()
    }

    private fun showDeleteItemDialog(searchHistoryItem: SearchHistoryItem, position: Int) {
        // The item's text is inserted in bold into the formatted message, so the user sees which
        // entry will be removed.
        val message = requireContext().formatText(
            R.string.dialog_message_delete_search_history_item,
            buildSpannedString {
                bold { append(searchHistoryItem.text) }
            },
        )
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.action_delete) { _, _ ->
                viewModel.onViewEvent(SearchHistoryViewEvent.DeleteItemConfirmed(searchHistoryItem, position))
            }
            .setNegativeButton(R.string.action_cancel) { _, _ -> }
            .show()
    }

    private fun showErrorState() {
        binding.loadingProgressView.visibility = View.GONE
        binding.searchHistoryRecyclerView.visibility = View.GONE
        // emptyErrorView is shared with showEmptyState. Every property that state sets is reset
        // here too, including hiding the call-to-action, so no empty-state content carries over.
        binding.emptyErrorView.apply {
            setHeadlineText(getString(R.string.search_history_error_headline))
            setDescriptionText(getString(R.string.search_history_error_subhead))
            setShowCallToAction(false)
            setShowImage(true)
            setImage(R.drawable.img_connection_error)
            visibility = View.VISIBLE
        }
    }

    private fun showEmptyState() {
        binding.loadingProgressView.visibility = View.GONE
        binding.searchHistoryRecyclerView.visibility = View.GONE
        binding.emptyErrorView.apply {
            setHeadlineText(getString(R.string.action_empty_search_history_headline))
            setDescriptionText(getString(R.string.action_empty_search_history_subhead))
            // The listener and button text are set every time this state is shown, because
            // showErrorState hides the button on the same view.
            setShowCallToAction(true)
            setCallToActionButtonOnClickListener {
                viewModel.onViewEvent(SearchHistoryViewEvent.CallToActionClicked)
            }
            setCallToActionText(getString(R.string.action_explore))
            setShowImage(true)
            setImage(R.drawable.img_placeholder_recipe)
            visibility = View.VISIBLE
        }
    }
}
