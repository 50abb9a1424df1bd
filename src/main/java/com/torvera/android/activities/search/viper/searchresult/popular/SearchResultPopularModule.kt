/*
 * Hilt module for the fragment component that supplies the popular search result view.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface SearchResultPopularModule {

    companion object {
        @FragmentScoped
        @Provides
        fun provideView(fragment: Fragment): SearchResultPopularContract.View {
            // The cast throws ClassCastException if the host fragment is not a
            // SearchResultPopularFragment.
            return fragment as SearchResultPopularFragment
        }
    }
}
