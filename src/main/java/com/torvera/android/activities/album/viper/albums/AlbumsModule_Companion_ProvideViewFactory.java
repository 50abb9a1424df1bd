/*
 * Passes the fragment to AlbumsModule.Companion.provideView and returns its contract view, failing
 * through Dagger's Preconditions if that returns null.
 */
package com.torvera.android.activities.album.viper.albums;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class AlbumsModule_Companion_ProvideViewFactory {
  public static AlbumsContract.View provideView(Fragment fragment) {
    AlbumsContract.View view = AlbumsModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
