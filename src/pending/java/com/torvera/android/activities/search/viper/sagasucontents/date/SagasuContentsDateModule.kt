/*
 * Dagger module that supplies the contract View by casting the injected Fragment, which must be a
 * SagasuContentsDateFragment or the cast throws.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
interface SagasuContentsDateModule {
    @Module
    companion object {
        @Provides
        fun provideView(fragment: Fragment): SagasuContentsDateContract.View =
            fragment as SagasuContentsDateFragment
    }
}
