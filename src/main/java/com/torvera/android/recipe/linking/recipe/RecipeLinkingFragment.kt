/*
 * Shows a searchable, paged list of recipes to link to the item whose LocalId arrives in the
 * arguments. View model pages flow through the interactor into the list adapter. User actions such
 * as query changes and recipes linked from the preview screen go to the view model as
 * RecipeLinkingAction values. The view model's events come back here and become navigation to a
 * preview, a result for the parent fragment, or closing. The arguments must be set through
 * newInstance before localId or the request code is read.
 */
package com.torvera.android.recipe.linking.recipe

import navigation.RecipeNavigation
import com.torvera.android.recipe.R.id as RecipeDestinations
import com.torvera.android.recipe.R.dimen as RecipeDimensions
import com.torvera.android.recipe.R.layout as RecipeLayout
import com.torvera.android.recipe.R.string as RecipeStrings
import paging.LinkingAdapterBuilder
import response.RecipeLinkingResponse
import linking.RecipeSectionsProvider
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import decoration.ItemSpacingDecoration as SpacingItemDecoration
import linking.RecipeLinkingInteractor
import linking.RecipeLinkingViewModel
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.Recipe
import com.torvera.android.recipe.databinding.FragmentRecipeLinkingBinding
import linking.recipe.RecipeCommentEvent
import linking.recipe.RecipeLinkingAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import delegates.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import savedstate.observeResult

class RecipeLinkingFragment : Fragment(RecipeLayout.fragment_recipe_linking), RecipeSectionsProvider {

    companion object {
        /**
         * The two keys written here are the ones loadLocalId and sendResult read back.
         */
        fun newInstance(
            requestCode: Int,
            itemSelectedLocalId: LocalId
        ): RecipeLinkingFragment {
            return RecipeLinkingFragment().apply {
                arguments = bundleOf(
                    "requestCode" to requestCode,
                    "recipeLinkingParams" to itemSelectedLocalId
                )
            }
        }
    }

    private val binding: FragmentRecipeLinkingBinding by viewBinding(FragmentRecipeLinkingBinding::bind)

    private val viewModel: RecipeLinkingViewModel by viewModel()

    /**
     * It is read lazily, so a missing argument only surfaces when sendResult first uses localId.
     */
    private val localId: LocalId by lazy(LazyThreadSafetyMode.NONE) { loadLocalId() }

    /**
     * It is first created in setupList, which also resolves the Koin view model it wraps at that
     * point.
     */
    private val interactor: RecipeLinkingInteractor by lazy(LazyThreadSafetyMode.NONE) {
        createInteractor()
    }

    private fun loadLocalId(): LocalId {
        // A missing arguments bundle and a missing key both end in IllegalArgumentException rather
        // than a null LocalId.
        return arguments?.getParcelable<LocalId>("recipeLinkingParams")
            ?: throw IllegalArgumentException("Cannot open recipe linking fragment without selected local ID.")
    }

    private fun createInteractor(): RecipeLinkingInteractor {
        return RecipeLinkingInteractor(viewModel)
    }

    private fun setupList() {
        with(binding.recipeLinkingRecyclerView) {
            adapter = LinkingAdapterBuilder(
                interactor,
                viewLifecycleOwner,
                binding.recipeLinkingRecyclerView,
                binding.loadingStateView,
                binding.errorStateView,
                binding.emptyStateView
            ).build()
            // With no item animator, RecyclerView applies list updates without its change
            // animations.
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    0,
                    resources.getDimensionPixelOffset(RecipeDimensions.recipe_linking_item_spacing),
                    1
                )
            )
            // collectLatest cancels an unfinished submit when a newer PagingData arrives, and the
            // view lifecycle scope stops collection when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pages.collectLatest {
                    interactor.submitPagingData(
                        viewLifecycleOwner.lifecycle,
                        it
                    )
                }
            }
        }
    }

    /**
     * The empty state is updated at once from the raw query, without waiting for the view model to
     * deliver new pages.
     */
    override fun onQueryChanged(query: String) {
        viewModel.onAction(RecipeLinkingAction.QueryChanged(query))
        updateEmptyState(query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // flowWithLifecycle collects events only while the view is at least STARTED and restarts
        // collection when it returns to STARTED.
        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dispatchEvent(it) }
        }
        // This runs in onViewCreated because the listener needs viewLifecycleOwner, which exists
        // only once the view is created.
        registerResultListener()
    }

    // With a query the empty state explains that nothing matched it, otherwise it shows the default hint.
    private fun updateEmptyState(query: String) {
        with(binding.emptyStateView) {
            if (query.isNotEmpty()) {
                setHeadlineText("")
                setDescriptionText(getString(RecipeStrings.recipe_linking_no_results_for_query, query))
                setShowImage(false)
            } else {
                setHeadlineText(getString(RecipeStrings.recipe_linking_empty_headline))
                setDescriptionText(getString(RecipeStrings.recipe_linking_empty_description))
                setShowImage(true)
            }
        }
    }

    // Receives the recipe picked on the preview screen through the back stack entry's saved state.
    private fun registerResultListener() {
        // Results are observed with the view lifecycle as owner and only if a current back
        // stack entry exists.
        findNavController().currentBackStackEntry?.savedStateHandle?.observeResult<Recipe>("PREVIEWED_RECIPE_LINKED_KEY", viewLifecycleOwner) { recipe ->
            viewModel.onAction(RecipeLinkingAction.RecipeLinked(recipe))
        }
    }

    private fun dispatchEvent(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.SendResult -> sendResult(event)
            is RecipeCommentEvent.OpenRecipe -> {
                // The preview is opened with an array holding only this recipe's id, and a recipe
                // linked there returns through registerResultListener.
                findNavController().navigate(
                    RecipeNavigation.actionRecipeView(
                        arrayOf(event.recipe.localId.value),
                        previewedRecipe = event.recipe,
                        origin = true
                    )
                )
            }

            // Closing is left to the interactor rather than to this fragment's own navigation.
            RecipeCommentEvent.Close -> interactor.close()
        }
    }

    private fun sendResult(event: RecipeCommentEvent.SendResult) {
        // requireArguments throws if there is no arguments bundle, and getInt yields 0 if the
        // request code key is absent.
        val requestCode = requireArguments().getInt("requestCode")
        // The response always carries resultCode 1 together with the selected LocalId and the
        // recipe from the event.
        val result = bundleOf(
            "Arguments.RecipeLinkingResponseDataKey" to
                    RecipeLinkingResponse(
                        requestCode = requestCode,
                        resultCode = 1,
                        itemSelectedLocalId = localId,
                        uploadedRecipe = event.recipe
                    )
        )
        // Without a parent fragment neither the result nor the back stack pop happens. With one,
        // the result is set through the parent, and the back stack is popped to the return
        // destination, which stays on the stack because inclusive is false.
        parentFragment?.apply {
            setFragmentResult("Arguments.RecipeLinkingResponseDataKey", result)
            findNavController().popBackStack(RecipeDestinations.recipe_linking_return_destination, false)
        }
    }
}
