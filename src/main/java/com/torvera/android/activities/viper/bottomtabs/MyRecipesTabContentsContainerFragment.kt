/*
 * Hosts a bottom tab whose root fragment comes from the injected factory. Incoming URIs and state
 * clearing are passed to the child fragment shown at the time of the call.
 */
package com.torvera.android.activities.viper.bottomtabs

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyRecipesTabContentsContainerFragment : Hilt_MyRecipesTabContentsContainerFragment() {

    /**
     * Set by Hilt injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    companion object {
        fun newInstance(): MyRecipesTabContentsContainerFragment {
            return MyRecipesTabContentsContainerFragment()
        }
    }

    override fun createRootFragment(): Fragment = bottomTabRootFragmentFactory.createMyRecipesTabFragment()

    override fun processUri(uri: Uri) {
        val currentFragment = childFragmentManager.getCurrentFragment()
        // Only a current child implementing InitialTabContents receives the URI; otherwise it is
        // dropped.
        if (currentFragment != null && currentFragment is TabContentsContainerContract.InitialTabContents) {
            currentFragment.processUri(uri)
        }
    }

    override fun clearState() {
        val currentFragment = childFragmentManager.getCurrentFragment()
        // Uses the same guard as processUri, so with no child or another kind of child nothing is
        // cleared.
        if (currentFragment != null && currentFragment is TabContentsContainerContract.InitialTabContents) {
            currentFragment.clearState()
        }
    }
}
