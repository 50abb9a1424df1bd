/*
 * Builds a ViewPager2 of recipe section pages and a toolbar with search, and keeps both in step
 * with RecipeLinkingHostViewModel. Text typed into the toolbar search goes to the view model as
 * SearchQueryChanged events. The view model's searchState flow then writes the query into the
 * SearchView and the selected page. A Refresh from viewState builds the pager: one page with
 * hidden tabs for RECIPES, or one tabbed page per RecipeCommentEvent entry for TIPS_AND_RECIPES.
 * The page change callback records the current page and reports each selection, but only between
 * onStart and onStop.
 */
package com.torvera.android.recipe.linking.host

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.RecipeLinkingType
import com.torvera.android.recipe.databinding.FragmentRecipeLinkingHostBinding
import com.google.android.material.tabs.TabLayoutMediator
import linking.RecipeLinkingHostArgs
import linking.RecipeLinkingHostViewModel
import linking.RecipeSectionsAdapter
import linking.RecipeSectionsProvider
import events.RecipeCommentEvent
import events.RecipeLinkingEvent
import events.RecipeLinkingState
import extensions.setMenuItemClickListener
import extensions.setNavigationClick
import extensions.setTransitionTarget
import resources.RecipeIds
import resources.RecipeLayout
import resources.RecipeMenu
import resources.RecipeStrings
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import delegates.viewBinding

class RecipeLinkingHostFragment : Fragment(RecipeLayout.fragmentRecipeLinkingHost) {
    private val binding by viewBinding(FragmentRecipeLinkingHostBinding::bind)
    private val args by navArgs<RecipeLinkingHostArgs>()
    private val itemSelectedId: LocalId
        get() = checkNotNull(args.itemSelectedId) { "RecipeLinkingHostFragment is launched without itemSelectedId" }
    private val viewModel: RecipeLinkingHostViewModel by viewModel()

    private var searchView: SearchView? = null
    private var currentPage: RecipeSectionsProvider? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Relies on the pager's child fragments being tagged "f" plus their position; with no
            // such fragment, or one that isn't a RecipeSectionsProvider, currentPage becomes null
            // and queries stop reaching a page.
            currentPage = childFragmentManager.findFragmentByTag("f$position") as? RecipeSectionsProvider
            viewModel.onEvent(RecipeLinkingEvent.PageSelected(position))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransitionTarget(transitionTarget = { binding.recipeLinkingHostToolbar })
        setupToolbar()
        lifecycleScope.launch {
            // Only Refresh rebuilds the pager, and it may arrive more than once, so the setup
            // methods replace the adapter each time.
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { viewState ->
                if (viewState is RecipeLinkingState.Refresh) setupPages()
            }
        }
        lifecycleScope.launch {
            viewModel.searchState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { viewState ->
                when (viewState) {
                    is RecipeLinkingState.SearchQuery -> {
                        // Passing false sets the text without submitting it; this stays a no-op
                        // until the search menu item has created searchView.
                        searchView?.setQuery(viewState.query, false)
                        // Nothing is forwarded until a page has been selected and resolved to a
                        // provider.
                        currentPage?.onQueryChanged(viewState.query)
                    }

                    RecipeLinkingState.Refresh -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the binding still points at this view.
        binding.recipeLinkingHostPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so page selections reach the view model only
        // while the fragment is started.
        binding.recipeLinkingHostPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        binding.recipeLinkingHostPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onStop()
    }

    private fun setupToolbar() {
        with(binding.recipeLinkingHostToolbar) {
            // The when covers both RecipeLinkingType values, so every type gets a title.
            title = when (args.type) {
                RecipeLinkingType.TIPS_AND_RECIPES -> resources.getString(RecipeStrings.tipsAndRecipesTitle)
                RecipeLinkingType.RECIPES -> resources.getString(RecipeStrings.recipesTitle)
            }

            setNavigationClick {
                // Goes through the activity's dispatcher so any registered back callbacks run
                // before default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            setMenuItemClickListener(RecipeMenu.recipeLinkingHostMenu) { menuItem ->
                if (menuItem.itemId == RecipeIds.searchMenuItem) {
                    // searchView is stored only after the search item is clicked.
                    searchView = (menuItem.actionView as? SearchView)?.apply {
                        queryHint = getString(RecipeStrings.searchHint)
                        // Int.MAX_VALUE removes the width cap so the expanded search can fill the
                        // toolbar.
                        maxWidth = Int.MAX_VALUE
                        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            // False leaves submission to the SearchView's default handling;
                            // queries are sent on every text change instead.
                            override fun onQueryTextSubmit(query: String) = false

                            override fun onQueryTextChange(newText: String): Boolean {
                                // Every keystroke, including an empty string after clearing,
                                // becomes an event.
                                viewModel.onEvent(RecipeLinkingEvent.SearchQueryChanged(newText))
                                return true
                            }
                        })
                    }
                }
                // Returns false for every item, the search item included.
                false
            }
        }
    }

    private fun setupRecipesOnly() {
        val adapter = RecipeSectionsAdapter(
            this,
            initialTab = args.initialPage,
            destinations = listOf(RecipeCommentEvent.RECIPE),
            itemSelectedId
        )
        with(binding.recipeLinkingHostPager) {
            this.adapter = adapter
            // Swiping is off, so the page moves only through the tabs or the adapter's initial
            // tab.
            isUserInputEnabled = false
        }
        // Tabs are hidden because this adapter has only the RECIPE destination.
        binding.recipeLinkingHostTabLayout.isGone = true
    }

    private fun setupPages() {
        when (args.type) {
            RecipeLinkingType.TIPS_AND_RECIPES -> setupTabs()
            RecipeLinkingType.RECIPES -> setupRecipesOnly()
        }
    }

    private fun setupTabs() {
        val adapter = RecipeSectionsAdapter(
            this,
            initialTab = args.initialPage,
            RecipeCommentEvent.entries,
            itemSelectedId
        )
        with(binding.recipeLinkingHostPager) {
            this.adapter = adapter
            isUserInputEnabled = false
            // Keeps up to two pages on each side of the current one alive, so every tab's fragment
            // can stay created.
            offscreenPageLimit = 2
        }
        binding.recipeLinkingHostTabLayout.isVisible = true
        // setupPages can run on each Refresh, so the old mediator is detached before a new one is
        // attached to the same TabLayout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.recipeLinkingHostTabLayout, binding.recipeLinkingHostPager) { tab, position ->
            tab.text = getString(adapter.getTitleRes(position))
        }.also { it.attach() }
    }
}
