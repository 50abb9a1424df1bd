/*
 * Shows the idea top screen: a swipe-to-refresh list made of a content adapter followed by a
 * loading-state adapter, a device banner, and a custom action bar with the user's icon and today's
 * date. Data comes in two ways: IdeaTopViewModel LiveData for contents and loading state, and
 * presenter calls through the View contract for the banner, ads, onboarding and notification
 * count. User taps go back to the presenter or the view model. Injection happens in onAttach;
 * adapters, observers and the bus registration are set up in onViewCreated and released in
 * onDestroyView; invalidating the options menu rebuilds the action bar view.
 */
package com.torvera.android.activities.idea.viper.top

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.createThumbnailUrl
import com.torvera.android.activities.events.ModifyUserStatusEvent
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ActionbarIdeaTopBinding
import com.torvera.android.activities.idea.databinding.FragmentIdeaTopBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.GlobalNavigationLog
import com.torvera.android.activities.puree.daifuku.logs.category.OnboardingLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract.InitialTabContents
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tools.DisplayUtils
import com.torvera.android.activities.ui.tools.expandScrollArea
import com.torvera.android.activities.ui.tools.withNotificationBadge
import com.torvera.android.activities.ui.components.widgets.spotlight.Spotlight
import com.torvera.android.ads.view.AdContainerLayout
import com.squareup.otto.Subscribe
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoUnit

internal class IdeaTopFragment : TorveraBaseFragment(), InitialTabContents, IdeaTopContract.View {

    @Inject
    lateinit var presenter: IdeaTopContract.Presenter

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<IdeaTopViewModel>

    /**
     * Created through the injected factory, so it must not be read before onAttach has run
     * injection; it is scoped to this fragment, so contents and inAppNotificationCount outlive
     * view recreation.
     */
    val viewModel by viewModels<IdeaTopViewModel> { viewModelFactory }

    private var _binding: FragmentIdeaTopBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; every caller below runs inside
     * that window, including bus events, because the bus registration spans the same window.
     */
    private val binding: FragmentIdeaTopBinding get() = _binding!!

    /**
     * Set only in onCreateOptionsMenu and replaced on every menu rebuild;
     * renderOnboardingForUpdate reads it, so that call must come after the menu has been created
     * at least once.
     */
    private lateinit var actionBarBinding: ActionbarIdeaTopBinding

    /**
     * Built once on first use and reused for every action bar title; the pattern is formatted with
     * Locale.JAPAN regardless of the device locale.
     */
    private val dateFormatter by lazy {
        val builder = DateTimeFormatterBuilder()
        builder.appendPattern("M\u6708d\u65e5")
        builder.toFormatter(Locale.JAPAN)
    }

    private lateinit var contentAdapter: IdeaTopContentAdapter
    private lateinit var loadingAdapter: IdeaTopLoadingAdapter

    override fun onAttach(context: Context) = AndroidSupportInjection.inject(this).run { super.onAttach(context) }

    /**
     * Scrolls the list back to its first item.
     */
    override fun clearState() {
        binding.contents.scrollToPosition(0)
    }

    /**
     * Runs again on every invalidateOptionsMenu call (see setupUserIcon), so the whole custom
     * action bar view, icon load and badge are rebuilt each time rather than updated in place.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getSupportActionBar()?.let { supportActionBar ->
            supportActionBar.setDisplayShowCustomEnabled(true)
            supportActionBar.title = null
            // Inflated with the action bar's themed context so the custom view picks up the
            // toolbar theme and not the fragment's.
            actionBarBinding = ActionbarIdeaTopBinding.inflate(LayoutInflater.from(supportActionBar.themedContext))

            with(actionBarBinding) {
                // Loads the cached user's thumbnail as a bordered circle; if there is no cached
                // user or the load fails, Glide falls back to the blank user icon.
                GlideApp.with(requireContext())
                    .load(torveraAccount.cachedUser?.createThumbnailUrl(tofuImageFactory))
                    .error(R.drawable.blank_user_icon_circle)
                    .cropCircleWithBorder(
                        requireContext(),
                        R.dimen.action_bar_user_icon_border_size,
                        R.color.extra_light_gray,
                    )
                    .into(object : DrawableImageViewTarget(userIcon) {
                        // Every drawable shown in the icon, including the error fallback, is
                        // wrapped with a notification badge that is turned on only when the count
                        // stored in the view model is above zero, e.g. 3 shows the badge and 0
                        // does not.
                        override fun setDrawable(drawable: Drawable?) {
                            super.setDrawable(
                                drawable?.let {
                                    it.withNotificationBadge(
                                        requireContext(),
                                        viewModel.inAppNotificationCount > 0,
                                    )
                                },
                            )
                        }

                        // Sends the loaded image through setDrawable above instead of setting it
                        // on the view directly, so it also gets the badge.
                        override fun setResource(resource: Drawable?) {
                            setDrawable(resource)
                        }
                    })

                userIcon.setOnClickListener {
                    // Copies the property into a local so the log carries the view name current at
                    // tap time.
                    val pvLogViewName = pvLogViewName
                    send(
                        GlobalNavigationLog.TapIconKitchen(pvLogViewName),
                    )
                    presenter.onMyKitchenRequested()
                }

                val params = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                )
                // The date comes from LocalDate.now() in the device's default zone, not Tokyo time
                // as used in onResume.
                actionBarBinding.title.text = getString(R.string.idea_top_title, dateFormatter.format(LocalDate.now()))
                supportActionBar.setCustomView(actionBarBinding.root, params)

                // Waits until the user icon has a real measured size before asking for onboarding,
                // since the update spotlight is anchored on that icon; the listener removes itself
                // after the first successful check. A new listener is added on each menu rebuild,
                // so the presenter is asked again after every rebuild.
                root.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (actionBarBinding.userIcon.measuredWidth > 0 && actionBarBinding.userIcon.measuredHeight > 0) {
                            presenter.onDisplayOnboardingRequested()
                            actionBarBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without this flag onCreateOptionsMenu is never called and the custom action bar is never
        // built.
        setHasOptionsMenu(true)

        _binding = FragmentIdeaTopBinding.inflate(inflater, container, false)
        binding.contents.expandScrollArea(binding.root)

        return binding.root
    }

    /**
     * The binding is cleared first and the bus unregistered right after, so no bus event can reach
     * binding once it is null.
     */
    override fun onDestroyView() {
        _binding = null
        bus.unregister(this)
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Delivered by the bus only between onViewCreated and onDestroyView; it hides the current
     * banner, forces a fresh banner fetch, and rebuilds the action bar icon for the changed user.
     */
    @Subscribe
    fun onModifyUserStatusEvent(event: ModifyUserStatusEvent) {
        binding.deviceBanner.visibility = View.GONE
        presenter.onFetchDeviceBannerRequested(forceRefresh = true)
        setupUserIcon()
    }

    override fun onResume() {
        super.onResume()

        // lastRefresh is null when no data source exists yet or it has never refreshed, and that
        // case always triggers a refresh.
        val lastRefresh = viewModel.factory.dataSourceLiveData.value?.lastRefresh
        val now = ZonedDateTime.now()
        if (lastRefresh == null) {
            viewModel.refreshContents()
        } else if (lastRefresh.truncatedTo(ChronoUnit.DAYS) != now.truncatedTo(ChronoUnit.DAYS)) {
            viewModel.refreshContents()
        } else {
            // Start of today in Japan time and the moment the contents are updated
            val today = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.of("Asia/Tokyo")).truncatedTo(ChronoUnit.DAYS)
            // Duration.addTo returns a Temporal, so it is cast back; with today at 00:00 Tokyo
            // time, updateTime is 00:05.
            val updateTime = UPDATE_PERIOD_DURATION.addTo(today) as ZonedDateTime
            val lastEpochSecond = lastRefresh.toEpochSecond()
            val todayEpochSecond = today.toEpochSecond()
            // A tie on the epoch second is broken by the nanos, so a refresh at exactly the same
            // second as today counts only when its nano is no smaller.
            val refreshedToday = lastEpochSecond >= todayEpochSecond &&
                (lastEpochSecond != todayEpochSecond || lastRefresh.nano >= today.nano)
            // Refreshes once per crossing of updateTime: the last load fails the isAfter check against
            // it and now passes it. Later resumes on the same day see lastRefresh past updateTime
            // and skip.
            if (refreshedToday && !lastRefresh.isAfter(updateTime) && now.isAfter(updateTime)) {
                viewModel.refreshContents()
            }
        }
        // The banner stays hidden until renderDeviceBanner makes it visible again with a freshly
        // fetched banner; this fetch may use cached data because it is not forced.
        binding.deviceBanner.visibility = View.GONE
        presenter.onFetchDeviceBannerRequested(forceRefresh = false)
    }

    override fun onStart() {
        super.onStart()
        // Asks for ads on every start; the result comes back through renderFetchedAds.
        presenter.onAdRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the unregister in onDestroyView; registering here instead of onCreate keeps
        // events from reaching a fragment without a view.
        bus.register(this)
        contentAdapter = IdeaTopContentAdapter(
            storyMediaVideoSourceFactory,
            presenter::onLinkRequested,
            presenter::onArticleRequested,
            object : AdContainerLayout.AdContainerEventListener() {
                override fun onCTUrlLoadStarted() {
                    // NOP
                }

                override fun onCTUrlLoadFinished() {
                    // NOP
                }

                override fun onOpenBrowserRequested(isAdApp: Boolean, clickUrl: String) {
                    presenter.onNavigateBrowserForAdRequested(isAdApp, clickUrl)
                }
            },
        )
        loadingAdapter = IdeaTopLoadingAdapter(viewModel::retryLoadContents)
        // Content rows come first and the loading adapter follows them, so its rows always appear
        // after the last content item.
        binding.contents.adapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, contentAdapter, loadingAdapter)
        binding.swipeRefresh.setColorSchemeResources(R.color.orange)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshContents() }
        binding.errorView.setReloadableListener { viewModel.retryLoadContents() }

        setupUserIcon()

        // Model
        viewModel.contents.observe(viewLifecycleOwner) { contents ->
            contentAdapter.submitList(contents)
        }
        // The refresh spinner shows only for the initial load. An initial error swaps the list for
        // the full-screen error view, and every other state keeps the list visible. Every state is
        // also handed to the loading adapter.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state is IdeaTopContract.LoadingState.LoadingInitial
            loadingAdapter.state = state

            if (state is IdeaTopContract.LoadingState.ErrorInitial) {
                binding.swipeRefresh.visibility = View.GONE
                binding.errorView.show("idea_top")
            } else {
                binding.swipeRefresh.visibility = View.VISIBLE
                binding.errorView.hide()
            }
        }

        // Asks for the current notification count; the answer arrives through
        // updateInAppNotificationCount, which rebuilds the badge.
        presenter.onUpdateInAppNotificationBadgeRequested()
    }

    /**
     * Both banner kinds share the same colours, centred text and hidden close button; they differ
     * only in what a tap asks the presenter to open.
     */
    override fun renderDeviceBanner(deviceBanner: IdeaTopContract.DeviceBanner) {
        binding.deviceBanner.visibility = View.VISIBLE

        when (deviceBanner) {
            is IdeaTopContract.DeviceBanner.SeriousMessage -> {
                binding.deviceBanner.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.idea_top_device_banner_default_background))
                binding.deviceBannerCloseButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.idea_top_device_banner_default_background))
                binding.deviceBanner.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                binding.deviceBanner.text = deviceBanner.title
                binding.deviceBanner.setOnClickListener { presenter.onSeriousMessageRequested() }
                binding.deviceBannerCloseButton.visibility = View.GONE
            }
            is IdeaTopContract.DeviceBanner.SupportTicket -> {
                binding.deviceBanner.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.idea_top_device_banner_default_background),
                )
                binding.deviceBannerCloseButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.idea_top_device_banner_default_background),
                )
                binding.deviceBanner.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                binding.deviceBanner.text = deviceBanner.title
                binding.deviceBanner.setOnClickListener {
                    // Passes the banner itself so the presenter gets the exact ticket that was
                    // shown.
                    presenter.onSupportTicketRequested(
                        deviceBanner,
                    )
                }
                binding.deviceBannerCloseButton.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the ad on the adapter and redraws only the AdRect row. index stays -1 when the list
     * is null or has no ad row, and then nothing is notified.
     */
    override fun renderFetchedAds(fetchedAds: IdeaTopContract.FetchedAds) {
        with(contentAdapter) {
            adView = fetchedAds.rectangleAd
            val index = currentList?.indexOfFirst { it is IdeaTopContract.Content.AdRect } ?: -1
            if (index > -1) notifyItemChanged(index)
            // Only a non-null ad is started, and it gets an observer bound to the view lifecycle;
            // a new observer is added on each call.
            fetchedAds.rectangleAd?.run {
                run()
                viewLifecycleOwner.lifecycle.addObserver(FetchedAdsLifeCycleObserver(this))
            }
        }
    }

    /**
     * Anchored on the bottom navigation's search tab; if that view is not in the activity, nothing
     * is shown.
     */
    override fun renderOnboardingForNewInstall() {
        val targetView = requireActivity()
            .findViewById<View>(R.id.navigation_sagasu)
            ?: return

        Spotlight(requireActivity().window, null).apply {
            // backKeyDismiss を有効にする
            spotlightView.setBackKeyDismissEnabled(true)

            // 表示したことを覚えるためのキーを設定
            prefKey = "key_nara_idea_top_onboarding_sagasu_tab"

            spotlightView.setDelayTimeMillis(0)

            // ターゲットは丸
            spotlightView.setShape(Spotlight.SpotlightShape.CIRCLE)

            contentLayoutId = R.layout.spotlight_idea_top_sagasu_tab_new_install

            spotlightView.setRadius(
                resources.getDimension(R.dimen.idea_top_user_icon_onboarding_target_radius),
            )

            spotlightView.setVerticalPosition(Spotlight.VerticalPosition.TARGET_ABOVE)

            spotlightView.setHorizontalPosition(Spotlight.HorizontalPosition.TARGET_CENTER)

            // ok ボタンを押したら dismiss
            spotlightView.setDismissTriggerViewId(R.id.spotlight_default_ok_button)

            spotlightView.setMarginBottom(
                DisplayUtils.convertDpToPx(
                    context,
                    resources.getDimensionPixelSize(R.dimen.idea_top_user_icon_onboarding_target_margin),
                ),
            )

            spotlightView.setMarginLeft(
                DisplayUtils.convertDpToPx(
                    context,
                    resources.getDimensionPixelSize(R.dimen.idea_top_user_icon_onboarding_sagasu_tab_target_margin_left),
                ),
            )

            spotlightView.setOnSpotlightShownListener { send(OnboardingLog.ShowSpotlightV2051("search")) }
            show(targetView)
        }
    }

    /**
     * Two-step onboarding: first it highlights the action bar user icon, and dismissing that one
     * opens a second spotlight on the search tab with its own layout.
     */
    override fun renderOnboardingForUpdate() {
        Spotlight(requireActivity().window, null).apply {
            spotlightView.setBackKeyDismissEnabled(true)
            prefKey = "key_nara_idea_top_onboarding_user_icon"
            spotlightView.setDelayTimeMillis(0)
            spotlightView.setShape(Spotlight.SpotlightShape.CIRCLE)
            contentLayoutId = R.layout.spotlight_idea_top_user_icon_update
            spotlightView.setRadius(
                resources.getDimension(R.dimen.idea_top_user_icon_onboarding_target_radius),
            )
            spotlightView.setVerticalPosition(Spotlight.VerticalPosition.TARGET_BELOW)
            spotlightView.setHorizontalPosition(Spotlight.HorizontalPosition.PARENT_RIGHT)
            spotlightView.setDismissTriggerViewId(R.id.spotlight_default_ok_button)
            spotlightView.setMarginTop(
                DisplayUtils.convertDpToPx(
                    context,
                    resources.getDimensionPixelSize(R.dimen.idea_top_user_icon_onboarding_target_margin),
                ),
            )

            // The second spotlight is built only after the first one is dismissed, so the two are
            // never on screen together.
            spotlightView.setDismissListener(object : Spotlight.SpotlightDismissListener {
                override fun dismiss() {
                    // Looked up at dismiss time, not when the first spotlight is created, so it
                    // finds the tab as it is at that moment.
                    val targetView = requireActivity()
                        .findViewById<View>(R.id.navigation_sagasu)
                        ?: return

                    Spotlight(requireActivity().window, null).apply {
                        spotlightView.setBackKeyDismissEnabled(true)
                        prefKey = "key_nara_idea_top_onboarding_sagasu_tab"
                        spotlightView.setDelayTimeMillis(0)
                        spotlightView.setShape(Spotlight.SpotlightShape.CIRCLE)
                        contentLayoutId = R.layout.spotlight_idea_top_sagasu_tab
                        spotlightView.setRadius(
                            resources.getDimension(R.dimen.idea_top_user_icon_onboarding_target_radius),
                        )
                        spotlightView.setVerticalPosition(Spotlight.VerticalPosition.TARGET_ABOVE)
                        spotlightView.setHorizontalPosition(Spotlight.HorizontalPosition.TARGET_CENTER)
                        spotlightView.setDismissTriggerViewId(R.id.spotlight_default_ok_button)
                        spotlightView.setMarginBottom(
                            DisplayUtils.convertDpToPx(
                                context,
                                resources.getDimensionPixelSize(R.dimen.idea_top_user_icon_onboarding_target_margin),
                            ),
                        )

                        spotlightView.setMarginLeft(
                            DisplayUtils.convertDpToPx(
                                context,
                                resources.getDimensionPixelSize(R.dimen.idea_top_user_icon_onboarding_sagasu_tab_target_margin_left),
                            ),
                        )

                        show(targetView)
                    }
                }
            })

            // Needs actionBarBinding, so it relies on onCreateOptionsMenu having run; the global
            // layout listener there requests onboarding only after the icon has been measured.
            show(actionBarBinding.userIcon)
        }
    }

    /**
     * Invalidating the menu makes the activity call onCreateOptionsMenu again, which reloads the
     * icon and recomputes the badge.
     */
    fun setupUserIcon() = requireActivity().invalidateOptionsMenu()

    override fun updateInAppNotificationCount(inAppNotificationCount: Int) {
        // Stored before the rebuild because the badge reads the count from the view model when the
        // icon drawable is set.
        viewModel.inAppNotificationCount = inAppNotificationCount
        setupUserIcon()
    }

    companion object {
        /**
         * The contents update five minutes after midnight Tokyo time; onResume refreshes at most
         * once per day after crossing that point.
         */
        private val UPDATE_PERIOD_DURATION = Duration.ofMinutes(5L)
    }
}
