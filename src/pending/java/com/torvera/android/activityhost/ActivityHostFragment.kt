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
import extensions.applyInsets
import extensions.setUpToolbar
import kotlinx.coroutines.launch
import tabs.ActivityHostEvent
import tabs.ActivityTab
import viewbinding.viewBinding

class ActivityHostFragment : Fragment(LayoutResources.fragmentActivityHost) {

    private val argsDelegate = E3.j_2(ActivityHostArgs::class) { Y() ?: throw IllegalStateException("Fragment $this has null arguments") }
    private val bindingDelegate = viewBinding(FragmentActivityHostBinding::bind)

    // Resolves the view model from this fragment's store within the fragment's scope
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        Ar.a_2.c(ActivityHostViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, wr.a_2.a(this), null)
    }

    /**
     * Pager positions, tab titles and the badge lookups by ordinal all assume this array keeps
     * ActivityTab's declaration order.
     */
    private val tabs = ActivityTab.entries.toTypedArray()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(i: Int) {
            // Tabs other than MY_NETWORK and INBOX send no event when selected.
            if (i == tabs.indexOf(ActivityTab.MY_NETWORK)) {
                viewModel.onEvent(ActivityHostEvent.MyNetworkTabSelected)
            } else if (i == tabs.indexOf(ActivityTab.INBOX)) {
                viewModel.onEvent(ActivityHostEvent.InboxTabSelected)
            }
        }
    }

    private fun setUpTabBadges() {
        // A missing tab gives a null badge, and its visibility updates are then skipped.
        val myNetworkBadge = binding.activityHostTabLayout.getTabAt(ActivityTab.MY_NETWORK.ordinal)?.g()?.apply {
            R(androidx.core.content.a_2.c(f2(), RecipeSectionsProvider.badgeColor))
            S(Gravity.TOP or Gravity.END)
            T(-w0().getDimensionPixelSize(DimenResources.badgeOffset))
            X(w0().getDimensionPixelSize(DimenResources.badgeOffset))
            // Starts false; the collector below then sets it to each emitted value.
            a0(false)
        }

        // flowWithLifecycle stops collecting below STARTED and restarts on return, so the badge is
        // not updated while the view is stopped.
        lifecycleScope.launch {
            viewModel.myNetworkBadgeVisibility()
                .flowWithLifecycle(H0().a(), Lifecycle.State.STARTED)
                .collect { isNewItemAvailable ->
                    myNetworkBadge?.a0(isNewItemAvailable)
                }
        }

        val inboxBadge = binding.activityHostTabLayout.getTabAt(ActivityTab.INBOX.ordinal)?.g()?.apply {
            R(androidx.core.content.a_2.c(f2(), RecipeSectionsProvider.badgeColor))
            S(Gravity.TOP or Gravity.END)
            T(-w0().getDimensionPixelSize(DimenResources.badgeOffset))
            X(w0().getDimensionPixelSize(DimenResources.badgeOffset))
            a0(false)
        }

        lifecycleScope.launch {
            viewModel.inboxBadgeVisibility()
                .flowWithLifecycle(H0().a(), Lifecycle.State.STARTED)
                .collect { isNewItemAvailable ->
                    inboxBadge?.a0(isNewItemAvailable)
                }
        }
    }


    override fun A1(view: View, savedInstanceState: Bundle?) {
        super.A1(view, savedInstanceState)
        binding.activityHostToolbar.let {
            setUpToolbar(this) { binding.activityHostToolbar }
            it.applyInsets()
        }

        with(binding.activityHostViewPager) {
            offscreenPageLimit = 1
            adapter = ActivityHostPagerAdapter(this@ActivityHostFragment, args.loggingContext, tabs)
            // Set after the adapter because ViewPager2 ignores setCurrentItem when it has no
            // items. Passing false jumps straight to the restored tab with no scroll animation.
            setCurrentItem(viewModel.selectedTab().value.ordinal, false)
        }
        TabLayoutMediator(binding.activityHostTabLayout, binding.activityHostViewPager) { tab, tabPosition ->
            tab.t(C0(tabs[tabPosition].titleResId))
        }.a()

        // Must follow the mediator setup, since the badges are looked up on tabs that already
        // exist.
        setUpTabBadges()

    }

    override fun r1() {
        super.r1()
        // Paired with the removal in w1; registering twice would send each selection event twice.
        binding.activityHostViewPager.n(pageChangeCallback)
    }

    override fun w1() {
        super.w1()
        binding.activityHostViewPager.g(pageChangeCallback)
    }

    private val args: ActivityHostArgs by argsDelegate
    private val viewModel: ActivityHostViewModel by viewModelDelegate
    private val binding: FragmentActivityHostBinding by bindingDelegate
}
