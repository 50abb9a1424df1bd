/*
 * Hosts the idea tab of the bottom navigation: the TabContentsContainerFragment base supplies the
 * container behaviour, while this subclass takes its root fragment from an injected factory and
 * passes state clearing on to the child that is currently shown.
 */
package com.torvera.android.activities.viper.bottomtabs

import android.content.Context
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.ui.screens.base.TabContentsContainerFragment
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract.InitialTabContents
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class IdeaTabContentsContainerFragment : TabContentsContainerFragment() {

    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit factory is already set when the
        // base lifecycle code goes on.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createRootFragment(): Fragment {
        return bottomTabRootFragmentFactory.createIdeaTopFragment()
    }

    /**
     * The safe cast skips the call when there is no current child or when it does not implement
     * InitialTabContents.
     */
    override fun clearState() {
        (childFragmentManager.getCurrentFragment() as? InitialTabContents)?.clearState()
    }
}
