/*
 * Shows a paged list of recipe cards for one hashtag, with pull-to-refresh, a progress view, an
 * empty view and an error view around a RecyclerView. Paging data from the view model is collected
 * while the view is at least STARTED and submitted to the adapter. The adapter's load states then
 * decide which of the list, the empty view or the error layout is visible. Tapping a card sends a
 * log that carries the referrer from the arguments, then routes to that recipe's detail screen.
 * The load-state listener is attached in setupViews and removed in onDestroyView.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.FragmentHashtagDetailsPopularRecipesBinding
import com.torvera.android.activities.hashtagdetails.ui.EmptyView
import com.torvera.android.activities.hashtagdetails.util.ext.tapRecipe
import com.torvera.android.activities.hashtagdetails.viper.recipes.adapter.HashtagDetailsPopularRecipesContentAdapter
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.HashtagDetailsLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HashtagDetailsPopularRecipesFragment :
    Hilt_HashtagDetailsPopularRecipesFragment(R.layout.fragment_hashtag_details_popular_recipes),
    AppSubFragmentFactory.HashtagDetailsFragmentSubPage,
    ScrollableToTop {

    @Inject
    lateinit var routing: HashtagDetailsPopularRecipesContract.Routing

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    /**
     * Parsed on first use; requireArguments throws if the fragment was built without arguments, so
     * instances should come from newInstance.
     */
    private val args: HashtagDetailsPopularRecipesContract.Arguments by lazy {
        HashtagDetailsPopularRecipesContract.Arguments.fromBundle(requireArguments())
    }

    private val viewModel: HashtagDetailsPopularRecipesViewModel by viewModels()
    private val binding: FragmentHashtagDetailsPopularRecipesBinding by viewBinding()

    /**
     * Holds the exact lambda instance, because removeLoadStateListener needs the same reference
     * that was added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Lazy field of the fragment, so one adapter outlives view recreation; that is why its
     * listener must be detached with each view.
     */
    private val contentAdapter: HashtagDetailsPopularRecipesContentAdapter by lazy {
        HashtagDetailsPopularRecipesContentAdapter(
            tofuImageFactory = tofuImageFactory,
            onClickListener = { recipeCard ->
                HashtagDetailsLog
                    .tapRecipe(
                        recipeCard = recipeCard,
                        referrer = args.referrer,
                        hashtagDetailsTab = HashtagDetailsTabContent.PopularRecipes
                    )
                    .send()
                routing.navigateRecipeDetail(recipeId = recipeCard.recipe.recipeDetail.id)
            }
        )
    }

    private fun setupViews() {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentAdapter
        }

        with(binding.swipeRefresh) {
            setColorSchemeResources(R.color.orange)
            // Pull-to-refresh and the error view's reload both restart the initial load; the
            // listener below clears the swipe spinner once refresh stops loading.
            setOnRefreshListener {
                contentAdapter.refresh()
            }
        }

        binding.errorView.setReloadableListener {
            contentAdapter.refresh()
        }

        // Example: source refresh NotLoading, append at end and 0 items shows the empty view and
        // hides the list. A refresh Error with 0 items shows the error layout and hides the list.
        // A refresh Error with items already shown changes neither, so the list stays. The empty
        // check reads source.refresh while the error check reads the combined refresh.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            val isListEmpty = loadStates.source.refresh is LoadState.NotLoading &&
                loadStates.append.endOfPaginationReached &&
                contentAdapter.itemCount < 1
            val isRequestFailed = loadStates.refresh is LoadState.Error && contentAdapter.itemCount == 0

            binding.emptyView.isVisible = isListEmpty
            binding.emptyView.render(EmptyView.EmptyViewType.PopularRecipes)

            binding.errorLayout.isVisible = isRequestFailed
            if (isRequestFailed) {
                binding.errorView.show(
                    R.string.network_error,
                    "hashtag_details_popular_recipes"
                )
            } else {
                binding.errorView.hide()
            }

            binding.recyclerView.isVisible = isListEmpty.not() && isRequestFailed.not()

            when (val refreshState = loadStates.refresh) {
                is LoadState.Loading -> {
                    // Skips the centred progress when the swipe spinner is already showing, so a
                    // user refresh shows only one indicator.
                    if (binding.swipeRefresh.isRefreshing.not()) {
                        binding.progressView.isVisible = true
                    }
                }

                is LoadState.NotLoading,
                is LoadState.Error -> {
                    // Both a finished and a failed refresh end every loading indicator.
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressView.isVisible = false
                }
            }
        }
        contentAdapter.addLoadStateListener(listener)
        loadStateListener = listener
    }

    override fun onDestroyView() {
        // Done before super so the adapter drops the lambda that touches this view's binding.
        loadStateListener?.let { contentAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeStateFlows()
    }

    private fun observeStateFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged sits after flowWithLifecycle, so when collection restarts on
            // STARTED, an identical PagingData is not submitted again.
            viewModel.pagingData
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .distinctUntilChanged()
                .collectLatest {
                    // submitData suspends while this generation is active; collectLatest cancels
                    // it when a new PagingData arrives.
                    contentAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                    // A new PagingData clears any error shown for the previous one.
                    binding.errorView.hide()
                }
        }
    }

    override fun scrollUp() {
        // Jumps to the first item without animation.
        binding.recyclerView.scrollToPosition(0)
    }

    companion object {

        /**
         * The hashtag id and referrer travel in the arguments bundle, which the lazy args field
         * reads back.
         */
        fun newInstance(id: Long, referrer: HashtagDetailsLogReferrer): HashtagDetailsPopularRecipesFragment {
            return HashtagDetailsPopularRecipesFragment().apply {
                arguments = HashtagDetailsPopularRecipesContract
                    .Arguments(hashtagId = id, referrer = referrer)
                    .toBundle()
            }
        }
    }
}
