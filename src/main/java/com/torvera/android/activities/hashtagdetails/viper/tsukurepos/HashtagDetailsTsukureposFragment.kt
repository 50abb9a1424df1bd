/*
 * Shows a hashtag's tsukurepo cards in a two-column staggered grid fed by paging data from the
 * view model. onViewCreated first wires the RecyclerView, refresh controls and a load-state
 * listener, then starts collecting pagingData into the adapter. The adapter's load states decide
 * whether the list, empty view, error layout or progress view is visible. Taps and first
 * attachments of each card send logs. The lazy adapter lives as long as the fragment, which can
 * outlive its view, so the listener is added per view and removed in onDestroyView.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.FragmentHashtagDetailsTsukureposBinding
import com.torvera.android.activities.hashtagdetails.ui.EmptyView
import com.torvera.android.activities.hashtagdetails.util.ext.shownSearchResults
import com.torvera.android.activities.hashtagdetails.util.ext.tapTsukurepo
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Arguments
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.adapter.HashtagDetailsTsukureposContentAdapter
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.adapter.HashtagDetailsTsukureposDecoration
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.HashtagDetailsLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class HashtagDetailsTsukureposFragment:
    Hilt_HashtagDetailsTsukureposFragment(R.layout.fragment_hashtag_details_tsukurepos),
    AppSubFragmentFactory.HashtagDetailsFragmentSubPage, ScrollableToTop {

    companion object {
        /**
         * Packs hashtagId and referrer into the arguments bundle that args later reads back.
         */
        fun newInstance(hashtagId: Long, referrer: HashtagDetailsLogReferrer): HashtagDetailsTsukureposFragment =
            HashtagDetailsTsukureposFragment().apply {
                arguments = Arguments(hashtagId, referrer).toBundle()
            }
    }

    @Inject
    lateinit var routing: HashtagDetailsTsukureposContract.Routing

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    /**
     * requireArguments throws if the fragment was created without arguments, so the first access
     * fails for instances not built through newInstance.
     */
    private val args: Arguments by lazy { Arguments.fromBundle(requireArguments()) }

    private val binding by viewBinding<FragmentHashtagDetailsTsukureposBinding>()

    private val viewModel: HashtagDetailsTsukureposViewModel by viewModels()

    /**
     * Built once per fragment instance. The tap lambda refers to contentAdapter itself, which
     * works because it only runs after the lazy value exists. Navigation receives the tapped card
     * and every loaded Tsukurepo2Card from the current snapshot, with other content types filtered
     * out.
     */
    private val contentAdapter: HashtagDetailsTsukureposContentAdapter by lazy {
        val routingFunc =
            { tsukurepo: HashtagDetailsTsukureposContract.Content.Tsukurepo2Card ->
                send(
                    HashtagDetailsLog.tapTsukurepo(
                        args.hashtagId,
                        tsukurepo,
                        args.referrer,
                        HashtagDetailsTabContent.Tsukurepos,
                    )
                )
                routing.navigateTsukurepo2Detail(tsukurepo, contentAdapter.snapshot().items.filterIsInstance<HashtagDetailsTsukureposContract.Content.Tsukurepo2Card>())
            }
        HashtagDetailsTsukureposContentAdapter(storyMediaVideoSourceFactory, tofuImageFactory, routingFunc)
    }

    /**
     * Ids of cards whose shown log was already sent. This is a list, so each contains check scans
     * every logged id.
     */
    val loggedContentIds = mutableListOf<Long>()

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private fun setupViews() {
        binding.recyclerView.run {
            setHasFixedSize(true)
            // Two vertical columns whose items may differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setItemViewCacheSize(2)

            addItemDecoration(HashtagDetailsTsukureposDecoration(resources))

            adapter = contentAdapter

            // Sends the shown log when a card view is attached, not when it is bound.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    // left intentionally empty
                }

                override fun onChildViewAttachedToWindow(view: View) {
                    // A view that is not bound yet gives a position of -1. getOrNull then returns
                    // null and nothing is logged; the same happens when the position is beyond the
                    // snapshot size.
                    val position = getChildAdapterPosition(view)
                    when (val content = contentAdapter.snapshot().items.getOrNull(position)) {
                        is HashtagDetailsTsukureposContract.Content.Tsukurepo2Card -> {
                            content.tsukurepo2.id.let { id ->
                                if (!loggedContentIds.contains(id)) {
                                    send(
                                        HashtagDetailsLog.shownSearchResults(
                                            hashtagId = args.hashtagId,
                                            tsukurepo2Card = content,
                                            referrer = args.referrer,
                                        )
                                    )
                                    loggedContentIds.add(id)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            })
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.orange)
        binding.swipeRefresh.setOnRefreshListener {
            contentAdapter.refresh()
        }

        binding.errorView.setReloadableListener(contentAdapter::refresh)

        // The empty state applies only when the source refresh has finished, append has reached
        // the end, and the adapter holds no items. For example, a hashtag with zero cards shows
        // the empty view and hides the list. A refresh error counts as a network error only when
        // no items are shown, so an error with cards already on screen keeps the list visible.
        val listener: (CombinedLoadStates) -> Unit = {
            val isNextPageAvailable = it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && contentAdapter.itemCount < 1
            val isNetworkError = it.refresh is LoadState.Error && contentAdapter.itemCount == 0

            binding.emptyView.isVisible = isNextPageAvailable
            binding.emptyView.render(EmptyView.EmptyViewType.PopularTsukurepos)

            binding.errorLayout.isVisible = isNetworkError
            if (isNetworkError) {
                binding.errorView.show(R.string.network_error, "hashtag_details_popular_recipes")
            } else {
                binding.errorView.hide()
            }

            binding.recyclerView.isVisible = isNetworkError.not() && isNextPageAvailable.not()

            when (it.refresh) {
                is LoadState.Loading -> {
                    // During a pull-to-refresh the swipe spinner already shows progress, so the
                    // full-screen progress view stays hidden.
                    if (!binding.swipeRefresh.isRefreshing) {
                        binding.progressView.isVisible = true
                    }
                }

                is LoadState.Error, is LoadState.NotLoading -> {
                    // Clears both indicators once a refresh finishes or fails.
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressView.isVisible = false
                }
            }
        }
        loadStateListener = listener
        // Added each time the view is created and paired with the removal in onDestroyView.
        contentAdapter.addLoadStateListener(listener)
    }

    override fun onDestroyView() {
        // Without this removal, the adapter would keep calling a listener that touches the
        // destroyed view's binding. A recreated view would also add a second listener.
        loadStateListener?.let { contentAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Clearing here means cards still on screen log again after the fragment resumes and their
        // views reattach.
        loggedContentIds.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // setupViews must run first so that the adapter and load-state listener are in place
        // before any data is submitted.
        observeStateFlows()
    }

    private fun observeStateFlows() {
        // Runs in the view lifecycle's scope, so it is cancelled when the view is destroyed.
        // flowWithLifecycle stops collection below STARTED and restarts it later.
        // distinctUntilChanged skips an equal PagingData re-emitted on that restart, and
        // collectLatest cancels the previous submission when a new one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .collectLatest { content ->
                    contentAdapter.submitData(viewLifecycleOwner.lifecycle, content)
                    binding.errorView.hide()
                }
        }
    }

    override fun scrollUp() {
        // Jumps to the first item without a scroll animation.
        binding.recyclerView.scrollToPosition(0)
    }
}
