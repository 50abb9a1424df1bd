package com.torvera.android.activities.viper.bottomtabs

import android.content.Context
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactory
import com.torvera.android.activities.navigation.widget.TabContentsContainerFragment
import com.torvera.android.activities.ui.app.TabContentsContainerContract.InitialTabContents
import javax.inject.Inject
import n1.a0.a
import o1.j.e.g1.p.j

class IdeaTabContentsContainerFragment : TabContentsContainerFragment() {

    @Inject
    lateinit var bottomTabRootFragmentFactory: BottomTabRootFragmentFactory

    override fun onAttach(context: Context) {
        // Kept ahead of super.onAttach, so this step always runs before the base class attach
        // logic.
        j.o0(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createRootFragment(): Fragment {
        // Reading the lateinit factory before it has been injected throws
        // UninitializedPropertyAccessException.
        return bottomTabRootFragmentFactory.createIdeaTopFragment()
    }

    /**
     * Clears only when the current child fragment implements InitialTabContents; any other child
     * is left untouched.
     */
    override fun clearState() {
        (a.getCurrentFragment(childFragmentManager) as? InitialTabContents)?.clearState()
    }
}
