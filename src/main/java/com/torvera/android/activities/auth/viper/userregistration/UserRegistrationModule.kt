/*
 * Binds UserRegistrationWebViewContract.View in the fragment component to the hosting fragment
 * itself, so anything in that component that needs the view gets UserRegistrationWebViewFragment.
 */
package com.torvera.android.activities.auth.viper.userregistration

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface UserRegistrationModule {
    companion object {
        /**
         * The cast throws unless the component's fragment is a UserRegistrationWebViewFragment.
         */
        @Provides
        fun provideView(fragment: Fragment): UserRegistrationWebViewContract.View =
            fragment as UserRegistrationWebViewFragment
    }
}
