/*
 * Lets the user pick a cooking tip to link, then hands the choice back to the parent fragment.
 * Paged tips flow from `viewModel.pagingDataFlow()` into `pagingViewModel`, which feeds the
 * adapter built by `TipLinkingAdapterBuilder`. Search queries and previewed tips become actions on
 * `viewModel`. Its event flow then drives `onEvent`, which finishes with a result, opens the tip
 * preview or refreshes the list. Arguments must hold "requestCode" and "tipLinkingParams", as
 * `newInstance` sets them.
 */
package com.torvera.android.recipe.linking.tips

import actions.RecipeCommentEvent
import actions.TipLinkingAction
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.cookingtips.CookingTip
import databinding.FragmentTipLinkingBinding
import decoration.ItemSpacingDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import linking.TipLinkingViewModel
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.TipLinkingAdapterBuilder
import com.torvera.android.recipe.R.dimen as RecipeDimens
import com.torvera.android.recipe.R.id as RecipeIds
import com.torvera.android.recipe.R.layout as RecipeLayout
import com.torvera.android.recipe.R.string as RecipeStrings
import response.LinkingResponseData
import savedstate.observeResult
import linking.RecipeSectionsProvider
import tips.TipsPagingViewModel
import delegates.viewBinding

class TipLinkingFragment :
    Fragment(RecipeLayout.fragment_tip_linking),
    RecipeSectionsProvider {

    private val viewModel: TipLinkingViewModel by viewModel()

    private val binding: FragmentTipLinkingBinding by viewBinding(FragmentTipLinkingBinding::bind)

    /**
     * The fragment itself is passed as the injection parameter, so the paging view model is
     * created for this fragment instance.
     */
    private val pagingViewModel: TipsPagingViewModel by inject {
        parametersOf(this)
    }

    /**
     * Read lazily and only in `setFinishResult`, so missing arguments throw when a tip is finished
     * rather than when the fragment opens.
     */
    private val localId: LocalId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<LocalId>("tipLinkingParams")
            ?: throw IllegalArgumentException("Cannot open recipe linking fragment without selected local ID.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tipLinkingRecyclerView.apply {
                adapter = TipLinkingAdapterBuilder(
                    pagingViewModel,
                    viewLifecycleOwner,
                    this,
                    loadingStateView,
                    errorStateView,
                    emptyStateView,
                ).build()
                itemAnimator = null
                val itemSpacing = resources.getDimensionPixelOffset(RecipeDimens.tip_item_spacing)
                val itemSpacingDecorator = ItemSpacingDecoration(0, 0, itemSpacing, 1)
                addItemDecoration(itemSpacingDecorator)
            }

            // `collectLatest` cancels the submission of an older paging snapshot as soon as a
            // newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pagingDataFlow().collectLatest {
                    pagingViewModel.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }

            // Events are collected only while the view lifecycle is at least STARTED, and
            // collection stops when it drops below that state.
            lifecycleScope.launch {
                viewModel.eventsFlow()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        onEvent(it)
                    }
            }
        }

        // Runs after the view exists because the observer is bound to `viewLifecycleOwner`.
        observePreviewedTip()
    }

    /**
     * The query goes to the view model and also rewrites the empty-state copy, so an empty list
     * matches the current search.
     */
    override fun onQueryChanged(query: String) {
        viewModel.onAction(TipLinkingAction.Search(query))
        updateErrorState(query)
    }

    private fun updateErrorState(query: String) {
        with(binding.emptyStateView) {
            // A query such as "soup" clears the headline, puts "soup" into the no-results
            // description and hides the image. An empty query restores the default empty-tips
            // headline, description and image.
            if (query.isNotEmpty()) {
                setHeadlineText("")
                setDescriptionText(getString(RecipeStrings.search_no_results_description, query))
                setShowImage(false)
            } else {
                setHeadlineText(getString(RecipeStrings.empty_tips_headline))
                setDescriptionText(getString(RecipeStrings.empty_tips_description))
                setShowImage(true)
            }
        }
    }

    private fun observePreviewedTip() {
        // The preview screen returns a tip under this key in the current back stack entry's saved
        // state. If there is no current entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.observeResult("PREVIEWED_TIP_LINKED_KEY", viewLifecycleOwner) { tip: CookingTip ->
                viewModel.onAction(TipLinkingAction.SelectTip(tip))
            }
    }

    private fun onEvent(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.Finished -> {
                setFinishResult(event)
            }

            is RecipeCommentEvent.Navigate -> {
                findNavController().navigate(
                    RecipeNavigation.tipPreviewDirections(
                        event.destination,
                        true
                    )
                )
            }

            // Cancel reloads the paged tip list.
            RecipeCommentEvent.Cancel -> pagingViewModel.refresh()
        }
    }

    private fun setFinishResult(event: RecipeCommentEvent.Finished) {
        // Combines the request code, the constant 1, this fragment's local ID and the finished
        // event's local ID. `requireArguments` throws if the arguments are absent.
        val recipeLinkingDataResponse = LinkingResponseData(
            requireArguments().getInt("requestCode"),
            1,
            localId,
            event.localId
        )
        val result = bundleOf(
            "Arguments.RecipeLinkingResponseDataKey" to recipeLinkingDataResponse
        )

        // With no parent fragment, no result is sent and no navigation happens. Otherwise the
        // result goes out under the same key as its bundle entry. The stack then pops back to
        // `recipe_linking_host`, which stays on the stack because `inclusive` is false.
        parentFragment?.let { parent ->
            parent.setFragmentResult("Arguments.RecipeLinkingResponseDataKey", result)
            parent.findNavController().popBackStack(RecipeIds.recipe_linking_host, false)
        }
    }

    companion object {
        /**
         * Writes both argument keys that `localId` and `setFinishResult` read later.
         */
        fun newInstance(requestCode: Int, itemSelectedLocalId: LocalId): TipLinkingFragment {
            return TipLinkingFragment().apply {
                arguments = bundleOf(
                    "requestCode" to requestCode,
                    "tipLinkingParams" to itemSelectedLocalId
                )
            }
        }
    }
}
