/*
 * Hilt module for the fragment component that supplies the details View contract by casting the
 * fragment, which throws if it is another type.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface TsukurepoDetailModule {
    companion object {

        @Provides
        fun provideView(
            fragment: Fragment
        ) : TsukurepoDetailsContract.View = fragment as TsukurepoDetailsFragment

    }
}
