/*
 * Supplies the two pages of a ViewPager2 for one theme, both created with the theme id and name.
 * Position 0 is the food menu list and position 1 is the recommended recipe tab. Any other
 * position throws IllegalArgumentException.
 */
package com.torvera.android.activities.views.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.activities.fragments.FoodMenuListFragment
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment

class RecommendRecipeContainerStatePagerAdapter(
    fragment: Fragment,
    private val themeId: Int,
    private val themeName: String
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            // The !! throws NullPointerException if newInstance returns null.
            0 -> FoodMenuListFragment.newInstance(themeId, themeName)!!
            1 -> RecommendRecipeTabFragment.newInstance(themeId = themeId, themeName = themeName)
            else -> throw IllegalArgumentException("Unexpected position: $position")
        }
        return fragment
    }
}
