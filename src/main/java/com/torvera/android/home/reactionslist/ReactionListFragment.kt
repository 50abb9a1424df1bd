/*
 * Shows the reactions on one resource in a bottom sheet, as a tabbed pager where each tab is
 * either an all-reactions label or an emoji with its count. The resourceId and resourceType from
 * the navigation args feed both the Koin-built list view model and the pager adapter. The view
 * model's tabsState emits a Result, and each state switches which of three views is visible:
 * pager, loading or error. Retry from the error view goes back to the view model as an action, and
 * the next state arrives through the same collected flow.
 */
package com.torvera.android.home.reactionslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.Result
import com.torvera.android.entity.Text
import com.torvera.android.home.R
import com.torvera.android.home.databinding.FragmentReactionsListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import reactions.ReactionListAction
import reactions.ReactionListArgsViewModel
import text.toDisplayString
import text.toText
import delegates.viewBinding

class ReactionListFragment : BottomSheetDialogFragment() {

    /**
     * resourceId and resourceType are read from these args in two places, the view model
     * parameters and the adapter, so both work on the same resource.
     */
    private val argsViewModel by navArgs<ReactionListArgsViewModel>()

    /**
     * The view model is created lazily by Koin on first access, with the parameters built by
     * createViewModelParams.
     */
    private val listViewModel: ReactionListViewModel by viewModel {
        createViewModelParams()
    }

    /**
     * The delegate binds the layout with FragmentReactionsListBinding and receives
     * configureBinding as its onClear callback.
     */
    private val binding by viewBinding(
        bind = FragmentReactionsListBinding::bind,
        onClear = ::configureBinding
    )

    /**
     * Drops the pager's reference to the adapter created in onViewCreated, which holds this
     * fragment.
     */
    private fun configureBinding(binding: FragmentReactionsListBinding) {
        binding.reactionListViewPager.adapter = null
    }

    override fun getTheme(): Int = R.style.ReactionListBottomSheetDialogTheme

    /**
     * The tab at position i is filled from the adapter's tab at the same index, so the tab order
     * follows the adapter's order.
     */
    private fun configureTab(vpAdapter: RecipeCommentEvent, tab: TabLayout.Tab, i: Int) {
        bindTab(tab, vpAdapter.getTabAt(i))
    }

    private fun bindTab(tab: TabLayout.Tab, reactionTab: ReactionTab) {
        // The let block skips all binding if no custom view is set.
        tab.setCustomView(R.layout.reaction_list_tab)
        tab.customView?.let { customView ->
            val tabLabel = customView.findViewById<View>(R.id.allReactionsLabel)
            val tabEmoji = customView.findViewById<EmojiTextView>(R.id.reactionEmojiTextView)
            val tabCount = customView.findViewById<TextView>(R.id.reactionCountTextView)
            // An All tab shows only its label. A Reaction tab hides the label and shows its emoji
            // and its count as text, so a count of 12 shows "12".
            when (reactionTab) {
                is ReactionTab.All -> {
                    tabLabel.isVisible = true
                    tabEmoji.isVisible = false
                    tabCount.isVisible = false
                }
                is ReactionTab.Reaction -> {
                    tabLabel.isVisible = false
                    tabEmoji.isVisible = true
                    tabEmoji.text = reactionTab.emoji

                    tabCount.isVisible = true
                    tabCount.text = reactionTab.count.toString()
                }
            }
        }
    }

    /**
     * These are positional parameters, with resourceId first and resourceType second.
     */
    private fun createViewModelParams(): ParametersHolder =
        org.koin.core.parameter.parametersOf(
            argsViewModel.resourceId,
            argsViewModel.resourceType
        )

    /**
     * The message is resolved against the current context before it is displayed.
     */
    private fun showError(errorMessage: Text) {
        binding.reactionListViewPager.isVisible = false
        binding.loadingStateView.isVisible = false
        binding.errorStateView.setDescriptionText(toDisplayString(requireContext(), errorMessage))
        binding.errorStateView.isVisible = true
        binding.errorStateView.setCallToActionButtonOnClickListener {
            onRetryClicked(it)
        }
    }

    private fun onRetryClicked(it: View?) {
        listViewModel.onAction(ReactionListAction.Retry)
    }

    private fun showLoading() {
        binding.reactionListViewPager.isVisible = false
        binding.loadingStateView.isVisible = true
        binding.errorStateView.isVisible = false
    }

    /**
     * Every Success replaces the adapter's tabs and returns to page 0, so a reload resets the
     * selected tab.
     */
    private fun showTabs(vpAdapter: RecipeCommentEvent, tabs: List<ReactionTab>) {
        binding.loadingStateView.isVisible = false
        binding.errorStateView.isVisible = false
        binding.reactionListViewPager.isVisible = true
        vpAdapter.setTabs(tabs)
        binding.reactionListViewPager.setCurrentItem(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_reactions_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vpAdapter = RecipeCommentEvent(
            argsViewModel.resourceId,
            argsViewModel.resourceType,
            this
        )
        binding.reactionListViewPager.adapter = vpAdapter
        // The lambda is called for each pager position. Tabs are only created once attach() is
        // called.
        TabLayoutMediator(binding.tabLayout, binding.reactionListViewPager) { tab, position ->
            configureTab(vpAdapter, tab, position)
        }.attach()

        val tabsState = listViewModel.tabsState
        val minActiveState = Lifecycle.State.STARTED
        lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED. It stops below
            // that state and restarts when the view is started again.
            tabsState.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect {
                // Each result leaves exactly one of pager, loading view and error view visible.
                when (it) {
                    is Result.Error -> showError(it.error.toText())
                    is Result.Loading -> showLoading()
                    is Result.Success -> showTabs(vpAdapter, it.data)
                }
            }
        }
    }
}
