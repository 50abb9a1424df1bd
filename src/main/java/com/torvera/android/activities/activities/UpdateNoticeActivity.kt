/*
 * Shows the update notices passed in the launch intent as pages of a ViewPager2, with a tab-strip
 * indicator and a bottom row of buttons that changes with the current page. onCreate inflates the
 * binding, restores the saved page index, builds the pager adapter from the parcelable list and
 * only then wires listeners, because the button logic reads the lateinit adapter. The current page
 * index goes into the saved state bundle under the same key onCreate reads back. Button clicks go
 * through companion functions that read the activity's binding, adapter and injected factories,
 * and the details and close actions both finish the activity.
 */
package com.torvera.android.activities.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.IntentCompat
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.activities.datastore.updatenotice.UpdateNotice
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityUpdateNoticeBinding
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.views.adapter.UpdateNoticePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateNoticeActivity : Hilt_UpdateNoticeActivity() {

    companion object {
        private const val PARAM_UPDATE_NOTICES = "update_notices"
        private const val STATE_VIEW_PAGER = "state_view_pager"

        /**
         * setupViewPager reads this extra through requireNotNull, so an intent built without it
         * makes onCreate throw.
         */
        fun createIntent(context: Context, updateNotices: ArrayList<UpdateNotice>): Intent {
            return Intent(context, UpdateNoticeActivity::class.java).apply {
                putParcelableArrayListExtra(PARAM_UPDATE_NOTICES, updateNotices)
            }
        }

        private fun onShowDetailsClick(activity: UpdateNoticeActivity, view: View) {
            val position = activity.binding.viewPager.currentItem
            activity.adapter.features[position].url?.let {
                when {
                    it.startsWith("http") -> {
                        val intent = activity.appDestinationFactory.createSimpleWebViewActivityIntent(activity, it)
                        activity.getNavigationController().navigate(intent)
                    }
                    it.startsWith("torvera://") -> {
                        val startIntent = activity.initialScreenIntentFactory.createInitialScreenIntentFromUri(activity, Uri.parse(it))
                        activity.startActivity(startIntent)
                    }
                }
            }
            activity.finish()
        }

        // Empty listener for onConfigureTab
        private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}

        /**
         * Only reachable when the next button is visible, which updateBottomButtonGroup allows
         * only when a later page exists.
         */
        private fun onNextNoticeClick(activity: UpdateNoticeActivity, view: View) {
            val nextPosition = activity.binding.viewPager.currentItem + 1
            activity.binding.viewPager.setCurrentItem(nextPosition)
        }

        private fun onCloseClick(activity: UpdateNoticeActivity, view: View) {
            activity.finish()
        }
    }

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var initialScreenIntentFactory: InitialScreenIntentFactory

    private lateinit var binding: ActivityUpdateNoticeBinding
    private lateinit var adapter: UpdateNoticePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        // Falls back to page 0 on a first launch or when the bundle lacks the key.
        val viewPagerPosition = savedInstanceState?.let {
            if (it.containsKey(STATE_VIEW_PAGER)) {
                it.getInt(STATE_VIEW_PAGER)
            } else {
                0
            }
        } ?: 0
        // Must precede updateBottomButtonGroup, which reads the adapter this call assigns.
        setupViewPager(viewPagerPosition)
        // The page callback is registered only afterwards, so the initial button state is set here
        // explicitly.
        updateBottomButtonGroup(binding.viewPager.currentItem)
        setupEventListener()
    }

    private fun setupActionBar() {
        val actionBar = supportActionBar ?: return
        actionBar.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.new_feature_notice_title)
        }
    }

    private fun setupEventListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateBottomButtonGroup(position)
            }
        })
        binding.showDetailsButton.setOnClickListener { onShowDetailsClick(this, it) }
        binding.nextNoticeButton.setOnClickListener { onNextNoticeClick(this, it) }
        binding.closeButton.setOnClickListener { onCloseClick(this, it) }
    }

    private fun setupViewPager(position: Int) {
        // From API 34 the typed IntentCompat overload is used, and the deprecated untyped one
        // below that; a missing extra throws IllegalArgumentException.
        val updateNotices = requireNotNull(
            intent
                .let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        IntentCompat.getParcelableArrayListExtra(it, PARAM_UPDATE_NOTICES, UpdateNotice::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableArrayListExtra<UpdateNotice>(PARAM_UPDATE_NOTICES)
                    }
                }
        )
        adapter = UpdateNoticePagerAdapter(
            updateNotices
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = position
        // Creates one tab per adapter item; the configure callback sets no text or icon, so the
        // tabs only mark position.
        TabLayoutMediator(binding.indicator, binding.viewPager) { tab, tabPosition ->
            onConfigureTab(tab, tabPosition)
        }.attach()
        // With a single notice the indicator is hidden, and INVISIBLE keeps its space in the
        // layout.
        if (updateNotices.size == 1) {
            binding.indicator.visibility = View.INVISIBLE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
    }

    /**
     * Hides all three buttons, then shows close on the last page and next on the others, plus
     * details when that notice has a URL; with 3 items, position 2 shows close and position 0
     * shows next.
     */
    private fun updateBottomButtonGroup(position: Int) {
        with(binding) {
            showDetailsButton.visibility = View.GONE
            nextNoticeButton.visibility = View.GONE
            closeButton.visibility = View.GONE
            if (adapter.itemCount == position + 1) {
                closeButton.visibility = View.VISIBLE
            } else {
                nextNoticeButton.visibility = View.VISIBLE
            }
            if (adapter.features[position].hasUrl) {
                showDetailsButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The up arrow finishes the activity and returns false instead of reporting the item as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saves the page index that onCreate reads back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_VIEW_PAGER, binding.viewPager.currentItem)
    }

}
