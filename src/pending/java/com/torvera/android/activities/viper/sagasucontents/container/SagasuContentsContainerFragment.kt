/*
 * Runs a tabbed container of home content pages, driven by a presenter that onCreate builds from
 * the injected data sources and that calls back into the render methods here. Control runs from
 * onViewCreated asking for tabs, to renderTabs storing them and asking for the user type, to
 * renderUserType or renderUserTypeError, and both of those end in setupView, which builds the
 * pager adapter, tab mediator and tab listener. The user type decides whether the Popularity page
 * is a native list or a subscription web page, and a change of type rebuilds the pager. Alongside,
 * the fragment keeps the action bar user icon with its notification badge, the header ad, per-tab
 * page view logging and a delayed store review prompt.
 */
package com.torvera.android.activities.viper.sagasucontents.container

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datasource.campaignperiod.CampaignPeriodDataStore
import com.torvera.android.activities.datasource.inappnotification.InAppNotificationDataSource
import com.torvera.android.activities.datasource.sagasutabcontents.SagasuScreen
import com.torvera.android.activities.datasource.sagasutabcontents.SagasuTabContent
import com.torvera.android.activities.datasource.sagasutabcontents.SagasuTabContentsDataSource
import com.torvera.android.activities.datasource.storereviewrequest.StoreReviewRequestDataSource
import com.torvera.android.activities.events.ModifyUserStatusEvent
import com.torvera.android.activities.events.ResetTopFilterSelectionEvent
import com.torvera.android.activities.fragments.sagasucontents.SagasuContentsFragment
import com.torvera.android.activities.infra.log.PsTokkaLogger
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSagasuContentsContainerBinding
import com.torvera.android.activities.legacy.databinding.ViewSagasuTabItemBinding
import com.torvera.android.activities.navigation.campaign.AppCampaignFragmentFactory
import com.torvera.android.activities.navigation.campaign.entity.CampaignHomeContentIds
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.puree.daifuku.logs.category.AppReviewRequestLog
import com.torvera.android.activities.puree.daifuku.logs.category.GlobalNavigationLog
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase
import com.torvera.android.activities.userfeatures.UserFeatures
import com.torvera.android.activities.views.ScrollableToTop
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment
import com.torvera.android.activities.viper.sagasucontents.date.SagasuContentsDateFragment
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityFragment
import com.torvera.android.ads.datasource.adview.AdViewDataSourceFactory
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.puree.Puree
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * The presenter drives the screen through the contract View methods below. These methods touch
 * binding, which only exists once onCreateView has run.
 */
internal class SagasuContentsContainerFragment :
    TorveraBaseFragment(),
    SagasuContentsContainerContract.View {

    /**
     * Created in onCreate, so every callback after that point can use it.
     */
    private lateinit var presenter: SagasuContentsContainerContract.Presenter

    private lateinit var binding: FragmentSagasuContentsContainerBinding
    private lateinit var viewModel: SagasuContentsContainerViewModel

    /**
     * Set only by renderTabs. setupView, trackTabPv, the adapter and the tab mediator all index
     * into it, so none of them may run before the tab list has arrived.
     */
    private lateinit var tabs: List<SagasuTabContent>
    /**
     * Second choice for the starting tab, used when no deep-link tab matches. renderUserType
     * clears it once used, so the next view creation falls back to the Date tab.
     */
    private var pendingInitialTab: SagasuTabContent? = null

    @Inject
    lateinit var sagasuTabContentsDataSource: SagasuTabContentsDataSource

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var inAppNotificationDataSource: InAppNotificationDataSource

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var userFeatures: UserFeatures

    @Inject
    lateinit var newComer48HourCampaignUseCase: NewComer48HourCampaignUseCase

    @Inject
    lateinit var appCampaignFragmentFactory: AppCampaignFragmentFactory

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var campaignPeriodDataStore: CampaignPeriodDataStore

    @Inject
    lateinit var storeReviewRequestUseCase: StoreReviewRequestUseCase

    @Inject
    lateinit var storeReviewRequestDataSource: StoreReviewRequestDataSource

    /**
     * Kept so that each setupView call can replace it, along with the mediator and listener below,
     * instead of stacking duplicates on the same ViewPager and TabLayout.
     */
    private var adapter: HomeContentsContainerFragmentStateAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var currentTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Null means onPrepareOptionsMenu shows the blank placeholder icon. It is reset to null at the
     * start of each reload, so the placeholder appears until Glide delivers a drawable.
     */
    private var userIcon: Drawable? = null

    /**
     * The last user type passed to setupView. It is compared with the new one to detect a switch
     * between PS and non-PS.
     */
    private var userType: SagasuContentsContainerContract.UserType? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays false until setupView has logged the first tab PV. This keeps onResume from reading
     * tabs or the pager before they are ready.
     */
    private var alreadySentPvLogOnAdapterInitialized = false

    override fun onAttach(context: Context) {
        // Injection runs before super so the injected fields are already filled when onCreate
        // builds the interactor from them.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adViewDataSource = AdViewDataSourceFactory.build(requireContext(), serverSettings, appDestinationFactory)
        val interactor = SagasuContentsContainerInteractor(
            sagasuTabContentsDataSource = sagasuTabContentsDataSource,
            torveraAccount = torveraAccount,
            newComer48HourCampaignUseCase = newComer48HourCampaignUseCase,
            campaignPeriodDataStore = campaignPeriodDataStore,
            adViewDataSource = adViewDataSource,
            inAppNotificationDataSource = inAppNotificationDataSource,
            storeReviewRequestUseCase = storeReviewRequestUseCase,
            storeReviewRequestDataSource = storeReviewRequestDataSource,
            userFeatures = userFeatures
        )
        val routing = SagasuContentsContainerRouting(this, appDestinationFactory)
        // This ViewModel is scoped to the fragment and outlives view recreation. It holds the
        // notification count and the flag that decides whether setupView may set the start page.
        viewModel = ViewModelProvider(this).get(SagasuContentsContainerViewModel::class.java)

        // The presenter gets this fragment as its view, so its results come back through
        // renderTabs, renderUserType, renderAd and the other overrides.
        presenter = SagasuContentsContainerPresenter(
            view = this,
            interactor = interactor,
            routing = routing
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sagasu_top_usericon, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers only run
        // while the view and binding exist.
        bus.register(this)
        // Reset for each new view, so onResume does not log a tab PV before setupView has rebuilt
        // the pager.
        alreadySentPvLogOnAdapterInitialized = false
        // Starts the chain: tabs, then user type, then setupView.
        presenter.onTabsRequested()

        // Reset background for ActionBar
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)))

        setupUserIcon()

        // user icon の inApp Notification Badge 表示更新のためリクエストをかける
        presenter.onUpdateInAppNotificationBadgeRequested()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Turned on before inflation so onCreateOptionsMenu and onPrepareOptionsMenu are called
        // for the user icon item.
        setHasOptionsMenu(true)
        return FragmentSagasuContentsContainerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also disposes any pending 5-second store review timers started from onTabSelected.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // Unregistered first, so bus events arriving during teardown do not reach a view that is
        // being destroyed.
        bus.unregister(this)

        presenter.onDestroyView()

        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.appbar_background))

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.user_icon) {
            // The tap log carries this screen's PV view name so the icon tap can be tied to the
            // page it came from.
            val pvType: String = getPvLogViewName()
            send(GlobalNavigationLog.TapIconKitchen(pvType))
            presenter.onMyKitchenRequested()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        alreadyVisibleContentIds.clear()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // userIcon holds the Glide result, possibly badged. Until it arrives, the blank circle
        // resource is shown.
        if (userIcon != null) {
            menu.findItem(R.id.user_icon).icon = userIcon
        } else {
            menu.findItem(R.id.user_icon).setIcon(R.drawable.blank_user_icon_circle)
        }
    }

    @Subscribe
    fun onResetTopFilterSelectionEvent(event: ResetTopFilterSelectionEvent) {
        // Scrolls every added scrollable child page back to the top.
        allTabScrollUp()
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume after view creation, because setupView logs the tab PV
        // itself once the pager is built.
        if (alreadySentPvLogOnAdapterInitialized) {
            trackTabPv()
        }
    }

    override fun onStart() {
        super.onStart()
        // The header ad is requested on every start, so the ad is fetched again each time the
        // screen comes back to the foreground.
        presenter.onAdRequested()
    }

    @Subscribe
    fun onUserStatusModified(@Suppress("UNUSED_PARAMETER") event: ModifyUserStatusEvent) {
        // Only acts when a pager adapter exists and has pages. Before setupView runs, there are no
        // child pages to handle.
        adapter?.also { adapter ->
            if (adapter.itemCount != 0) {
                val fm = adapter.fragment.childFragmentManager
                val ft = fm.beginTransaction()

                // Collects the child pages of the four types whose content depends on user status
                // and hands each one to a single transaction, which is finished below.
                fm.fragments
                    .filter {
                        it is SagasuContentsDateFragment ||
                            it is SagasuContentsPopularityFragment ||
                            it is GooglePlaySubscriptionWebViewContainerFragment ||
                            it is AppCampaignFragmentFactory.CampaignHomeBaseFragment
                    }
                    .forEach { fragment ->
                        ft.m(fragment)
                    }

                ft.j()
            }
        }
        // Asks for the user type again. renderUserType then rebuilds the pager through setupView,
        // and if PS status flipped, the new adapter is notified to recreate its pages.
        presenter.onUserTypeRequested(Instant.now())

        setupUserIcon()
    }

    private fun setupUserIcon() {
        // Cleared and redrawn first, so the menu shows the blank icon while the new image loads.
        userIcon = null

        requireActivity().invalidateOptionsMenu()
        // A null cached user gives Glide a null model, and it then delivers the error drawable,
        // which is the same blank circle.
        GlideApp.with(this)
            .load(torveraAccount.cachedUser?.let { getThumbnailUrl(it) })
            .error(R.drawable.blank_user_icon_circle)
            .cropCircleWithBorder(requireContext(), R.dimen.action_bar_user_icon_border_size, R.color.extra_light_gray)
            .into(userIconTarget)
    }

    /**
     * Lazy because the size comes from resources, which need an attached context. The first
     * setupUserIcon call runs after attach.
     */
    private val userIconTarget by lazy {
        // The target is fixed at 32dp square. All three callbacks route into updateUserIcon, so a
        // success, a clear and a failure each refresh the menu.
        object : CustomTarget<Drawable>(
            resources.getDimensionPixelSize(R.dimen.dimen_32dp),
            resources.getDimensionPixelSize(R.dimen.dimen_32dp)
        ) {

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                updateUserIcon(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                updateUserIcon(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                updateUserIcon(errorDrawable)
            }

            private fun updateUserIcon(drawable: Drawable?) {
                // The badge is drawn only when the ViewModel count is above zero. For example, a
                // count of 3 gives a badged icon and a count of 0 gives a plain one. A null
                // drawable leaves userIcon null, so the blank icon is shown.
                userIcon = drawable?.withNotificationBadge(requireContext(), viewModel.inAppNotificationCount > 0)
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    override fun renderTabs(tabs: List<SagasuTabContent>) {
        this.tabs = tabs
        // The progress overlay stays visible until setupView finishes, which happens after the
        // user type arrives.
        binding.progressContainerLayout.visibility = View.VISIBLE
        presenter.onUserTypeRequested(Instant.now())
    }

    override fun renderTabsError(throwable: Throwable) {
        // A tab load error is only logged, so the progress overlay stays up and no pager is built.
        Timber.e(throwable)
    }

    private fun setupView(userType: SagasuContentsContainerContract.UserType, tabIndex: Int) {
        adapter = HomeContentsContainerFragmentStateAdapter(this, userType, serverSettings).also {
            // Keeps every other page alive off screen. With 4 tabs, for example, the limit is 3,
            // so no page is destroyed when swiping between tabs.
            binding.viewPager.offscreenPageLimit = tabs.size - 1
            binding.viewPager.adapter = it
        }

        // UserType が変わったとき(PS, non-PS)にViewPagerをreloadするために考えた手っ取り早い実装
        // adapter = newAdapterなのでnotifyDataSetChanged()すればViewのreCreateが走る
        if (this.userType != null && this.userType != userType) {
            adapter?.notifyDataSetChanged()
        }

        this.userType = userType
        // Only a non-PS user carries trial days for the Popularity tab title. For a PS user this
        // is null.
        val freeTrialDaysDisplayInPopularityTab = (userType as? SagasuContentsContainerContract.UserType.NonPs)?.freeTrialDaysDisplayInPopularityTab

        // The previous mediator is detached first, so only one mediator binds the TabLayout to the
        // pager after a rebuild.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tabView: TabLayout.Tab, position: Int) {
                val tab = tabs[position]
                // Each tab gets its own inflated custom view. Its icon and title come from the
                // SagasuTabContent at the same position as the pager page.
                val view = layoutInflater.inflate(R.layout.view_sagasu_tab_item, null, false)
                ViewSagasuTabItemBinding.bind(view).apply {
                    tabView.customView = root

                    tab.iconImageRes?.let { tabView.setIcon(it.toInt()) }

                    tabView.text = tab.title(requireContext(), SagasuScreen.TOP, freeTrialDaysDisplayInPopularityTab)

                    // Sets the spacing between the icon and the text, then requests a layout so
                    // the new margin is applied.
                    val iconLayoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
                    iconLayoutParams.marginEnd =
                        resources.getDimensionPixelSize(R.dimen.tokka_tab_icon_spacing)
                    icon.layoutParams = iconLayoutParams

                    icon.requestLayout()
                }
            }
        }).also { it.attach() }

        // The flag lives in the ViewModel, so a recreated view keeps the page the pager restored
        // instead of jumping back to the initial tab. Later setupView calls in the same ViewModel
        // never reset the position.
        if (!viewModel.isViewInitializedOnce) {
            binding.viewPager.setCurrentItem(tabIndex, false)
        }
        viewModel.isViewInitializedOnce = true

        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Scrolls the first resumed scrollable child. This relies on the visible page
                // being the resumed one.
                val fragment = childFragmentManager.fragments.firstOrNull {
                    it is ScrollableToTop && it.isResumed
                } ?: return

                (fragment as ScrollableToTop).scrollUp()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return

                val position = tab.position
                // Every selection logs a PV for the newly current tab.
                trackTabPv()
                if (tabs[position] == SagasuTabContent.Popularity) {
                    when (userType) {
                        is SagasuContentsContainerContract.UserType.Ps -> {
                            // Request a store review if the Popularity tab is still shown after 5 seconds
                            Observable.just(Unit).delay(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).observeOnUI().subscribe {
                                // After the delay, the prompt is only requested if the primary
                                // navigation screen is still a SagasuContentsFragment and the
                                // pager is still on the Popularity tab. A quick tab switch cancels
                                // the prompt in effect.
                                val isStoreReviewScreen = (getCurrentFragment(requirePrimaryNavigationFragmentManager()) is SagasuContentsFragment)
                                val isViewTab = tabs[binding.viewPager.currentItem] == SagasuTabContent.Popularity
                                if (isStoreReviewScreen && isViewTab) {
                                    presenter.onStoreReviewRequestRequested()
                                }
                            }.addTo(compositeDisposable)
                        }
                        is SagasuContentsContainerContract.UserType.NonPs -> {
                            // For non-PS users, opening the Popularity tab counts as an appeal
                            // label click toward the default PS landing page.
                            val kombuContext = KombuContext(
                                referenceSource = KombuContext.ReferenceSource.SagasuTabTop(KombuContext.ReferenceSource.SagasuTabTop.Position.POPULARITY_TAB),
                                appealLabel = userType.appealLabel
                            )
                            KombuLogger.sendAppealLabelClickLog(
                                kombuContext,
                                KombuLogger.LandingPage(
                                    getUri(serverSettings, TorveraUrlConstants.getDefaultPsLandingPage())
                                )
                            )
                        }
                    }
                }
            }
        }

        // The old listener is removed before the new one is added, so a rebuild does not fire
        // onTabSelected, with its logging and review timers, twice.
        currentTabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        currentTabSelectedListener = tabSelectedListener

        binding.progressContainerLayout.visibility = View.GONE

        // Logs the initial tab, then sets the flag so later resumes log again through onResume.
        trackTabPv()
        alreadySentPvLogOnAdapterInitialized = true
    }

    private fun trackTabPv() {
        // Maps the current tab to a tokka_type string. For example, page 1 holding the Popularity
        // tab sends "popularity". The when covers all four tab types, so each tab maps to exactly
        // one value.
        val currentIndex = binding.viewPager.currentItem
        val tokkaType =
            when (tabs[currentIndex]) {
                is SagasuTabContent.Date -> "date"
                is SagasuTabContent.Popularity -> "popularity"
                is SagasuTabContent.Valentine -> "valentine"
                is SagasuTabContent.Spring -> "spring"
            }
        sendPvLog(
            JsonObject().apply {
                // selected_tab is set to true so the sendPvLog override below lets this log
                // through.
                addProperty("selected_tab", true)
                addProperty("tokka_type", tokkaType)
            }
        )

        // Along with the PV, a HomeTokka show log for the same type is sent through Puree.
        val logJsonObject = PsTokkaLogger.HomeTokka.Show(tokkaType)

        Timber.d("$logJsonObject")
        Puree.send(logJsonObject.tokkaLog)
    }

    override fun renderUserType(userType: SagasuContentsContainerContract.UserType) {
        // A deep-link URI in the arguments can pick the start tab, but only if extractTab yields a
        // tab that is in the current list.
        val screenUri = arguments?.getParcelable<Uri>("deep_link_uri")
        val initialTab = screenUri?.let(::extractTab)

        // The start tab is chosen in order: deep-link tab, then pendingInitialTab, then Date. A
        // tab missing from the list drops through to the next choice.
        when {
            initialTab != null && tabs.contains(initialTab) -> {
                val tabIndex = tabs.indexOf(initialTab)
                setupView(userType = userType, tabIndex = tabIndex)
            }
            pendingInitialTab != null && tabs.contains(pendingInitialTab) -> {
                val tabIndex = tabs.indexOf(pendingInitialTab)
                pendingInitialTab = null // clear for next view creation
                setupView(userType = userType, tabIndex = tabIndex)
            }
            else -> {
                val tabIndex = tabs.indexOf(SagasuTabContent.Date)
                setupView(userType = userType, tabIndex = tabIndex)
            }
        }
    }

    override fun renderUserTypeError(throwable: Throwable) {
        Timber.w("Failed to get User status")
        // If the status lookup fails, the user is treated as non-PS with the default landing page
        // and the common appeal label, and the pager starts on the Date tab.
        val userType = SagasuContentsContainerContract.UserType.NonPs(TorveraUrlConstants.getDefaultPsLandingPage(), KombuContext.AppealLabel.Common)
        setupView(userType = userType, tabIndex = tabs.indexOf(SagasuTabContent.Date))
    }

    override fun updateInAppNotificationCount(inAppNotificationCount: Int) {
        // The count is kept in the ViewModel so that userIconTarget can read it when the reloaded
        // image arrives.
        viewModel.inAppNotificationCount = inAppNotificationCount
        // update userIcon
        setupUserIcon()
    }

    override fun renderAd(fetchedAds: SagasuContentsContainerContract.FetchedAds) {
        val headerAd = fetchedAds.headerAd
        // Without a header ad, the container is hidden. With one, the ad is attached, wired to the
        // listener, started, and tied to the view lifecycle by an observer.
        if (headerAd != null) {
            binding.sagasuHeaderAdContainer.setAdView(headerAd)
            binding.sagasuHeaderAdContainer.visibility = View.VISIBLE

            binding.sagasuHeaderAdContainer.setEventListener(adEventListener)
            headerAd.run()
            viewLifecycleOwner.lifecycle.addObserver(FetchedAdsLifeCycleObserver(headerAd))
        } else {
            binding.sagasuHeaderAdContainer.visibility = View.GONE
        }
    }

    override fun renderStoreReviewRequest() {
        Timber.d("start store review request")
        // Uses the Play in-app review API. A review flow is launched only if requestReviewFlow
        // succeeds and the fragment is still attached to an activity.
        val manager =
            ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(
            object :
                OnCompleteListener<ReviewInfo> {
                override fun onComplete(result: Task<ReviewInfo>) {
                    if (result.isSuccessful) {
                        // The attempt is logged before the launch, so it counts requests the app
                        // made, not reviews actually shown.
                        send(AppReviewRequestLog.AttemptForSagasuTopPremiumPsUser())
                        val reviewInfo = result.result
                        activity?.also { activity ->
                            manager.launchReviewFlow(activity, reviewInfo)
                        }
                    } else {
                        // There is something wrong, but flow will continue
                    }
                }
            }
        )
    }

    /**
     * Lifecycle-driven PV logging is switched off. Tab PVs come only from trackTabPv.
     */
    override fun shouldExcludePvLogForLifecycle(): Boolean = true

    override fun sendPvLog(extraParams: JsonObject?) {
        // Only logs that carry selected_tab = true reach the base class. For example, a call with
        // null or without that key sends nothing.
        if (extraParams?.get("selected_tab") != null && extraParams.get("selected_tab").asBoolean) {
            super.sendPvLog(extraParams)
        }
    }

    private fun allTabScrollUp() {
        // Does nothing until setupView has created an adapter.
        adapter?.fragment ?: return

        val scrollables = mutableListOf<ScrollableToTop>()
        childFragmentManager.fragments.forEach {
            if (it is ScrollableToTop) {
                scrollables += it
            }
        }
        scrollables.forEach {
            // Only children still added to the fragment manager are scrolled.
            if (it is Fragment && it.isAdded) {
                it.scrollUp()
            }
        }
    }

    /**
     * Page IDs are normally positions. The non-PS Popularity page instead gets an ID from its
     * landing page URI hash, so it is never taken for the position-based page that a PS adapter
     * creates.
     */
    private inner class HomeContentsContainerFragmentStateAdapter(
        val fragment: Fragment,
        val userType: SagasuContentsContainerContract.UserType,
        val serverSettings: ServerSettings
    ) : FragmentStateAdapter(fragment) {
        /**
         * For example, with tabs [Date, Popularity] and a PS user, the IDs are 0 and 1. For a
         * non-PS user, the IDs are 0 and the URI hash.
         */
        override fun getItemId(position: Int): Long {
            return when (tabs[position]) {
                is SagasuTabContent.Popularity -> {
                    when (userType) {
                        is SagasuContentsContainerContract.UserType.NonPs ->
                            getUri(serverSettings, userType.landingPageUrlConstants).hashCode().toLong()
                        else -> position.toLong()
                    }
                }
                else -> position.toLong()
            }
        }

        override fun containsItem(itemId: Long): Boolean {
            return when {
                // The landing page hash is checked first because it can be any Long, including a
                // negative one. Any other ID is valid only as a position from 0 to itemCount - 1.
                userType is SagasuContentsContainerContract.UserType.NonPs && itemId == getUri(serverSettings, userType.landingPageUrlConstants).hashCode().toLong() -> true
                itemId < 0 || itemId >= itemCount -> false
                else -> true
            }
        }

        override fun createFragment(position: Int): Fragment {
            return when (tabs[position]) {
                is SagasuTabContent.Date -> {
                    SagasuContentsDateFragment()
                }
                is SagasuTabContent.Popularity -> {
                    // For the Popularity tab, a PS user gets the native popularity list, and a
                    // non-PS user gets the subscription web page with the same appeal context used
                    // in onTabSelected logging.
                    when (val userType = userType) {
                        is SagasuContentsContainerContract.UserType.Ps -> {
                            SagasuContentsPopularityFragment()
                        }
                        is SagasuContentsContainerContract.UserType.NonPs -> {
                            GooglePlaySubscriptionWebViewContainerFragment.newInstance(
                                screenUrl = getUri(serverSettings, userType.landingPageUrlConstants),
                                kombuContext = KombuContext(
                                    referenceSource = KombuContext.ReferenceSource.SagasuTabTop(KombuContext.ReferenceSource.SagasuTabTop.Position.POPULARITY_TAB),
                                    appealLabel = userType.appealLabel
                                )
                            )
                        }
                    }
                }
                is SagasuTabContent.Valentine -> {
                    // Campaign tabs are built by the factory from a fixed list of content IDs for
                    // that campaign.
                    appCampaignFragmentFactory.createCampaignHomeFragment(
                        CampaignHomeContentIds(
                            listOf(
                                "valentine2021_popular_keywords",
                                "valentine2021_magazine_header",
                                "valentine2021_magazine_rich",
                                "valentine2021_magazine_beautiful",
                                "valentine2021_magazine_fresh",
                                "valentine2021_dinners",
                                "valentine2021_tsukurepo2s",
                                "valentine2021_android_image_banner"
                            )
                        )
                    )
                }
                is SagasuTabContent.Spring -> {
                    appCampaignFragmentFactory.createCampaignHomeFragment(
                        CampaignHomeContentIds(
                            listOf(
                                "spring2021_recommended_keywords",
                                "spring2021_android_image_banner",
                                "spring2021_recipes_standard",
                                "spring2021_recipes_timesaving",
                                "spring2021_recipes_obento",
                                "spring2021_recipes_sweets"
                            )
                        )
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            // One page per tab, so the pager, adapter IDs and mediator positions all line up with
            // the tabs list.
            return tabs.size
        }
    }

    private val alreadyVisibleContentIds = ArrayList<String>()

    /**
     * Shows the progress overlay while the ad's click-through URL loads, and hands browser-open
     * requests to the presenter.
     */
    private val adEventListener = object : AdContainerLayout.AdContainerEventListener {
        override fun onCTUrlLoadStarted() {
            binding.progressContainerLayout.visibility = View.VISIBLE
        }

        override fun onCTUrlLoadFinished() {
            binding.progressContainerLayout.visibility = View.GONE
        }

        override fun onOpenBrowserRequested(openExternally: Boolean, clickUrl: String) {
            presenter.onNavigateBrowserForAdRequested(openExternally, clickUrl)
        }
    }

    companion object {
        private const val initialTabIndex = 0
    }
}
