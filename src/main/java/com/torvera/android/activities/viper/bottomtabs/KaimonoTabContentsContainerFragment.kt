/*
 * Hosts the Kaimono bottom tab: its root fragment comes from the injected
 * BottomTabRootFragmentFactory, and clearState is passed on to whichever child fragment is
 * current.
 */
package com.torvera.android.activities.viper.bottomtabs

import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract.InitialTabContents

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KaimonoTabContentsContainerFragment : Hilt_KaimonoTabContentsContainerFragment() {

    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    override fun createRootFragment() = bottomTabRootFragmentFactory.createKaimonoTopFragment()

    /**
     * The reset reaches the child only when it implements InitialTabContents; any other current
     * fragment, or none at all, is left untouched.
     */
    override fun clearState() {
        val currentFragment = childFragmentManager.getCurrentFragment()

        if (currentFragment is InitialTabContents) {
            currentFragment.clearState()
        }
    }

    companion object {
        fun newInstance() = KaimonoTabContentsContainerFragment()
    }
}
