/*
 * Creates the fragments for the two bottom-navigation tabs, which are hosted in the standard
 * tab-content container.
 */
package com.torvera.android.activities.viper.cookpadmain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torvera.android.activities.infra.PrimaryNavigationFragmentAdapter
import com.torvera.android.activities.viper.bottomtabs.MyRecipesTabContentsContainerFragment
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment

class TorveraMainPrimaryNavigationFragmentAdapter(manager: FragmentManager) :
    PrimaryNavigationFragmentAdapter(android.R.id.tabcontent, manager) {
    /**
     * The adapter position is compared with each tab's tabId, so positions must equal tab ids. Any
     * other value makes error throw IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            TorveraMainContract.BottomNavigationItem.SAGASU.tabId -> SagasuTabContentsContainerFragment.newInstance()
            TorveraMainContract.BottomNavigationItem.MY_RECIPES.tabId -> MyRecipesTabContentsContainerFragment.newInstance()
            else -> error("invalid position")
        }
}
