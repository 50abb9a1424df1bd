/*
 * Declares one no-argument factory method per bottom-tab root screen, each returning a Fragment
 * from the implementation.
 */
package com.torvera.android.activities.navigation.factory

import androidx.fragment.app.Fragment

interface BottomTabRootFragmentFactory {
    fun createTrendTopFragment(): Fragment
    fun createSagasuTopFragment(): Fragment
    fun createKirokuTopFragment(): Fragment
    fun createKaimonoTopFragment(): Fragment
    fun createIdeaTopFragment(): Fragment
}
