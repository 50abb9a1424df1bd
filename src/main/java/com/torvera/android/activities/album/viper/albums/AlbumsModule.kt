/*
 * Supplies the view contract by casting the fragment; any other fragment type throws
 * ClassCastException.
 */
package com.torvera.android.activities.album.viper.albums

import androidx.fragment.app.Fragment

interface AlbumsModule {

    companion object {
        fun provideView(
            fragment: Fragment
        ): AlbumsContract.View {
            return fragment as AlbumsFragment
        }
    }
}
