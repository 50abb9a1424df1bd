/*
 * Hosts a tabbed feed screen in which a ViewPager2 and a TabLayout share one FeedTab order, so
 * each tab ordinal is also its page index. User actions and picker results go to FeedTabViewModel
 * as FeedTabEvent values. The fragment collects several view-model flows while the view is at
 * least STARTED: view events that switch tabs or navigate, badge and log-in overlay state, and
 * upload progress. Overlay visibility is stored in a field and in saved state, so it can be
 * reapplied when the view is rebuilt.
 */
package com.torvera.android.feed.feedtab

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Result
import com.torvera.android.repository.currentuser.CurrentUserRepository
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentFeedTabBinding
import extensions.kickOffPostponedEnterTransition
import extensions.showToast
import feedcontent.FeedContentViewModel
import feedres.CommentsResources
import feedres.FeedDimenResources
import feedres.FeedIdResources
import feedres.FeedKeywordResources
import feedres.FeedMenuResources
import feedres.FeedTabResources
import feedtabs.FeedTabNavArgs
import feedtabs.FeedTabPagerAdapter
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import loading.LoadingDialog
import mediapicker.MediaPickerResult
import navigation.RecipeNavigation
import notifications.NotificationNavigation
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tabs.FeedTab
import delegates.viewBinding

class FeedTabFragment : Fragment(FeedTabResources.fragment_feed_tab) {

    /**
     * clearBinding runs when the binding is released. It drops the adapter, which holds this
     * fragment, and detaches the mediator so the next view starts clean.
     */
    private val binding by viewBinding(FragmentFeedTabBinding::bind, ::clearBinding)
    private val viewModel: FeedTabViewModel by viewModel()
    /**
     * Scoped to the activity, so its unread count is shared with other screens of that activity.
     */
    private val contentViewModel: FeedContentViewModel by activityViewModel()
    private val navArgs: FeedTabNavArgs by navArgs()
    val snackbarHelper = LoadingDialog()
    /**
     * Read once per fragment instance from the repository's isNotPremium() and passed to the pager
     * adapter.
     */
    private val loggedInState: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        get<CurrentUserRepository>().isNotPremium()
    }
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Null means no state is known yet, so the layout's own visibility is left alone. It outlives
     * the view, so a rebuilt view can reuse the last value.
     */
    private var logInOverlayVisible: Boolean? = null

    /**
     * Only registered between onResume and onPause, so page changes made while paused are not
     * reported to the view model.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onEvent(FeedTabEvent.PageSelected(position))
        }
    }

    /**
     * Created at first access in setupToolbar and kept for the fragment's lifetime, so every new
     * toolbar gets the same badge object.
     */
    private val badgeDrawable: BadgeDrawable by lazy(LazyThreadSafetyMode.NONE) {
        BadgeDrawable.create(requireContext())
    }

    private fun clearBinding(binding: FragmentFeedTabBinding) {
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabs = FeedTab.values()
        viewLifecycleOwner.lifecycle.addObserver(snackbarHelper)

        binding.viewPager.apply {
            // Swiping is off, so pages change only through tab taps or setCurrentItem calls.
            isUserInputEnabled = false
            // The adapter gets the same FeedTab list as the mediator below, which keeps page
            // positions and tab labels aligned.
            adapter = FeedTabPagerAdapter(this@FeedTabFragment, loggedInState, tabs.toList())
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
        }

        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabs[position].label)
        }.also { it.attach() }

        tabLayoutMediator = mediator

        binding.searchButton.setOnClickListener {
            findNavController().navigate(RecipeNavigation.search())
        }

        binding.fab.setOnClickListener {
            viewModel.onEvent(FeedTabEvent.CreateRecipe)
        }

        // Passes a lambda that returns the root view to the extension, which resumes any postponed
        // enter transition.
        kickOffPostponedEnterTransition { binding.root }

        // setupTabs must follow mediator.attach(), because getTabAt only finds tabs once the
        // mediator has created them.
        setupToolbar()
        // The saved overlay value is applied before the flows start, and later LogInOverlay
        // emissions override it.
        restoreLogInOverlay(savedInstanceState)
        setupTabs()
        observeUploadState()
        // Collection pauses whenever the view drops below STARTED, and each new view starts its
        // own collector.
        lifecycleScope.launch {
            viewModel.viewState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleViewEvent(it)
                }
        }
        // Only results whose requestCode is 59 are forwarded. A missing label becomes an empty
        // string, and a null postedId makes checkNotNull throw IllegalStateException.
        setFragmentResultListener("Request.Image.SingleSelected") { _, bundle ->
            val result = MediaPickerResult.fromBundle(bundle)
            if (result.requestCode == 59) {
                viewModel.onEvent(
                    FeedTabEvent.ImageSelected(
                        selectedImageUri = result.imageUri,
                        postedCursor = result.label.orEmpty(),
                        postedId = checkNotNull(result.postedId)
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh start with no directToNetworkTab sends Init. On any restore, or when
        // directToNetworkTab is set, InitWithArgs is sent with initialArgument.
        if (savedInstanceState == null && navArgs.directToNetworkTab == null) {
            viewModel.onEvent(FeedTabEvent.Init)
        } else {
            viewModel.onEvent(FeedTabEvent.InitWithArgs(navArgs.initialArgument))
        }
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Null is saved as false, so after any save the restore path always finds the key and sets
        // the overlay explicitly.
        outState.putBoolean(KEY_LOG_IN_OVERLAY_VISIBILITY, logInOverlayVisible ?: false)
        super.onSaveInstanceState(outState)
    }

    private fun restoreLogInOverlay(savedInstanceState: Bundle?) {
        // Without the key, a value already held by this instance, for example from an earlier
        // view, is reused.
        if (savedInstanceState?.containsKey(KEY_LOG_IN_OVERLAY_VISIBILITY) == true) {
            logInOverlayVisible = savedInstanceState.getBoolean(KEY_LOG_IN_OVERLAY_VISIBILITY)
        }
        logInOverlayVisible?.let {
            binding.logInOverlayGroup.isVisible = it
        }
    }

    /**
     * The badge is anchored to the settings menu item, so the menu must be inflated first.
     */
    private fun setupToolbar() = with(binding) {
        toolbar.inflateMenu(FeedMenuResources.menu_feed_tab)
        toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
        BadgeUtils.attachBadgeDrawable(badgeDrawable, toolbar, FeedIdResources.settings_menu_item)
    }

    private fun setupTabs() {
        // Null if the tab does not exist, and then badge updates are skipped silently.
        val yourNetworkTabBadge = binding.tabLayout
            .getTabAt(FeedTab.YOUR_NETWORK.ordinal)
            ?.orCreateBadge
            ?.apply {
                backgroundColor = ContextCompat.getColor(requireContext(), FeedKeywordResources.tab_badge_background)
                badgeGravity = BadgeDrawable.TOP_END
                // The negative horizontal offset and the positive vertical offset both use the
                // same dimension, which pulls the badge inward from the top-end corner.
                horizontalOffset = -resources.getDimensionPixelSize(FeedDimenResources.tab_badge_offset)
                verticalOffset = resources.getDimensionPixelSize(FeedDimenResources.tab_badge_offset)
                // Hidden until the view model emits a Badge state of true.
                isVisible = false
            }

        // One flow drives two targets: Badge sets the network-tab dot, and LogInOverlay sets the
        // overlay group and also records the value for saving.
        lifecycleScope.launch {
            viewModel.logInOverlayState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { logInOverlayState ->
                    when (logInOverlayState) {
                        is FeedTabUiState.Badge -> yourNetworkTabBadge?.isVisible = logInOverlayState.value
                        is FeedTabUiState.LogInOverlay -> binding.logInOverlayGroup.run {
                            isVisible = logInOverlayState.value
                            logInOverlayVisible = logInOverlayState.value
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // The settings toolbar badge is shown only while hasUnread is true.
            contentViewModel.unreadCount
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { unreadCountState -> badgeDrawable.isVisible = unreadCountState.hasUnread }
        }
    }

    /**
     * Loading shows the dialog, Success hides it, and Error hides it and shows a toast.
     */
    private fun observeUploadState() {
        lifecycleScope.launch {
            viewModel.uploadState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { uploadStateResult ->
                    context?.let {
                        when (uploadStateResult) {
                            is Result.Success -> snackbarHelper.dismiss()
                            is Result.Loading -> snackbarHelper.show(requireContext(), CommentsResources.uploading_progress)
                            is Result.Error -> {
                                snackbarHelper.dismiss()
                                it.showToast(CommentsResources.upload_error, 0)
                            }
                        }
                    }
                }
        }
    }

    private fun handleViewEvent(viewEvent: RecipeCommentEvent) {
        when (viewEvent) {
            RecipeCommentEvent.ShowYourNetwork -> {
                val viewPager = binding.viewPager
                // setCurrentItem on an unmeasured pager may not take effect. The listener
                // therefore waits for a layout with nonzero width and height, then removes itself
                // so the switch happens only once.
                viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (viewPager.measuredWidth > 0 && viewPager.measuredHeight > 0) {
                            viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // The view may be destroyed before layout completes, so the switch is
                            // dropped in that case.
                            if (view != null) binding.viewPager.setCurrentItem(FeedTab.YOUR_NETWORK.ordinal, true)
                        }
                    }
                })
            }
            RecipeCommentEvent.ShowInspiration -> {
                // Switch tabs only once the pager has been measured
                val viewPager = binding.viewPager
                viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (viewPager.measuredWidth > 0 && viewPager.measuredHeight > 0) {
                            viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (view != null) binding.viewPager.setCurrentItem(FeedTab.INSPIRATION.ordinal, true)
                        }
                    }
                })
            }
            is RecipeCommentEvent.OpenSearchScreen -> findNavController().navigate(RecipeNavigation.search())
            is RecipeCommentEvent.ScrollToInspiration -> {
                // The jump is queued without animation, while navigation to search starts at once.
                // The pager is therefore already on Inspiration when the user comes back.
                binding.viewPager.post {
                    if (view != null) {
                        binding.viewPager.setCurrentItem(FeedTab.INSPIRATION.ordinal, false)
                    }
                }
                findNavController().navigate(RecipeNavigation.search())
            }
            is RecipeCommentEvent.NavigateToNotifications -> findNavController().navigate(NotificationNavigation.notificationsFor(viewEvent.keywordId))
            is RecipeCommentEvent.OpenRecipeDetails -> {
                // Throws if the node is missing or is not a NavGraph. The start destination of the
                // nested graph is changed before navigating to the recipe.
                val node = findNavController().graph.findNode(FeedIdResources.feed_nav_graph) as NavGraph
                node.setStartDestination(FeedIdResources.feed_start_destination)
                findNavController().navigate(RecipeNavigation.recipeDetail(viewEvent.recipeId))
            }
            is RecipeCommentEvent.OpenCooksnapReminder -> {
                // The logging context marks the visit as coming from the cooksnap reminder.
                findNavController().navigate(
                    RecipeNavigation.cooksnapReminder(
                        recipeId = viewEvent.data.recipeId,
                        cooksnapImageUri = viewEvent.data.cooksnapImageUri,
                        loggingContext = LoggingContext(
                            profileVisitLogEventRef = ProfileVisitLogEventRef.COOKSNAP_REMINDER,
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns true only for the settings item, marking it consumed. Opening settings is left to
     * the view model instead of navigating here.
     */
    private fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        FeedIdResources.settings_menu_item -> {
            viewModel.onEvent(FeedTabEvent.OpenSettings)
            true
        }
        else -> false
    }

    companion object {
        /**
         * Bundle key used by both onSaveInstanceState and restoreLogInOverlay.
         */
        private const val KEY_LOG_IN_OVERLAY_VISIBILITY = "logInOverlayVisibilityKey"
    }
}
