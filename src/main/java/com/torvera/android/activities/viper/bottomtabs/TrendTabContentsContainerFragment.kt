/*
 * Hosts the Trend bottom tab: its root comes from the injected factory, and both clearState and
 * processUri are passed on to the current child fragment.
 */
package com.torvera.android.activities.viper.bottomtabs

import android.net.Uri

import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract.InitialTabContents

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TrendTabContentsContainerFragment : Hilt_TrendTabContentsContainerFragment() {

    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    override fun createRootFragment() = bottomTabRootFragmentFactory.createTrendTopFragment()

    /**
     * The as? cast gives null when there is no current child or it is not InitialTabContents, so
     * clearState and processUri below then do nothing, and a uri is dropped.
     */
    private fun getTrendContentsContainerFragment() = childFragmentManager.getCurrentFragment() as? InitialTabContents

    override fun clearState() {
        getTrendContentsContainerFragment()?.clearState()
    }

    override fun processUri(uri: Uri) {
        getTrendContentsContainerFragment()?.processUri(uri)
    }

    companion object {
        fun newInstance() = TrendTabContentsContainerFragment()
    }
}
