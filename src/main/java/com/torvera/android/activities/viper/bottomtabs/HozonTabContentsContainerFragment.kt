/*
 * Container fragment for one bottom tab. It gets its root screen from the injected
 * BottomTabRootFragmentFactory's Hozon builder and passes state clearing down to whichever child
 * fragment is current.
 */
package com.torvera.android.activities.viper.bottomtabs

import androidx.fragment.app.Fragment
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HozonTabContentsContainerFragment : Hilt_HozonTabContentsContainerFragment() {

    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    companion object {

        fun newInstance(): HozonTabContentsContainerFragment {
            return HozonTabContentsContainerFragment()
        }
    }

    override fun createRootFragment(): Fragment = bottomTabRootFragmentFactory.createHozonFragment()

    override fun clearState() {
        // Nothing happens when there is no current child or when that child does not implement
        // InitialTabContents.
        childFragmentManager.getCurrentFragment()?.let { (it as? TabContentsContainerContract.InitialTabContents)?.clearState() }
    }
}
