/*
 * Shows a swipe-refreshable list of ideas backed by IdeaListViewModel, with a content adapter and
 * a loading-state footer adapter in one RecyclerView. The view model's contents and state LiveData
 * drive the list, the refresh spinner, and an error view that replaces the list when the first
 * load fails. Article taps go to the injected presenter, while refresh and retry go to the view
 * model. On each resume it decides whether to reload, based on the last refresh time and a
 * five-minute window after midnight Tokyo time.
 */
package com.torvera.android.activities.idea.viper.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.FragmentIdeaListBinding
import com.torvera.android.activities.idea.viper.list.adapter.IdeaListContentAdapter
import com.torvera.android.activities.idea.viper.list.adapter.IdeaListLoadingAdapter
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.components.tools.expandScrollArea
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

@AndroidEntryPoint
class IdeaListFragment : Hilt_IdeaListFragment(), IdeaListContract.View, ScrollableToTop {

    @Inject
    lateinit var presenter: IdeaListContract.Presenter

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<IdeaListViewModel>
    /**
     * Created through the injected factory and scoped to the fragment, so it and its lastRefresh
     * outlive view recreation.
     */
    private val viewModel by viewModels<IdeaListViewModel> { viewModelFactory }

    private var _binding: FragmentIdeaListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentIdeaListBinding get() = _binding!!

    private lateinit var contentAdapter: IdeaListContentAdapter
    private lateinit var loadingAdapter: IdeaListLoadingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setHasOptionsMenu(true)

        this._binding = FragmentIdeaListBinding.inflate(inflater, container, false)
        binding.recyclerView.expandScrollArea(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        this._binding = null
    }

    override fun onResume() {
        super.onResume()
        refreshContentsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        supportActionBar?.title = getString(R.string.idea_list_title)

        contentAdapter = IdeaListContentAdapter(
            storyMediaFactory = storyMediaVideoSourceFactory,
            onArticleRequested = presenter::onArticleRequested,
        )
        loadingAdapter = IdeaListLoadingAdapter(onRetryRequested = viewModel::retryLoadContents)

        // The loading adapter comes second, so its row sits after the last idea as a footer.
        binding.recyclerView.adapter = ConcatAdapter(contentAdapter, loadingAdapter)
        binding.swipeRefresh.run {
            setColorSchemeResources(R.color.orange)
            setOnRefreshListener { viewModel.refreshContents() }
        }
        binding.errorView.reloadableListener = viewModel::retryLoadContents

        viewModel.contents.observe(viewLifecycleOwner) { contents ->
            contentAdapter.submitList(contents)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state is IdeaListContract.LoadingState.LoadingInitial
            loadingAdapter.state = state
            // A failed first load swaps the whole list for the error view, whose reload listener
            // retries through the view model; any other state brings the list back.
            if (state is IdeaListContract.LoadingState.ErrorInitial) {
                binding.swipeRefresh.visibility = View.GONE
                binding.errorView.show("idea_list")
            } else {
                binding.swipeRefresh.visibility = View.VISIBLE
                binding.errorView.hide()
            }
        }
    }

    override fun scrollUp() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun refreshContentsIfNeeded() {
        val lastRefresh = viewModel.lastRefresh
        val nowOfUs = ZonedDateTime.now()

        // Example: refreshed yesterday gives true; refreshed today at 00:02 Tokyo time and now
        // 00:07 gives true; refreshed at 00:10 gives false, since that refresh already came after
        // the window.
        fun shouldRefresh(): Boolean {
            val isSameTime = lastRefresh?.truncatedTo(ChronoUnit.DAYS) ==
                nowOfUs.truncatedTo(ChronoUnit.DAYS)
            // A null lastRefresh never equals a date, so the first resume refreshes, as does any
            // day change.
            if (!isSameTime) return true

            val today = ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).truncatedTo(ChronoUnit.DAYS)
            val randomUpdateTime = today.plus(UPDATE_PERIOD_DURATION)

            if (lastRefresh == null) {
                return false
            }
            // Only a refresh made within the first five minutes of the Tokyo day can still count
            // as stale.
            if (lastRefresh.isBefore(today) || lastRefresh.isAfter(randomUpdateTime)) {
                return false
            }

            return nowOfUs.isAfter(randomUpdateTime)
        }

        if (shouldRefresh()) {
            viewModel.refreshContents()
        }
    }

    companion object {

        /**
         * Length of the window after Tokyo midnight.
         */
        private val UPDATE_PERIOD_DURATION = Duration.ofMinutes(5)
    }
}
