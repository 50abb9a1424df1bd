/*
 * Dagger module that provides the container View from the injected Fragment.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
interface SearchResultContainerModule {

    companion object {
        /**
         * The cast throws ClassCastException if the bound Fragment is not a
         * SearchResultContainerFragment.
         */
        @Provides
        fun provideView(fragment: Fragment): SearchResultContainerContract.View = fragment as SearchResultContainerFragment
    }
}
