/*
 * Binds the contract View by casting the injected Fragment; any other Fragment type throws
 * ClassCastException when this is provided.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
interface SearchResultPsRecommendationModule {

    companion object {
        @Provides
        fun provideView(fragment: Fragment): SearchResultPsRecommendationContract.View =
            fragment as SearchResultPsRecommendationFragment
    }
}
