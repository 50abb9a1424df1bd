/*
 * Hosts a tabbed screen in which a ViewPager2 pages through every ActivityTab entry and a
 * TabLayoutMediator links it to the tab strip. Badges on the my-network and inbox tabs follow
 * boolean flows from the Koin-resolved view model. onViewCreated builds the pager, restores the
 * selected tab, attaches the tabs and only then sets up the badges. Page selections reach the view
 * model only between onResume and onPause, while the callback is registered.
 */
package com.torvera.android.activityhost

import activityhost.ActivityHostArgs
import activityhost.ActivityHostPagerAdapter
import activityhost.ActivityHostViewModel
import activityhost.DimenResources
import activityhost.LayoutResources
import activityhost.RecipeSectionsProvider
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.activityhost.databinding.FragmentActivityHostBinding
import com.google.android.material.tabs.TabLayoutMediator
import extensions.applyInsetPadding as applyInsets
import ui.setupAppBar as setUpToolbar
import kotlinx.coroutines.launch
import tabs.ActivityHostEvent
import tabs.ActivityTab
import delegates.viewBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class ActivityHostFragment : Fragment(LayoutResources.fragmentActivityHost) {

    /**
     * Reading args throws if the fragment was created without an arguments bundle.
     */
    private val argsDelegate = androidx.navigation.NavArgsLazy(ActivityHostArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
    private val bindingDelegate = viewBinding(FragmentActivityHostBinding::bind)

    // Resolves the view model from this fragment's store within the fragment's scope
    @OptIn(KoinInternalApi::class)
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(ActivityHostViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, getKoinScope(), null)
    }

    /**
     * The array order sets the page positions, and the adapter and the mediator get this same
     * array, so an enum ordinal is also a page and tab index.
     */
    private val tabs = ActivityTab.entries.toTypedArray()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(i: Int) {
            // Only these two tabs send events; selecting any other page does nothing.
            if (i == tabs.indexOf(ActivityTab.MY_NETWORK)) {
                viewModel.onEvent(ActivityHostEvent.MyNetworkTabSelected)
            } else if (i == tabs.indexOf(ActivityTab.INBOX)) {
                viewModel.onEvent(ActivityHostEvent.InboxTabSelected)
            }
        }
    }

    private fun setUpTabBadges() {
        // getTabAt returns null until the mediator has attached the tabs, which is why this runs
        // after attach; the badge stays hidden until the flow first emits true.
        val myNetworkBadge = binding.activityHostTabLayout.getTabAt(ActivityTab.MY_NETWORK.ordinal)?.orCreateBadge?.apply {
            backgroundColor = androidx.core.content.ContextCompat.getColor(requireContext(), RecipeSectionsProvider.badgeColor)
            badgeGravity = Gravity.TOP or Gravity.END
            horizontalOffset = -resources.getDimensionPixelSize(DimenResources.badgeOffset)
            verticalOffset = resources.getDimensionPixelSize(DimenResources.badgeOffset)
            isVisible = false
        }

        // The coroutine lives in the fragment's scope, but flowWithLifecycle on the view lifecycle
        // pauses collection below STARTED and completes the flow when the view is destroyed, so a
        // recreated view does not keep old collectors writing to old badges.
        lifecycleScope.launch {
            viewModel.myNetworkBadgeVisibility()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isNewItemAvailable ->
                    myNetworkBadge?.isVisible = isNewItemAvailable
                }
        }

        val inboxBadge = binding.activityHostTabLayout.getTabAt(ActivityTab.INBOX.ordinal)?.orCreateBadge?.apply {
            backgroundColor = androidx.core.content.ContextCompat.getColor(requireContext(), RecipeSectionsProvider.badgeColor)
            badgeGravity = Gravity.TOP or Gravity.END
            horizontalOffset = -resources.getDimensionPixelSize(DimenResources.badgeOffset)
            verticalOffset = resources.getDimensionPixelSize(DimenResources.badgeOffset)
            isVisible = false
        }

        lifecycleScope.launch {
            viewModel.inboxBadgeVisibility()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isNewItemAvailable ->
                    inboxBadge?.isVisible = isNewItemAvailable
                }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.activityHostToolbar.let {
            setUpToolbar(this) { binding.activityHostToolbar }
            it.applyInsets()
        }

        with(binding.activityHostViewPager) {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            adapter = ActivityHostPagerAdapter(this@ActivityHostFragment, args.loggingContext, tabs)
            // The view model's current tab ordinal is used as the page position, and false jumps
            // there without a scroll animation.
            setCurrentItem(viewModel.selectedTab().value.ordinal, false)
        }
        // attach needs the adapter already set; each tab title comes from the tab at the same
        // position in the array.
        TabLayoutMediator(binding.activityHostTabLayout, binding.activityHostViewPager) { tab, tabPosition ->
            tab.text = getString(tabs[tabPosition].titleResId)
        }.attach()

        // Must follow attach so that the tabs exist for getTabAt.
        setUpTabBadges()

    }

    override fun onResume() {
        super.onResume()
        // Registering here and removing in onPause keeps a single registration across resume
        // cycles.
        binding.activityHostViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding.activityHostViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * These must stay below the delegate fields, because properties are initialized in declaration
     * order and the delegates have to exist before the by clauses read them.
     */
    private val args: ActivityHostArgs by argsDelegate
    private val viewModel: ActivityHostViewModel by viewModelDelegate
    private val binding: FragmentActivityHostBinding by bindingDelegate
}
