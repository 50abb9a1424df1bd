/*
 * Shows the "date" list of home contents with ad slots and routes taps to a presenter built in
 * onCreate from an interactor, routing and an ad view data source. Contents flow from
 * requestTopContents through the presenter to renderHomeContents, which writes them into a view
 * model owned by the parent fragment; the view's LiveData observer then fills the adapter and
 * shows the list. Each contents delivery also asks the presenter for ads, which come back through
 * renderAd into three adapter slots. onStart reuses cached contents or fetches again, and show
 * events are logged at most once per content id between pauses.
 */
package com.torvera.android.activities.viper.sagasucontents.date

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppHelper
import app.injection.FragmentInjector
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.ads.TopTieupBannerListCreativeViewFactory
import com.torvera.android.activities.ads.TopTieupListAdViewFactory
import com.torvera.android.activities.consts.FoodItemConsts
import com.torvera.android.activities.datasource.apphome.topcontents.SagasuTopContentsDataSource
import com.torvera.android.activities.datasource.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataSource
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.infra.log.PsTokkaLogger
import com.torvera.android.activities.infra.view.FooterItemDecoration
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.ui.tools.DisplayUtils
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodNotificationConfirmedUseCaseImpl
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatus
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import com.torvera.android.activities.views.ScrollableToTop
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.viper.sagasucontents.recyclerview.HomeContentsAdapter
import com.torvera.android.activities.viper.sagasucontents.recyclerview.HomeContentsDividerItemDecoration
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataSourceFactory
import com.torvera.android.ads.datasource.adview.AdViewDataSourceImpl
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.puree.Puree
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the View of the date contract and as a scroll-to-top target.
 */
class SagasuContentsDateFragment : TorveraBaseFragment(), SagasuContentsDateContract.View, ScrollableToTop {
    private val homeContentsAdapter: HomeContentsAdapter by lazy {
        // Lazy, so the page-view name of the current primary navigation fragment is read once, on
        // first use. It is empty if that fragment is not a TorveraBaseFragment.
        HomeContentsAdapter(
            (AppHelper.getCurrentFragment(AppHelper.requirePrimaryNavigationFragmentManager(this)) as? TorveraBaseFragment)?.pvLogViewName.orEmpty(),
            "date"
        )
    }
    /**
     * Content ids whose show event was already sent since the last onPause; trackShowContents
     * checks this list so each id is logged only once per resumed period.
     */
    private val alreadyVisibleContentIds = mutableListOf<String>()
    /**
     * LocalDateTime.MIN means no delivery has been recorded, so the interval check in onStart
     * always counts as expired.
     */
    private var lastFetchedContentsTime = LocalDateTime.MIN

    /**
     * Square size, with the same dimension used for width and height; lazy because requireContext
     * only works once the fragment is attached.
     */
    private val recipeListVerticalImageSize: Size by lazy {
        Size(
            DisplayUtils.getDimensionPixelSize(requireContext(), R.dimen.home_recipe_list_vertical_default_image_size),
            DisplayUtils.getDimensionPixelSize(requireContext(), R.dimen.home_recipe_list_vertical_default_image_size)
        )
    }

    private lateinit var presenter: SagasuContentsDateContract.Presenter
    /**
     * Owned by the parent fragment, not this one, so cached contents and grace period status
     * outlive this fragment's view and instance while the parent lives.
     */
    private val viewModel by viewModels<SagasuContentsDateViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Ads currently placed in the adapter. This field owns them: each one is destroyed before
     * renderAd replaces it and again in onDestroyView.
     */
    private var fetchedAds: SagasuContentsDateContract.FetchedAds? = null

    @Inject
    internal lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    internal lateinit var serverSettings: ServerSettings

    @Inject
    internal lateinit var bus: TorveraBus

    @Inject
    internal lateinit var personalizedOfferUseCase: PersonalizedOfferUseCase

    @Inject
    internal lateinit var notificationConfirmedHistoryDataSource: GracePeriodNotificationConfirmedHistoryDataSource

    @Inject
    internal lateinit var gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase

    private val compositeDisposable = CompositeDisposable()

    @Inject
    internal lateinit var sagasuTopContentsDataSource: SagasuTopContentsDataSource

    @Inject
    internal lateinit var torveraAccount: TorveraAccount

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before onCreate
        // reads serverSettings, the data sources and the account.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the factory returns AdViewDataSourceImpl. Registering the tie-up
        // creative factory and the sagasuTieup view factory lets this source build the tie-up
        // slot.
        val adViewDataSource = AdViewDataSourceFactory.build(requireContext(), serverSettings, appDestinationFactory)
        (adViewDataSource as AdViewDataSourceImpl).run {
            this.registerCreativeViewFactory(TopTieupBannerListCreativeViewFactory())
            this.registerAdViewFactory(
                AdConsts.sagasuTieup.key,
                TopTieupListAdViewFactory()
            )
        }
        // The user is read from the account cache once, here; it is null when no user is cached.
        val interactor = SagasuContentsDateInteractor(
            sagasuTopContentsDataSource = sagasuTopContentsDataSource,
            user = torveraAccount.getCachedUser()?.let { cachedUser ->
                SagasuContentsDateContract.User(cachedUser.id, cachedUser.premiumStatus)
            },
            adViewDataSource = adViewDataSource,
            personalizedOfferUseCase = personalizedOfferUseCase,
            gracePeriodNotificationConfirmedUseCase = GracePeriodNotificationConfirmedUseCaseImpl(
                notificationConfirmedHistoryDataSource
            )
        )
        val routing = SagasuContentsDateRouting(this, appDestinationFactory)
        // presenter is lateinit and set only here, so any lifecycle method that calls it must run
        // after onCreate.
        presenter = SagasuContentsDatePresenter(this, interactor, routing)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sagasu_contents_date, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with bus.register in onViewCreated, so the bus never holds this fragment beyond
        // its view.
        bus.unregister(this)
        fetchedAds?.middleAd?.destroy()
        fetchedAds?.bottomAd?.destroy()
        fetchedAds?.tieupAd?.destroy()
        fetchedAds = null
        // The adapter is a fragment-level lazy field that outlives the view, so detaching it here
        // releases the old RecyclerView and its holders.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = null
        presenter.onDestroyView()
        // clear rather than dispose keeps the container reusable, so the next onViewCreated can
        // add a new grace period subscription.
        compositeDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
        // Clearing lets the next onResume log the visible contents again as fresh impressions.
        alreadyVisibleContentIds.clear()
        fetchedAds?.middleAd?.pause()
        fetchedAds?.bottomAd?.pause()
        fetchedAds?.tieupAd?.pause()
    }

    override fun onResume() {
        super.onResume()
        fetchedAds?.middleAd?.resume()
        fetchedAds?.bottomAd?.resume()
        fetchedAds?.tieupAd?.resume()
        // The attach listener fires only for newly attached children, so items already on screen
        // are logged here again after a pause.
        if (homeContentsAdapter.items.isNotEmpty()) {
            val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
            layoutManager?.run {
                (this.findFirstVisibleItemPosition()..this.findLastVisibleItemPosition()).forEach { index ->
                    if (index != RecyclerView.NO_POSITION) {
                        this@SagasuContentsDateFragment.trackShowContents(homeContentsAdapter.items[index])
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Cached contents in the view model mean a fetch can be skipped. Example: a non-premium
        // user returning 5 seconds after the last delivery is inside the 10-second interval, so
        // only ads are requested; after 11 seconds the contents are fetched again. A premium user
        // never refetches while contents are cached.
        if (viewModel.homeContents.value != null) {
            if (!AppHelper.isPremiumUser(torveraAccount.getCachedUser()) && LocalDateTime.now().isAfter(lastFetchedContentsTime.plusSeconds(FETCH_INTERVAL_SECONDS))) {
                requestTopContents()
            } else {
                // Ads will also be reloaded by requesting the contents again, so we need to request the ads only when we don't call requestTopContents
                if (homeContentsAdapter.itemCount > 0) presenter.onAdRequested()
            }
        } else {
            // Nothing is cached yet, as on the first start under a new parent, so contents are
            // always fetched.
            requestTopContents()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset with each new view, so onStart treats cached contents as stale until the observer
        // records a delivery for this view.
        lastFetchedContentsTime = LocalDateTime.MIN

        bus.register(this)

        // Null is ignored, so the progress layout stays up until real contents arrive. Each
        // delivery replaces every item, rebinds them all, stamps the fetch time and swaps the
        // progress layout for the list.
        viewModel.homeContents.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            homeContentsAdapter.items = it
            homeContentsAdapter.notifyDataSetChanged()
            lastFetchedContentsTime = LocalDateTime.now()
            requireView().findViewById<View>(R.id.progress_container_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.recycler_view).visibility = View.VISIBLE
            requireView().findViewById<ErrorView>(R.id.error_view).hide()
        }

        // Status changes are delivered on the UI thread and pushed into the shared view model; the
        // subscription lasts until onDestroyView clears the container.
        AppHelper.observeOnUI(gracePeriodStatusObserverUseCase.getDidGracePeriodStatusChanged())
            .subscribe { status: GracePeriodStatus ->
                viewModel.internalGracePeriodStatusLiveData.value = status
            }
            .addTo(compositeDisposable)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Centers the list on wide screens. Example: a width of 1440 px with a 1080 px maximum
        // gives (1440 - 1080) / 2 = 180 px added to each side; widths at or below the maximum keep
        // the padding unchanged.
        DisplayUtils.getWidthPixels(requireContext()).run {
            val maxWidthPixel = DisplayUtils.getDimensionPixelSize(requireContext(), R.dimen.home_banner_max_width)
            if (this > maxWidthPixel) {
                val padding = (this - maxWidthPixel) / 2
                recyclerView.setPadding(
                    recyclerView.paddingLeft + padding,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight + padding,
                    recyclerView.paddingBottom
                )
            }
        }

        recyclerView.addItemDecoration(
            HomeContentsDividerItemDecoration(
                requireContext(),
                R.drawable.sagasu_contents_item_decoration
            )
        )

        // リストの最後のアイテムをフッターとして追加
        val footer = layoutInflater.inflate(R.layout.list_item_home_last_item, recyclerView, false)
        // The footer is drawn by a decoration, not as an adapter item, so adapter positions still
        // match indexes into items.
        recyclerView.addItemDecoration(FooterItemDecoration(footer))

        recyclerView.adapter = homeContentsAdapter
        // Without an animator, full rebinds from notifyDataSetChanged and ad slot updates appear
        // without change animations.
        recyclerView.itemAnimator = null

        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Position can be NO_POSITION while the adapter is changing; otherwise it is used
                // directly as an index into items.
                val position = recyclerView.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                val showContent = homeContentsAdapter.items[position]
                trackShowContents(showContent)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        // Every tap is logged first, then routed by subtype. Recipe contents always navigate;
        // keyword and URL contents navigate only when their link value is non-null; any other
        // linkable subtype is only logged.
        homeContentsAdapter.homeContentsItemClickListener = { contents ->
            trackTapContent(contents)
            when (contents) {
                is SagasuContentsContract.SagasuContents.LinkableRecipeContents -> {
                    presenter.onRequestedNavigateRecipeDetail(contents.getRecipeIdForLink())
                }
                is SagasuContentsContract.SagasuContents.LinkableSearchKeywordContents -> {
                    contents.getSearchKeywordForLink()?.run {
                        presenter.onRequestedNavigateSearchResult(this)
                    }
                }
                is SagasuContentsContract.SagasuContents.LinkableUrlContents -> {
                    contents.getUrlForLink()?.run {
                        presenter.onRequestedNavigateLink(this)
                    }
                }
            }
        }
        homeContentsAdapter.singleRecipeClickListener = object : SagasuContentsContract.OnSingleRecipeClickListener {
            override fun onRecipeClicked(contentId: String, recipeId: Long) {
                // Only a Puree event is sent here, without the SagasuLog record that
                // trackTapContent adds.
                val event = PsTokkaLogger.HomeTokka.TapRecipe(
                    "date",
                    contentId,
                    recipeId
                )
                Timber.d("$event")
                Puree.send(event.tokkaLog)
                presenter.onRequestedNavigateRecipeDetail(recipeId)
            }

            override fun onAuthorImageClicked(contentId: String, recipeId: Long, authorId: Long) {
                // The event carries the recipe id; the author id is used only for navigation.
                val event = PsTokkaLogger.HomeTokka.TapAuthor(
                    "date",
                    contentId,
                    recipeId
                )
                Timber.d("$event")
                Puree.send(event.tokkaLog)
                presenter.onRequestedNavigateRecipeAuthorKitchen(authorId)
            }
        }
        homeContentsAdapter.homeThemeItemClickListener = { themeId ->
            val theme = FoodItemConsts.Theme.forThemeId(themeId)
            presenter.onRequestNavigateTheme(theme.getThemeId(), theme.getThemeName())
        }
        homeContentsAdapter.adEventListener = object : AdContainerLayout.AdContainerEventListener() {
            // Ad clicks go through the presenter, which decides between the external browser and
            // the in-app one from isExternal.
            override fun onOpenBrowserRequested(isExternal: Boolean, clickUrl: String) {
                presenter.onRequestedNavigateBrowserForAd(isExternal, clickUrl)
            }
        }
        homeContentsAdapter.sagasuContentsGracePeriodNotificationHeaderClickListener = object :
            SagasuContentsContract.OnGracePeriodNotificationClickListener {

            override fun onClicked(view: View, skuId: String) {
                // Only a debug line is written for this click; no Puree event is sent.
                Timber.d("ps.android.grace_period_information.home_banner.click")
                presenter.onRequestedNavigateInGracePeriodNotification(skuId)
            }
        }
    }

    override fun renderAd(fetchedAds: SagasuContentsDateContract.FetchedAds) {
        // The previous ads are destroyed before the new set replaces them, so a repeated ad
        // request does not leave the old ones alive.
        this.fetchedAds?.middleAd?.destroy()
        this.fetchedAds?.bottomAd?.destroy()
        this.fetchedAds?.tieupAd?.destroy()

        this.fetchedAds = fetchedAds
        // Each slot is updated even when its ad is null. Ads are placed in the adapter before
        // their run() is called.
        homeContentsAdapter.updateAd(AdConsts.sagasuMiddle, fetchedAds.middleAd)
        homeContentsAdapter.updateAd(AdConsts.sagasuBottom, fetchedAds.bottomAd)
        homeContentsAdapter.updateAd(AdConsts.sagasuTieup, fetchedAds.tieupAd)
        fetchedAds.middleAd?.run()
        fetchedAds.bottomAd?.run()
        fetchedAds.tieupAd?.run()
    }

    override fun renderAdError(throwable: Throwable) {
        // All three slots are set to null after an ad failure while the contents stay on screen.
        homeContentsAdapter.updateAd(AdConsts.sagasuMiddle, null)
        homeContentsAdapter.updateAd(AdConsts.sagasuBottom, null)
        homeContentsAdapter.updateAd(AdConsts.sagasuTieup, null)
    }

    override fun renderHomeContents(sagasuContents: List<SagasuContentsContract.SagasuContents>) {
        // Both fields are written: the list value for direct reads, and the LiveData value, which
        // triggers the view observer on the main thread.
        viewModel.internalSagasuContents = sagasuContents
        viewModel.internalHomeContentsLiveData.value = sagasuContents
        // Every contents delivery also requests ads, which is why onStart requests ads on their
        // own only when it skips the fetch.
        presenter.onAdRequested()
    }

    override fun renderHomeContentsError(throwable: Throwable) {
        requireView().findViewById<View>(R.id.progress_container_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.recycler_view).visibility = View.GONE
        requireView().findViewById<ErrorView>(R.id.error_view).show(
            R.string.network_error,
            "top_honor"
        )
        // The reload action runs the same request path, so a retry shows the spinner again.
        requireView().findViewById<ErrorView>(R.id.error_view).setReloadableListener { requestTopContents() }
    }

    /**
     * Needs a view, since requireView throws without one. It shows the progress layout and hides
     * the list until either render call arrives.
     */
    fun requestTopContents() {
        requireView().findViewById<View>(R.id.progress_circular).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.progress_container_layout).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.recycler_view).visibility = View.GONE
        requireView().findViewById<ErrorView>(R.id.error_view).hide()

        // The content type keys are passed through unchanged to the presenter along with the item
        // image size.
        presenter.onRequestedHomeContents(
            SagasuContentsDateContract.TopContentsParameter(
                itemImageSize = recipeListVerticalImageSize,
                contentTypes = listOf(
                    "android_top_image_banner_on_top",
                    "trend_keyword_list",
                    "sagasu_android_image_banner",
                    "ad_rect_top",
                    "theme_list",
                    "android_top_image_banner_help_category_after0401",
                    "hot_recipes",
                    "android_present_campaign_top_image_banner",
                    "ad_tieup",
                    "ps_content_list",
                    "ad_rect_bottom"
                )
            )
        )
    }

    override fun scrollUp() {
        // Jumps to the top without smooth scrolling.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
    }

    private fun trackTapContent(contents: SagasuContentsContract.SagasuContents.LinkableContents) {
        val tapEvent = contents.getTapEvent("date")
        Timber.d("$tapEvent")
        Puree.send(tapEvent.tokkaLog)
        // The page-view name is read again on every tap, unlike the adapter, which reads it once;
        // it is empty when the current primary fragment is not a TorveraBaseFragment.
        val pvLog = (AppHelper.getCurrentFragment(AppHelper.requirePrimaryNavigationFragmentManager(this)) as? TorveraBaseFragment)?.pvLogViewName.orEmpty()
        // Only these four event types produce a SagasuLog record; any other tap event is sent to
        // Puree alone.
        when (val event = tapEvent) {
            is PsTokkaLogger.HomeTokka.TapRecipe -> AppHelper.send(
                SagasuLog.TapRecipe(
                    pvLog,
                    "date",
                    event.contentId,
                    event.recipeId,
                    null,
                    null,
                    event.position
                )
            )

            is PsTokkaLogger.HomeTokka.TapContent -> AppHelper.send(
                SagasuLog.TapContent(
                    pvLog,
                    "date",
                    event.contentId,
                    event.recipeId,
                    event.searchKeyword,
                    event.bannerId,
                    event.position
                )
            )

            is PsTokkaLogger.HomeTokka.TapAuthor -> AppHelper.send(
                SagasuLog.TapAuthor(
                    pvLog,
                    "date",
                    event.contentId,
                    event.recipeId,
                    null,
                    null
                )
            )

            is PsTokkaLogger.HomeTokka.TapMore -> AppHelper.send(
                SagasuLog.TapMore(
                    pvLog,
                    "date",
                    event.contentId,
                    null,
                    null
                )
            )
        }
    }

    fun trackShowContents(contents: SagasuContentsContract.SagasuContents) {
        // An id already in the list or a call while not resumed is dropped. Example: content "x"
        // scrolled away and back logs once until onPause clears the list. Calls made before resume
        // are dropped here and covered by onResume.
        if (alreadyVisibleContentIds.contains(contents.getContentId()) || !isResumed) return
        alreadyVisibleContentIds.add(contents.getContentId())
        // The banner id is set only for ImageBanner contents; other types send null.
        val event: PsTokkaLogger.PsTokkaEvent = PsTokkaLogger.HomeTokka.ShowContent("date", contents.getContentId(), (contents as? SagasuContentsContract.SagasuContents.ImageBanner)?.getBannerId())
        Timber.d("$event")
        Puree.send(event.tokkaLog)

        if (contents is SagasuContentsContract.SagasuContents.GracePeriodNotificationHeader) {
            Timber.d("ps.android.grace_period_information.home_banner.show")
        }
    }

    companion object {
        val FRAGMENT_TAG = SagasuContentsDateFragment::class.java.simpleName
        /**
         * Minimum age, in seconds, of cached contents before onStart fetches them again for a
         * non-premium user.
         */
        private const val FETCH_INTERVAL_SECONDS = 10L
    }
}
