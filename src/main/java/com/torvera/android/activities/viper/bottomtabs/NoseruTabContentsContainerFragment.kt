/*
 * Container fragment for another bottom tab. It builds its root screen with the factory's Noseru
 * top builder and relays both state clearing and incoming URIs to the current child fragment.
 */
package com.torvera.android.activities.viper.bottomtabs

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoseruTabContentsContainerFragment : Hilt_NoseruTabContentsContainerFragment() {

    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    companion object {

        fun newInstance(): NoseruTabContentsContainerFragment {
            return NoseruTabContentsContainerFragment()
        }
    }

    override fun createRootFragment(): Fragment = bottomTabRootFragmentFactory.createNoseruTopFragment()

    override fun clearState() {
        childFragmentManager.getCurrentFragment()?.let { (it as? TabContentsContainerContract.InitialTabContents)?.clearState() }
    }

    override fun processUri(uri: Uri) {
        // The URI is dropped silently if no child is current or the current child is not an
        // InitialTabContents, so only a screen that implements that contract receives it.
        childFragmentManager.getCurrentFragment()?.let { (it as? TabContentsContainerContract.InitialTabContents)?.processUri(uri) }
    }
}
