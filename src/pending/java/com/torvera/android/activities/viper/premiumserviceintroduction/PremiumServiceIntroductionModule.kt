/*
 * Hilt module for the fragment component that supplies the View contract by casting the
 * component's Fragment to PremiumServiceIntroductionFragment; any other fragment type throws
 * ClassCastException.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface PremiumServiceIntroductionModule {

    companion object {

        @Provides
        fun provideView(fragment: Fragment): PremiumServiceIntroductionContract.View {
            return fragment as PremiumServiceIntroductionFragment
        }
    }
}
