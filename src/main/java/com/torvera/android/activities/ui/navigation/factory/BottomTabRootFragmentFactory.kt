package com.torvera.android.activities.ui.navigation.factory

import androidx.fragment.app.Fragment

/**
 * Builds the root fragment of a bottom tab.
 */
interface BottomTabRootFragmentFactory {
    fun createMyRecipesTabFragment(): Fragment
    fun createSagasuTopFragment(): Fragment
    fun createHozonFragment(): Fragment
    fun createNoseruTopFragment(): Fragment
}
