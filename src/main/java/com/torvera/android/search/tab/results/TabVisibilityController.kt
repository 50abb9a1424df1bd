package com.torvera.android.search.tab.results

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Shows and hides the results host's tabs and their divider (its footer) as the pages scroll and are selected. */
class TabVisibilityController(private val tabLayout: TabLayout, private val divider: View) {
    private val visible = MutableStateFlow(tabLayout.isVisible)

    fun visibleFlow(): Flow<Boolean> = visible

    fun setFooterVisible(isVisible: Boolean) {
        tabLayout.isVisible = isVisible
        divider.isVisible = isVisible
        visible.value = isVisible
    }

    fun hideFooter() = setFooterVisible(false)

    /** A page that is selected shows the tabs, so that the user can go back to the other one. */
    fun onPageSelected(position: Int) = setFooterVisible(true)

    /** Stops a running show or hide of the tabs as the host pauses. */
    fun release() {
        tabLayout.clearAnimation()
        divider.clearAnimation()
    }
}
