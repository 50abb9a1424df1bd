/*
 * Hosts the feed as two ViewPager2 tabs, following and everyone, linked to a TabLayout.
 * onViewCreated builds the pager once, then rebuilds it on every emission of the account's user
 * flow for as long as the view lifecycle lasts. The starting tab depends on whether the cached
 * user has a kitchen. A page-change callback sends a page-view log with the matching feed type
 * whenever a tab is selected.
 */
package com.torvera.android.activities.fragments.feed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.consts.FeedConstants.FeedMode
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.feeder.feedtab.FeedTabFragmentStateAdapter
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentFeedTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class FeedTabFragment : Hilt_FeedTabFragment(R.layout.fragment_feed_tab) {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    private val binding: FragmentFeedTabBinding by viewBinding()

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Returns true; this fragment's page-view logs are sent from sendTabPv with a feed_type
     * property.
     */
    override fun shouldExcludePvLogForLifecycle(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupView()
        setupUi()

        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collect {
                setupView()
            }
        }
    }

    private fun setupActionBar() {
        setHasOptionsMenu(true)
        supportActionBar!!.setTitle(R.string.menu_title_feed)
    }

    private fun setupUi() {
        binding.errorView.hide()
        binding.progressContainerLayout.isVisible = false
        binding.containerLayout.isVisible = true
    }

    private fun sendTabPv(position: Int) {
        // Only positions 0 and 1 are logged; any other position sends nothing.
        when (position) {
            0 -> sendPvLog(
                JsonObject().apply {
                    addProperty("feed_type", FeedMode.MODE_FOLLOWING.id)
                }
            )
            1 -> sendPvLog(
                JsonObject().apply {
                    addProperty("feed_type", FeedMode.MODE_EVERYONE.id)
                }
            )
        }
    }

    fun setupView() {
        // Detaches the old mediator before the adapter is replaced, because setupView runs again
        // on each user emission.
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = FeedTabFragmentStateAdapter(this)
        if (torveraAccount.cachedUser.hasKitchen()) {
            setupPageChangeCallback()
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(0, false)
            }
        } else {
            // Unlike the branch above, registration here waits for the posted block and runs right
            // before the jump to item 1.
            binding.viewPager.post {
                setupPageChangeCallback()
                binding.viewPager.setCurrentItem(1, false)
            }
        }

        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.feed_tab_following)
                1 -> tab.setText(R.string.feed_tab_others)
            }
        }.also { it.attach() }
    }

    private fun setupPageChangeCallback() {
        // Unregisters the previous callback, so repeated setupView calls leave only one registered
        // and each tab selection is logged once.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sendTabPv(position)
            }
        }.also { pageChangeCallback = it })
    }

    companion object {
        fun newInstance(): FeedTabFragment {
            return FeedTabFragment()
        }
    }

    /**
     * Posts a smooth move to position 1, the tab labelled feed_tab_others; posting makes it run on
     * a later pass of the UI thread.
     */
    fun showAllTab() {
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(1)
        }
    }
}
