/*
 * Dagger module that supplies the side menu's View contract by casting the injected Fragment to
 * SideMenuFragment. Any other fragment type fails with a ClassCastException when the View is
 * provided.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
interface SideMenuModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): SideMenuContract.View {
            return fragment as SideMenuFragment
        }
    }
}
