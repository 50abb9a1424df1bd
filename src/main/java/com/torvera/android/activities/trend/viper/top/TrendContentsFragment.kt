/*
 * Shows a scrollable feed of trend contents, with loading, error and pull-to-refresh states, and
 * forwards every tap to the injected presenter. The presenter pushes contents and loading states
 * into this view, which stores them in the view model; the view model's LiveData then drives the
 * adapter and the progress and error views. Ads are requested after each content render and on
 * every start while contents exist, and fetched ads are handed to the adapter. As rows attach, a
 * show log is sent at most once per content id until the next pause.
 */
package com.torvera.android.activities.trend.viper.top

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.KombuLog
import com.torvera.android.activities.puree.daifuku.logs.category.TrendLog
import com.torvera.android.activities.puree.daifuku.logs.ext.psAppealLabelShow
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.FragmentTrendContentsBinding
import com.torvera.android.activities.trend.tools.ext.showContent
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.FetchedAds
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.LoadingState
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents
import com.torvera.android.activities.trend.viper.top.adapter.TrendContentsContentAdapter
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import com.torvera.android.activities.ui.tools.expandScrollArea
import com.torvera.android.ads.view.AdContainerLayout
import javax.inject.Inject

class TrendContentsFragment : Hilt_TrendContentsFragment(), TrendContentsContract.View, ScrollableToTop {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<TrendContentsViewModel>

    @Inject
    lateinit var presenter: TrendContentsContract.Presenter

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var serverSettings: ServerSettings

    private var _binding: FragmentTrendContentsBinding? = null
    /**
     * The factory is read inside the lambda, so the view model is created on first access, after
     * injection has filled viewModelFactory.
     */
    private val viewModel by viewModels<TrendContentsViewModel> { viewModelFactory }

    // Ids of contents whose show log has already been sent; cleared on pause
    private val loggedContentIds = mutableListOf<String>()

    /**
     * The adapter is built once per fragment instance and outlives each view. Every click and ad
     * callback is forwarded to the presenter, and the party listeners ignore their first argument.
     */
    private val contentAdapter: TrendContentsContentAdapter by lazy {
        TrendContentsContentAdapter(
            tofuImageFactory = tofuImageFactory,
            onLinkRequested = presenter::onNavigateLinkRequested,
            adEventListener = object : AdContainerLayout.AdContainerEventListener() {
                override fun onCTUrlLoadFinished() {}

                override fun onCTUrlLoadStarted() {}

                // Of the ad container callbacks, only the browser-open request reaches the
                // presenter.
                override fun onOpenBrowserRequested(openBrowser: Boolean, clickUrl: String) {
                    presenter.onNavigateBrowserForAdRequested(openBrowser, clickUrl)
                }
            },
            articleClickListener = presenter::onNavigateArticleRequested,
            articleMoreClickListener = { presenter.onNavigateIdeaListRequested() },
            tsukurepo2ClickListener = presenter::onNavigateTsukurepo2DetailRequested,
            tsukurepo2TitleClickListener = { presenter.onNavigateHashtagTsukurepo2sRequested(it.hashtag.id) },
            tsukurepo2MoreClickListener = { presenter.onNavigateHashtagTsukurepo2sRequested(it.hashtag.id) },
            tsukurepoPartyTsukurepoListener = { _, id ->
                presenter.onNavigateTsukurepo2DetailRequested(id)
            },
            tsukurepoPartyMoreListener = { _, id ->
                presenter.onNavigateHashtagTsukurepo2sRequested(id)
            },
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun renderTrendContentsAdapter(trendContents: List<TrendContents>) {
        // The whole list is replaced and fully redrawn. With itemAnimator set to null, this causes
        // no change animations.
        contentAdapter.items = trendContents
        contentAdapter.notifyDataSetChanged()

        showContents()
    }

    /**
     * Contents go through the view model instead of straight to the adapter, so its LiveData can
     * deliver them again to a recreated view. Every render also triggers an ad request.
     */
    override fun renderTrendContents(trendContents: List<TrendContents>) {
        viewModel.updateTrendContents(trendContents)
        presenter.onAdRequested()
    }

    override fun updateLoadingState(loadingState: LoadingState) {
        viewModel.updateLoadingState(loadingState)
    }

    override fun renderFetchedAds(fetchedAds: FetchedAds) {
        // The ad is passed to the adapter before the null check, so a null rectangle ad still
        // reaches updateAd.
        contentAdapter.updateAd(fetchedAds.rectangleAd)

        val rectangleAd = fetchedAds.rectangleAd
        if (rectangleAd != null) {
            rectangleAd.run()
            // The observer is bound to the view's lifecycle, not the fragment's, so its lifetime
            // matches the current view.
            viewLifecycleOwner.lifecycle.addObserver(FetchedAdsLifeCycleObserver(rectangleAd))
        }
    }

    private val binding: FragmentTrendContentsBinding
        get() = _binding!!

    private fun requestTrendContents() {
        presenter.onTrendContentsRequested()
        // Saved scroll states are dropped so that rows drawn after the reload do not restore
        // positions from the old data.
        contentAdapter.scrollStates.clear()
        viewModel.refreshLoadedTime()
    }

    private fun showContents() {
        binding.apply {
            recyclerView.visibility = View.VISIBLE
            errorView.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrendContentsBinding.inflate(inflater, container, false)

        binding.recyclerView.expandScrollArea(binding.root)

        return binding.root
    }

    override fun onDestroyView() {
        // The long-lived adapter is detached before the binding is released, so it keeps no
        // reference to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
        presenter.onDestroyViewRequested()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Rows that attach after the fragment resumes are logged again, even if they were logged
        // before the pause.
        loggedContentIds.clear()
    }

    override fun onStart() {
        super.onStart()

        if (viewModel.shouldRequestTrendContents) {
            requestTrendContents()
        }

        // This can overlap with the ad request in renderTrendContents when a fetch also runs on
        // this start.
        if (viewModel.hasTrendContents) {
            presenter.onAdRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            adapter = contentAdapter
            itemAnimator = null

            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    val position = getChildAdapterPosition(view)
                    // The adapter position is used straight as an index into the adapter's items,
                    // so items must match what the RecyclerView currently displays. A view with no
                    // adapter position (-1) is skipped.
                    val content = contentAdapter.items.getOrNull(position) ?: return
                    // A hashtag content with id "abc" at hot hashtag position 2 is logged as
                    // "abc_2", so the same content at another position counts as a separate show.
                    val logContentId = when (content) {
                        is TrendContents.HashtagContent -> "${content.contentId}_${content.hotHashtagPosition}"
                        else -> content.contentId
                    }

                    // loggedContentIds is a list, so this membership check scans every entry.
                    if (logContentId !in loggedContentIds) {
                        // An image banner whose link resolves to a PS landing page also sends an
                        // appeal label log before its show log.
                        if (content is TrendContents.ImageBanner) {
                            val contentUri = Uri.parse(content.link)
                            if (contentUri.toDestinationParams(serverSettings) is DestinationParams.PsLandingPage) {
                                val kombuContext = KombuLogger.KombuContext.from(contentUri)
                                send(KombuLog.psAppealLabelShow(kombuContext))
                            }
                        }
                        send(TrendLog.showContent(content))
                        loggedContentIds.add(logContentId)
                    }
                }

                // Detaching removes nothing from loggedContentIds, so scrolling a row out and back
                // in does not log it twice.
                override fun onChildViewDetachedFromWindow(view: View) = Unit
            })
        }

        with(binding) {
            swipeRefresh.setColorSchemeResources(R.color.orange)
            // Pull-to-refresh and the error view's reload both take the same request path, which
            // also clears scroll states.
            swipeRefresh.setOnRefreshListener { requestTrendContents() }
            errorView.reloadableListener = { requestTrendContents() }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadingState.Loading -> {
                    // During a pull-to-refresh the swipe spinner already shows progress, so the
                    // full-screen progress view stays hidden.
                    if (!binding.swipeRefresh.isRefreshing) {
                        binding.flyingPanProgressView.visibility = View.VISIBLE
                    }
                }
                is LoadingState.Error -> {
                    binding.flyingPanProgressView.visibility = View.GONE
                    // Hiding swipeRefresh hides the list inside it, so only the error view remains
                    // visible.
                    binding.swipeRefresh.visibility = View.GONE
                    binding.errorView.show(R.string.network_error, "idea_top")
                }
                else -> {
                    // Any state other than Loading or Error is treated as done: progress stops,
                    // the refresh spinner ends and the list is shown again.
                    binding.flyingPanProgressView.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    binding.swipeRefresh.visibility = View.VISIBLE
                    binding.errorView.hide()
                }
            }
        }

        // Each emission, including the value redelivered to a new view, rebuilds the whole
        // adapter.
        viewModel.trendContentsLiveData.observe(viewLifecycleOwner) { contents ->
            renderTrendContentsAdapter(contents)
        }
    }

    override fun scrollUp() {
        // This jumps to the first row at once, with no smooth scrolling.
        binding.recyclerView.scrollToPosition(0)
    }

    companion object {
        /**
         * The fragment takes no arguments. All of its data comes from the injected presenter and
         * the view model.
         */
        fun newInstance(): Fragment = TrendContentsFragment()
    }
}
