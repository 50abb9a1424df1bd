/*
 * Provides the list's View by casting the fragment, which throws ClassCastException for any other
 * fragment type.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.fragment.app.Fragment

internal interface RepertoireListModule {
    companion object {
        fun provideView(fragment: Fragment): RepertoireListContract.View {
            return fragment as RepertoireListFragment
        }
    }
}
