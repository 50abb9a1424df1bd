/*
 * Supplies the screen's View by casting the fragment, which throws for any other fragment type.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.fragment.app.Fragment

interface SearchResultDateModule {
    companion object {
        fun provideView(fragment: Fragment): SearchResultDateContract.View = fragment as SearchResultDateFragment
    }
}
