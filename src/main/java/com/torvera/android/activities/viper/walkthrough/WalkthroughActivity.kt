/*
 * Shows a three-page swipeable walkthrough. The activity binds a ViewPager to a static pager
 * adapter, links the page indicator to it, and swaps the Next and Start buttons depending on
 * whether the last page is selected. Next moves the pager forward one page. Start asks the
 * injected presenter to close the screen, and the presenter passes that request to the routing.
 * The adapter must be assigned before renderWalkthrough runs, because the page listener reads its
 * count.
 */
package com.torvera.android.activities.viper.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityWalkthroughBinding
import com.torvera.android.activities.ui.components.tools.EspressoChecker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalkthroughActivity : Hilt_WalkthroughActivity() {

    private lateinit var binding: ActivityWalkthroughBinding

    @Inject
    lateinit var presenter: WalkthroughContract.Presenter

    /**
     * Set in onCreate before renderWalkthrough, because the page listener and the pager both read
     * it.
     */
    lateinit var adapter: PagerAdapter

    private fun renderWalkthrough() {
        binding.viewPager.adapter = adapter

        binding.indicator.apply {
            setupWithViewPager(binding.viewPager)
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The listener only fires when the selection changes, so the buttons shown on the
            // first page come from the layout. With a count of 3, position 2 shows Start and hides
            // Next, and positions 0 and 1 do the reverse.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == adapter.count - 1) {
                    binding.buttonNext.visibility = View.INVISIBLE
                    binding.buttonStart.visibility = View.VISIBLE
                } else {
                    binding.buttonStart.visibility = View.INVISIBLE
                    binding.buttonNext.visibility = View.VISIBLE
                }
            }
        })

        binding.buttonNext.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            // Next is invisible on the last page, so in normal use this step stays within the
            // three pages.
            binding.viewPager.currentItem = currentItem + 1
        }

        binding.buttonStart.setOnClickListener {
            presenter.onCloseRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Finish the Activity if it's running under test.
        if (EspressoChecker.isRunningTest) {
            finish()
        }
        super.onCreate(savedInstanceState)

        binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = NewInstallationWalkthroughAdapter
        renderWalkthrough()
    }

    /**
     * A stateless singleton shared by every instance of this activity; each page view is created
     * from the container's own context.
     */
    object NewInstallationWalkthroughAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun getCount() = 3

        /**
         * Each page is inflated without attaching it and then added by hand. The returned view is
         * also the page key, which is why isViewFromObject compares by identity and destroyItem
         * can remove the same view. Any position other than 0 to 2 throws.
         */
        override fun instantiateItem(group: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(group.context)
            val view = when (position) {
                0 -> inflater.inflate(R.layout.view_walkthrough_install_image1, group, false)
                1 -> inflater.inflate(R.layout.view_walkthrough_image2, group, false)
                2 -> inflater.inflate(R.layout.view_walkthrough_image3, group, false)
                else -> throw IllegalStateException("invalid page; should not come here")
            }
            group.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as? View)
        }
    }
}
