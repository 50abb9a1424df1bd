/*
 * Gives the chooser's ViewPager2 one fragment per tab, in the order of tabs. Each page is built
 * from the shared params and its own tab.
 */
package com.torvera.android.ui.views.media.chooser

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.entity.MediaChooserParams
import mediachooser.MediaChooserHostModeFragment
import mediachooserhost.MediaChooserTab

/** A page of the chooser for each tab. */
class MediaChooserPagerAdapter(
    fragment: Fragment,
    private val params: MediaChooserParams,
    private val tabs: Array<MediaChooserTab>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    /**
     * FragmentStateAdapter may call this again for a page it dropped, so a page is rebuilt from
     * params and tabs[position] alone. position runs from 0 to tabs.size minus one.
     */
    override fun createFragment(position: Int): Fragment = MediaChooserHostModeFragment.newInstance(params, tabs[position])
}
