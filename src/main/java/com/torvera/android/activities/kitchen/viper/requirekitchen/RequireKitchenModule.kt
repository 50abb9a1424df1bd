/*
 * Supplies the contract's view from the fragment in scope, so the presenter gets that fragment
 * itself.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface RequireKitchenModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): RequireKitchenContract.View {
            // This throws ClassCastException if the fragment is not a RequireKitchenFragment.
            return fragment as RequireKitchenFragment
        }
    }
}
