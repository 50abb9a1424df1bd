/*
 * Shows the search home's content list for the date tab and logs which items a user sees and taps.
 * The presenter loads contents and calls renderHomeContents, which stores them in a view model
 * owned by the parent fragment; the view model's observer then fills HomeContentsAdapter and
 * stamps the load time. onStart loads again when there are no contents or they are over 10 minutes
 * old; otherwise it only asks for ads. Each content id is logged once per resumed period, from
 * child attach events and from onResume, and the logged ids are cleared in onPause. An optional
 * update banner from the announcement flow is kept at position 0 across reloads.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.consts.FoodItemConsts
import com.torvera.android.activities.datastore.appinitialization.AppUpdateAnnouncement
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.puree.daifuku.logs.category.KombuLog
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.puree.daifuku.logs.ext.psAppealLabelShow
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.FragmentSagasuContentsDateBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.OnPopularHashtagsClickListener
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsTranslator
import com.torvera.android.activities.search.viper.sagasucontents.recyclerview.HomeContentsAdapter
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.view.AdContainerLayout
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import qi.a_2
import timber.log.Timber

@AndroidEntryPoint
class SagasuContentsDateFragment : Fragment(), SagasuContentsDateContract.View, ScrollableToTop {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSagasuContentsDateBinding? = null
    /**
     * Throws IllegalStateException if read outside that window, for example from a callback that
     * runs after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var presenter: SagasuContentsDateContract.Presenter

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * The parent fragment owns this view model, so loaded contents outlive this fragment's view.
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val viewModel by viewModels<SagasuContentsDateViewModel>({ requireParentFragment() })

    /**
     * Created with the fragment, not the view, so its items stay across view recreation.
     */
    internal val homeContentsAdapter: HomeContentsAdapter = HomeContentsAdapter()
    /**
     * Content ids already logged as shown in the current resumed period.
     */
    private val alreadyVisibleContentIds = mutableListOf<String>()
    /**
     * Keys have the form contentId_position, so each hashtag card is logged on its own.
     */
    private val alreadyVisiblePopularHashtagContentIds = mutableSetOf<String>()
    /**
     * Kept so ad lifecycle calls follow the fragment and the old set can be destroyed when a new
     * one arrives.
     */
    private var fetchedAds: SagasuContentsDateContract.FetchedAds? = null
    /**
     * MIN makes the cache count as expired until the first render.
     */
    private var lastFetchedContentsTime: LocalDateTime = LocalDateTime.MIN
    private val compositeDisposable = a_2()

    /**
     * isAfter is strict. If contents rendered at 12:00:00, this is false at exactly 12:10:00 and
     * true one moment later.
     */
    private fun isContentsCacheExpired(): Boolean {
        return LocalDateTime.now().isAfter(lastFetchedContentsTime.plusMinutes(10))
    }

    /**
     * Mutates the list passed in.
     */
    private fun renderHomeContentsAdapter(homeContents: MutableList<SagasuContents>) {
        // The update banner comes from the announcement flow, not from the loaded contents, so it
        // is carried over or a reload would drop it.
        if (homeContentsAdapter.items.firstOrNull() is SagasuContents.OptionalUpdateBanner) {
            homeContents.add(0, homeContentsAdapter.items.first())
        }
        homeContentsAdapter.items.apply {
            clear()
            addAll(homeContents)
        }
        // Rebinds every item, and no animation runs because itemAnimator is null.
        homeContentsAdapter.notifyDataSetChanged()
        // The 10 minute window starts when contents are rendered, not when they were requested.
        lastFetchedContentsTime = LocalDateTime.now()
        showContents()
    }

    /**
     * Uses viewLifecycleOwner, so it throws if called while there is no view. Success arrives at
     * renderHomeContents and failure at renderHomeContentsError.
     */
    internal fun requestTopContents() {
        viewLifecycleOwner.lifecycleScope.launch {
            showLoading()
            presenter.onRequestedHomeContents()
        }
    }

    /**
     * Sends each adapter tap to the presenter for navigation, most of them with a log event. Runs
     * on every view creation, replacing the earlier listeners.
     */
    private fun setAdapterListener() {
        homeContentsAdapter.setOptionalUpdateBannerClickListener { content: SagasuContents.OptionalUpdateBanner ->
            send(SagasuLog.tapOptionalUpdateBanner(content))
            presenter.onRequestedNavigateGooglePlay(content.actionUrl)
        }

        homeContentsAdapter.setKeywordGridListClickListener { content: SagasuContents.KeywordGridList.KeywordGridItem, position: Int ->
            send(SagasuLog.tapKeywordGridListItem(content, position))
            presenter.onRequestedNavigateSearchResult(content.keyword)
        }

        homeContentsAdapter.setHomeThemeItemClickListener { content: SagasuContents.ThemeList, theme: FoodItemConsts.Theme, position: Int ->
            SagasuLog.tapThemeItem(content, theme, position)
            presenter.onRequestNavigateTheme(theme.themeId, theme.themeName)
        }

        homeContentsAdapter.setImageBannerClickListener { content: SagasuContents.ImageBanner ->
            SagasuLog.tapImageBanner(content)
            presenter.onRequestedNavigateLink(content.linkUrl)
        }

        // Items with no link ignore taps: nothing is logged and nothing is navigated.
        homeContentsAdapter.setInformationListClickListener { item: SagasuContents.InformationList.InformationItem, position: Int ->
            item.linkUrl?.also { linkUrl ->
                SagasuLog.tapInformationListItem(item, position)
                presenter.onRequestedNavigateLink(linkUrl)
            }
        }

        homeContentsAdapter.setOsusumeSearchQueryClickListener { content: SagasuContents.OsusumeSearchQueries.SearchQuery ->
            SagasuLog.tapOsusumeSearchQuery(content)
            presenter.onRequestedNavigateSearchResult(content.searchQuery)
        }

        homeContentsAdapter.setSendOpinionButtonClickListener { content: SagasuContents.Opinion ->
            SagasuLog.tapOpinion(content)
            presenter.onRequestedNavigateOpinion()
        }

        homeContentsAdapter.setAdEventListener(object : AdContainerLayout.AdContainerEventListener {
            override fun onOpenBrowserRequested(useExternalBrowser: Boolean, clickUrl: String) {
                presenter.onRequestedNavigateBrowserForAd(useExternalBrowser, clickUrl)
            }
        })

        // A hashtag tap and a see-more tap both open search results for the hashtag name. Only the
        // log event differs.
        homeContentsAdapter.setPopularHashtagsClickListener(
            object : OnPopularHashtagsClickListener {
                override fun onRecipeClicked(
                    hashtag: SagasuContents.PopularHashtagRecipe.Hashtag,
                    recipe: SagasuContents.PopularHashtagRecipe.Recipe,
                ) {
                    SagasuLog.tapPopularHashtagRecipesRecipe(
                        contentId = hashtag.contentId,
                        hashtagPosition = hashtag.position,
                        hashtagId = hashtag.id.value,
                        hashtagName = hashtag.name.hashtag,
                        recipeId = recipe.id.value,
                        recipePosition = recipe.position,
                    ).also {
                        send(it)
                    }
                    presenter.onRequestedNavigateRecipeDetail(recipeId = recipe.id)
                }

                override fun onHashtagClicked(hashtag: SagasuContents.PopularHashtagRecipe.Hashtag) {
                    SagasuLog.tapPopularHashtagRecipesHashtag(
                        contentId = hashtag.contentId,
                        hashtagPosition = hashtag.position,
                        hashtagId = hashtag.id.value,
                        hashtagName = hashtag.name.hashtag,
                    ).also {
                        send(it)
                    }
                    presenter.onRequestedNavigateSearchResult(hashtag.name.hashtag)
                }

                override fun onMoreButtonClicked(hashtag: SagasuContents.PopularHashtagRecipe.Hashtag) {
                    SagasuLog.tapPopularHashtagRecipesSeeMore(
                        contentId = hashtag.contentId,
                        hashtagPosition = hashtag.position,
                        hashtagId = hashtag.id.value,
                        hashtagName = hashtag.name.hashtag,
                    ).also {
                        send(it)
                    }
                    presenter.onRequestedNavigateSearchResult(hashtag.name.hashtag)
                }
            },
        )
    }

    /**
     * Ads are requested only once there are rendered contents to place them among.
     */
    private fun shouldRequestAd(): Boolean {
        return homeContentsAdapter.itemCount > 0
    }

    private fun showContents() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.errorView.hide()
    }

    private fun showLoading() {
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.errorView.hide()
    }

    /**
     * Logs an impression for one content item. Calls made while the fragment is not resumed return
     * without recording the id, so the item can still be logged by trackVisibleShowContents on the
     * next resume.
     */
    internal fun trackShowContents(contents: SagasuContents) {
        Timber.d("trackShowContents: $contents")
        // Popular hashtag items also get a per-card log before the general per-content check
        // below.
        if (contents.contentId == "popular_hashtag_recipes") {
            (contents as? SagasuContents.PopularHashtagRecipe)?.also {
                val hashtag = it.hashtag
                // For example, contentId popular_hashtag_recipes at position 2 gives
                // "popular_hashtag_recipes_2".
                val id = "${it.contentId}_${hashtag.position}"
                if (alreadyVisiblePopularHashtagContentIds.contains(id)) {
                    // This return sits inside the inline also block, so it leaves
                    // trackShowContents entirely and the general check below is skipped too.
                    return
                }
                if (!isResumed) {
                    return
                }
                alreadyVisiblePopularHashtagContentIds.add(id)

                SagasuLog.showPopularHashtagRecipes(
                    contentId = it.contentId,
                    hashtagPosition = hashtag.position,
                    hashtagId = hashtag.id.value,
                    hashtagName = hashtag.name.hashtag,
                ).also {
                    send(it)
                }
            }
        }
        if (!(alreadyVisibleContentIds.contains(contents.contentId))) {
            if (!isResumed) {
                return
            }
            alreadyVisibleContentIds.add(contents.contentId)

            val contentId = contents.contentId
            // Only image banners supply a bannerId. Other kinds log it as null.
            val imageBanner = contents as? SagasuContents.ImageBanner
            send(SagasuLog.showContent(contentId, imageBanner?.bannerId))

            if (imageBanner != null) {
                val bannerUri = Uri.parse(imageBanner.linkUrl)
                // An appeal label impression is also logged, but only when the banner link
                // resolves to a landing page destination.
                when (bannerUri.toDestinationParams(serverSettings = serverSettings)) {
                    is DestinationParams.PsLandingPage -> {
                        KombuLogger.KombuContext.from(bannerUri)
                            .let { context -> KombuLog.psAppealLabelShow(context) }
                            .also { send(it) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Views already on screen fire no new attach events on resume, so visible items are logged
     * here.
     */
    private fun trackVisibleShowContents() {
        if (homeContentsAdapter.items.isEmpty()) {
            return
        }

        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.also {
            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = it.findLastVisibleItemPosition()
            // With no laid-out children both positions are NO_POSITION (-1). The range -1..-1 then
            // runs once and the check skips it.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                if (i != RecyclerView.NO_POSITION) {
                    // Layout positions are used as indices into the adapter's items.
                    trackShowContents(homeContentsAdapter.items[i])
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the view to the container
        // itself.
        _binding = FragmentSagasuContentsDateBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    /**
     * Ads, adapter and presenter are released before the binding is cleared, because these steps
     * still read binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fetchedAds?.onDestroy()
        fetchedAds = null
        // The adapter outlives the view, so it is detached from the old RecyclerView here.
        binding.recyclerView.adapter = null
        presenter.onDestroyView()
        compositeDisposable.d()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Clearing both sets means every visible item is logged again on the next resume.
        alreadyVisiblePopularHashtagContentIds.clear()
        alreadyVisibleContentIds.clear()
        fetchedAds?.onPause()
    }

    override fun onResume() {
        super.onResume()

        fetchedAds?.onResume()
        // Runs after the ads resume. Needs the binding, which exists while resumed.
        trackVisibleShowContents()
    }

    /**
     * Runs before onResume. A fresh load leads to an ad request through renderHomeContents, while
     * cached contents only refresh ads.
     */
    override fun onStart() {
        super.onStart()
        // The value is null before the first load. Because the view model belongs to the parent,
        // it can be non-null on a recreated view.
        if (viewModel.homeContents.value == null || isContentsCacheExpired()) {
            requestTopContents()
        } else if (shouldRequestAd()) {
            presenter.onAdRequested(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes isContentsCacheExpired return true until contents are rendered again for this
        // view.
        lastFetchedContentsTime = LocalDateTime.MIN

        // LiveData hands the latest value to each new view's observer, so cached contents show
        // without a new load. Null values are skipped.
        viewModel.homeContents.observe(viewLifecycleOwner) { sagasuContents ->
            if (sagasuContents != null) {
                renderHomeContentsAdapter(sagasuContents.toMutableList())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start.
            // collectLatest cancels work on an older value when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateAnnouncement.collectLatest {
                    when (it) {
                        is AppUpdateAnnouncement.OptionalUpdate -> {
                            // The range is inclusive. With min 100 and max 120, version codes 100
                            // and 120 show the banner and 121 does not.
                            if (appVersion.versionCode in it.displayTargetMinVersion..it.displayTargetMaxVersion) {
                                // Replaces an existing banner so banners never stack.
                                if (homeContentsAdapter.items.firstOrNull() is SagasuContents.OptionalUpdateBanner) {
                                    homeContentsAdapter.items.removeAt(0)
                                    homeContentsAdapter.notifyItemRemoved(0)
                                }
                                homeContentsAdapter.items.add(0, SagasuContentsTranslator.translateOptionalUpdateBanner(it))
                                homeContentsAdapter.notifyItemInserted(0)
                                // Scrolls so the newly inserted banner is visible.
                                scrollUp()
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            // タブレット時に左右にスペースを開ける
            val widthPixels = DisplayUtils.getWidthPixels(requireContext())
            val maxWidth = DisplayUtils.getDimensionPixelSize(requireContext(), R.dimen.home_banner_max_width)
            if (widthPixels > maxWidth) {
                // For a width of 1600 px and a max of 1200 px, each side gains 200 px, which
                // leaves 1200 px for content.
                val padding = (widthPixels - maxWidth) / 2
                setPadding(this.paddingLeft + padding, this.paddingTop, this.paddingRight + padding, this.paddingBottom)
            }

            adapter = homeContentsAdapter
            // Item insertions and removals appear without animation.
            itemAnimator = null

            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // The position is NO_POSITION while a view is being removed or before the
                    // adapter change is laid out.
                    val adapterPosition = getChildAdapterPosition(view)
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    // Every child that comes on screen, including after scrolling, goes through
                    // trackShowContents.
                    val homeContents = homeContentsAdapter.items[adapterPosition]
                    trackShowContents(homeContents)
                }

                override fun onChildViewDetachedFromWindow(view: View) = Unit
            })
        }
        setAdapterListener()
    }

    /**
     * The previous ad set is destroyed first, so only one set is held at a time.
     */
    override fun renderAd(fetchedAds: SagasuContentsDateContract.FetchedAds) {
        this.fetchedAds?.onDestroy()
        this.fetchedAds = fetchedAds
        homeContentsAdapter.updateAd(AdConsts.sagasuBottom, fetchedAds.bottomAd)
        homeContentsAdapter.updateAd(AdConsts.sagasuTieup, fetchedAds.tieupAd)
        // Runs only after both ad slots are given their ads.
        fetchedAds.run()
    }

    /**
     * Empties both ad slots but leaves fetchedAds as it is.
     */
    override fun renderAdError(throwable: Throwable) {
        homeContentsAdapter.updateAd(AdConsts.sagasuBottom, null)
        homeContentsAdapter.updateAd(AdConsts.sagasuTieup, null)
    }

    /**
     * Contents go through the view model rather than straight to the adapter, so the observer
     * renders them and they survive view recreation. Every successful load is followed by an ad
     * request.
     */
    override fun renderHomeContents(sagasuContents: List<SagasuContents>) {
        viewModel.setInternalSagasuContents(sagasuContents)

        presenter.onAdRequested(activity = requireActivity())
    }

    override fun renderHomeContentsError(throwable: Throwable) {
        binding.progressContainerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        // The error view replaces both the spinner and the list, and a reload repeats the whole
        // load.
        binding.errorView.show(R.string.network_error, "top_honor")
        binding.errorView.setReloadableListener {
            requestTopContents()
        }
    }

    override fun scrollUp() {
        // Jumps to the top without a smooth scroll.
        binding.recyclerView.scrollToPosition(0)
    }

    companion object
}
