/*
 * Shows a hashtag's header and a three-column grid of tsukurepo items in one RecyclerView, built
 * from header, content and loading adapters chained in a ConcatAdapter. The header comes from the
 * presenter: onHeaderRequested leads back to setDisplayType and renderHeader. Contents, loading
 * state and hashtag name come from view-model LiveData observed in onViewCreated. Taps are logged,
 * then passed to the presenter for navigation. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.HashtagDetailsLog
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoSearchLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.HashtagDetailsDisplayType
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.FragmentHashtagTsukureposBinding
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.tools.expandScrollArea
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HashtagTsukureposFragment : Hilt_HashtagTsukureposFragment(), HashtagTsukureposContract.View {

    companion object {
        private const val HASHTAG_ID = "hashtag_id"
        private const val POSITION = "position"
        private const val KEYWORD = "keyword"

        /**
         * bundleOf still stores a null position or keyword under its key, so a present POSITION
         * key does not guarantee an Int value.
         */
        fun newInstance(hashtagId: Long, position: Int?, keyword: String?): Fragment {
            return HashtagTsukureposFragment().apply {
                arguments = bundleOf(
                    HASHTAG_ID to hashtagId,
                    POSITION to position,
                    KEYWORD to keyword
                )
            }
        }
    }

    @Inject
    lateinit var presenter: HashtagTsukureposContract.Presenter

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var viewModelFactory: HashtagTsukurepoViewModel.Factory

    private lateinit var headerAdapter: HashtagTsukureposHeaderAdapter
    private lateinit var contentAdapter: HashtagTsukureposContentAdapter
    private lateinit var loadingAdapter: HashtagTsukureposLoadingAdapter

    private var _binding: FragmentHashtagTsukureposBinding? = null

    /**
     * requireArguments throws if the fragment has no arguments; getLong returns 0 when the key is
     * absent.
     */
    private val hashtagId: Long
        get() = requireArguments().getLong(HASHTAG_ID)

    /**
     * The safe cast yields null both for a stored null and for any non-Int value.
     */
    private val position: Int?
        get() = requireArguments().let {
            if (it.containsKey(POSITION)) {
                it.get(POSITION) as? Int
            } else {
                null
            }
        }

    /**
     * Uses arguments rather than requireArguments, so it is null, not an exception, when there are
     * no arguments.
     */
    internal val keyword: String?
        get() = arguments?.getString(KEYWORD)

    /**
     * Created lazily on first access, which happens in onViewCreated after arguments are set;
     * hashtagId and keyword go into the injected factory.
     */
    private val viewModel by viewModels<HashtagTsukurepoViewModel> {
        object : ViewModelProvider.Factory {
            /**
             * The cast holds only while this provider is asked for HashtagTsukurepoViewModel, the
             * sole type requested here.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModelFactory.create(hashtagId, keyword) as T
        }
    }

    /**
     * Stays DEFAULT until the presenter calls setDisplayType; header and tap logs read it at send
     * time.
     */
    private var displayType = HashtagDetailsDisplayType.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        _binding = FragmentHashtagTsukureposBinding.inflate(inflater, container, false)
        binding.tsukurepos.expandScrollArea(binding.root)

        return binding.root
    }

    /**
     * The presenter is tied to the fragment's lifetime, not the view's, so it survives view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no view callback may touch binding once the
        // view is gone.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.let {
            it.setRecipeSearchItemVisible(menu, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers and the header request, because their callbacks use the
        // lateinit adapters and would throw if these were not yet assigned.
        setupAdapter()
        presenter.onHeaderRequested(hashtagId)

        binding.swipeRefresh.setColorSchemeResources(R.color.orange)
        binding.swipeRefresh.setOnRefreshListener { onSwipeRefresh() }

        binding.errorView.setReloadableListener(viewModel::retryLoadContents)

        // The search-result log fires on every contents emission, but only when a position
        // argument was given.
        viewModel.contents.observe(viewLifecycleOwner) { data ->
            position?.let { position -> send(TsukurepoSearchLog.shownTsukurepoSearchResult(keyword, hashtagId, data.size, position)) }
            contentAdapter.submitList(data)
        }
        viewModel.state.observe(viewLifecycleOwner, ::renderLoadingState)
        viewModel.hashtagName.observe(viewLifecycleOwner, ::renderHashtagName)
    }

    override fun renderHeader(header: HashtagTsukureposContract.Header) {
        // A display type takes effect in this log only if setDisplayType ran before renderHeader.
        send(HashtagDetailsLog.showHeaderImage(hashtagId, displayType))
        // The header adapter always holds exactly one item.
        headerAdapter.submitList(listOf(header))
    }

    override fun setDisplayType(displayType: HashtagDetailsDisplayType) {
        this.displayType = displayType
    }

    private val binding: FragmentHashtagTsukureposBinding
        get() = requireNotNull(_binding)

    private fun setupAdapter() {
        // With isolated view types off, child adapters share one view-type space, so equal type
        // ids across adapters must mean the same kind of view.
        val concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        )
        // Counts are passed as lambdas, so the layout reads live sizes on every query; the
        // adapters are assigned below but are only read once layout happens.
        val layout = HashtagTsukureposGridLayout(
            { headerAdapter.itemCount },
            { contentAdapter.itemCount },
            { loadingAdapter.itemCount }
        )

        headerAdapter = HashtagTsukureposHeaderAdapter { link ->
            send(HashtagDetailsLog.tapHeaderImage(hashtagId, displayType, link))
            presenter.onNavigateLinkRequested(link)
        }
        // For example, with one header item, content position 0 is checked as layout position 1.
        contentAdapter = HashtagTsukureposContentAdapter(
            tofuImageFactory,
            storyMediaVideoSourceFactory,
            // The content adapter binds by its own positions; the layout counts from the header.
            { position -> layout.isPositionLargeCell(position + headerAdapter.itemCount) }
        ) { position, tsukurepo ->
            send(TsukurepoSearchLog.tapTsukurepo(keyword, hashtagId, position, tsukurepo.id, tsukurepo.version, tsukurepo.recipeId))
            // This second log leaves several fields null and reports the adapter position and the
            // current displayType.
            send(
                HashtagDetailsLog.tapTsukurepo(
                    tsukurepo.id,
                    tsukurepo.recipeId,
                    hashtagId,
                    null,
                    null,
                    null,
                    position,
                    null,
                    displayType,
                    null
                )
            )

            val hashtag = viewModel.hashtagName.value
            val contents = viewModel.contents.value
            // If either value is still null, the tap is logged but no navigation happens.
            if (hashtag != null && contents != null) {
                presenter.onNavigateTsukurepoRequested(
                    contents,
                    position,
                    hashtag,
                    hashtagId,
                    keyword
                )
            }
        }
        loadingAdapter = HashtagTsukureposLoadingAdapter { viewModel.retryLoadContents() }

        // Add order fixes list order (header, contents, loading footer), which the layout's
        // position arithmetic depends on.
        concatAdapter.addAdapter(headerAdapter)
        concatAdapter.addAdapter(contentAdapter)
        concatAdapter.addAdapter(loadingAdapter)

        binding.tsukurepos.adapter = concatAdapter
        // spanSizeLookup decides how many of the three spans each item fills.
        binding.tsukurepos.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = layout.spanSizeLookup
        }

        binding.tsukurepos.addItemDecoration(layout.offsetItemDecoration)

        // Throws if the drawable cannot be resolved.
        val divider = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.hashtag_tsukurepo_divider))
        // Dividers are drawn in both directions with the same drawable, on top of the layout's
        // offset decoration.
        binding.tsukurepos.addItemDecoration(
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
                .apply { setDrawable(divider) }
        )
        binding.tsukurepos.addItemDecoration(
            DividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL)
                .apply { setDrawable(divider) }
        )
    }

    private fun onSwipeRefresh() {
        // The swipe spinner stops at once; further loading progress shows through loadingAdapter
        // and progressView instead.
        binding.swipeRefresh.isRefreshing = false
        viewModel.refreshContents()
    }

    private fun renderLoadingState(state: HashtagTsukureposContract.LoadingState) {
        // The full-screen progress view appears only for the initial load; later loading is shown
        // by the footer adapter.
        binding.progressView.visibility = if (state == HashtagTsukureposContract.LoadingState.LoadingInitial) {
            View.VISIBLE
        } else {
            View.GONE
        }

        loadingAdapter.state = state

        // Only an initial-load error takes over the screen; other states hide the error view.
        if (state is HashtagTsukureposContract.LoadingState.ErrorInitial) {
            binding.errorView.show("idea_top")
        } else {
            binding.errorView.hide()
        }
    }

    /**
     * Title, label and spacing depend on whether a keyword was given: with a keyword, the spinner
     * offset and top padding each grow by the label height.
     */
    private fun setupToolbar(hashtag: String) {
        val headerHeight = resources.getDimensionPixelSize(R.dimen.dimen_64dp)
        val hashtagNameLabelHeight = resources.getDimensionPixelSize(R.dimen.hashtag_tsukurepo_label)
        val firstTsukurepoTopMargin = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val tsukureposMargin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        val keyword = keyword
        // Without a keyword the hashtag itself becomes the title, so the separate label is hidden.
        if (keyword.isNullOrEmpty()) {
            supportActionBar?.title = "#$hashtag"

            binding.hashtag.isVisible = false

            binding.swipeRefresh.setProgressViewOffset(false, 0, headerHeight)

            binding.tsukurepos.setPadding(
                firstTsukurepoTopMargin,
                firstTsukurepoTopMargin,
                tsukureposMargin,
                tsukureposMargin
            )
        } else {
            // The keyword becomes the title, and the hashtag moves into a visible label above the
            // grid.
            supportActionBar?.title = keyword

            binding.hashtag.isVisible = true
            binding.hashtag.text = SpannedString(
                SpannableStringBuilder().apply {
                    val hashtagAppearance = TextAppearanceSpan(
                        requireContext(),
                        R.style.TorveraFont_HashtagTsukurepo_Hashtag
                    )
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the hashtag style from spreading to the
                    // header text appended next.
                    append("#$hashtag", hashtagAppearance, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(getString(R.string.hashtag_tsukurepos_header))
                }
            )

            binding.swipeRefresh.setProgressViewOffset(false, 0, headerHeight + hashtagNameLabelHeight)

            // For example, a 40px label and a 16dp margin of 42px give a top padding of 82px, so
            // the first row clears the label.
            binding.tsukurepos.setPadding(
                firstTsukurepoTopMargin,
                firstTsukurepoTopMargin + hashtagNameLabelHeight,
                tsukureposMargin,
                tsukureposMargin
            )
        }
    }

    /**
     * Runs on every hashtagName emission, so title, label, padding and spinner offset are all
     * reapplied each time.
     */
    private fun renderHashtagName(hashtag: String) {
        return setupToolbar(hashtag)
    }
}
