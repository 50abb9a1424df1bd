/*
 * Passes the fragment to AlbumDetailModule.Companion.provideView and returns its contract view,
 * failing through Dagger's Preconditions if that returns null.
 */
package com.torvera.android.activities.album.viper.albumdetail;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class AlbumDetailModule_Companion_ProvideViewFactory {
  public static AlbumDetailContract.View provideView(Fragment fragment) {
    AlbumDetailContract.View view = AlbumDetailModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
