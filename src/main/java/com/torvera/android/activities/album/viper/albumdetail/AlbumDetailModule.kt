/*
 * Supplies the contract View by casting the injected Fragment to AlbumDetailFragment; any other
 * fragment type fails the cast.
 */
package com.torvera.android.activities.album.viper.albumdetail

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
interface AlbumDetailModule {

    companion object {
        @Provides
        fun provideView(fragment: Fragment): AlbumDetailContract.View {
            return fragment as AlbumDetailFragment
        }
    }
}
