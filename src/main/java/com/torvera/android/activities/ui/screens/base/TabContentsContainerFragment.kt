/*
 * Base fragment for a tab that keeps its own child stack: on first creation it puts the subclass's
 * root fragment into the default navigation container and passes the class name in that fragment's
 * arguments. Menu visibility is forwarded to the child in content_frame, and lifecycle page-view
 * logging is excluded.
 */
package com.torvera.android.activities.ui.screens.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract

abstract class TabContentsContainerFragment : TorveraBaseFragment(), TabContentsContainerContract.TabContentsContainer {

    fun FragmentManager.getCurrentFragment(): Fragment? {
        return findFragmentById(NavigationController.DEFAULT_CONTAINER_ID)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Only on a fresh start; after recreation the child fragment manager restores its own
        // fragments, and replacing again would build a second root.
        if (bundle == null) {
            // For example, a class named HomeTabFragment yields HomeTab; it is null only for
            // anonymous classes.
            val clsName = this::class.simpleName?.removeSuffix("Fragment")
            childFragmentManager.beginTransaction()
                .replace(
                    NavigationController.DEFAULT_CONTAINER_ID,
                    createRootFragment().apply {
                        // Arguments are created if absent, so the class name can be added without
                        // dropping any that the subclass already set.
                        if (arguments == null) {
                            arguments = Bundle()
                        }
                        clsName?.let {
                            arguments?.apply {
                                putString("navigation_controller_primary_navigation_fragment_name", it)
                            }
                        }
                    },
                    tag
                )
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commitAllowingStateLoss()
        }
    }

    open fun processUri(uri: Uri) =
        Unit

    abstract fun createRootFragment(): Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tab_contents_container, container, false)
    }

    override fun setHasOptionsMenu(hasMenu: Boolean) {
        super.setHasOptionsMenu(hasMenu)
        childFragmentManager.findFragmentById(R.id.content_frame)?.setHasOptionsMenu(hasMenu)
    }

    override fun shouldExcludePvLogForLifecycle(): Boolean {
        return true
    }
}
