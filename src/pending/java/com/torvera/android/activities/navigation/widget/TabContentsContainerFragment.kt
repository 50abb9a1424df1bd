/*
 * Holds one tab's fragments in its child FragmentManager. On first creation it places the
 * subclass's root fragment into the navigation container; on recreation it relies on the state the
 * manager restores. It inflates a fixed container layout, passes options-menu state on to the
 * child in content_frame, and leaves URI handling to subclasses.
 */
package com.torvera.android.activities.navigation.widget

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.R
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.ui.app.TabContentsContainerContract.TabContentsContainer

abstract class TabContentsContainerFragment : TorveraBaseFragment(), TabContentsContainer {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the child manager restores its own fragments, so adding the root again
        // would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(
                    NavigationController.DEFAULT_CONTAINER_ID,
                    createRootFragment(),
                    tag,
                )
                setTransition(FragmentTransaction.TRANSIT_NONE)
            }
        }
    }

    override fun setHasOptionsMenu(hasMenu: Boolean) {
        super.setHasOptionsMenu(hasMenu)
        // The child is looked up by content_frame, not by the container id used in onCreate; if no
        // child is found there, only this fragment's flag changes.
        childFragmentManager.findFragmentById(R.id.content_frame)?.setHasOptionsMenu(hasMenu)
    }

    abstract fun createRootFragment(): Fragment

    override fun shouldExcludePvLogForLifecycle(): Boolean = true

    /**
     * Usable on any FragmentManager from subclasses; it returns whatever fragment currently sits
     * in the default container, or null if that container is empty.
     */
    fun FragmentManager.getCurrentFragment(): Fragment? {
        return findFragmentById(NavigationController.DEFAULT_CONTAINER_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tab_contents_container, container, false)
    }

    /**
     * Does nothing here; subclasses override it to react to a URI.
     */
    open fun processUri(uri: Uri) {
        // noop
    }
}
