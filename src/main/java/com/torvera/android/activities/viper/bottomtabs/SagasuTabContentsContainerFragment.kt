/*
 * Hosts a bottom tab rooted at the factory's Sagasu top fragment and overrides only state
 * clearing, which it passes to the current child.
 */
package com.torvera.android.activities.viper.bottomtabs

import androidx.fragment.app.Fragment
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SagasuTabContentsContainerFragment : Hilt_SagasuTabContentsContainerFragment() {

    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    companion object {
        fun newInstance(): SagasuTabContentsContainerFragment {
            return SagasuTabContentsContainerFragment()
        }
    }

    override fun createRootFragment(): Fragment = bottomTabRootFragmentFactory.createSagasuTopFragment()

    override fun clearState() {
        val currentFragment = childFragmentManager.getCurrentFragment()
        // Clearing reaches only a current child implementing InitialTabContents; any other child,
        // or none, leaves its state untouched.
        if (currentFragment != null && currentFragment is TabContentsContainerContract.InitialTabContents) {
            currentFragment.clearState()
        }
    }
}
