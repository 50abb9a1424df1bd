/*
 * Declares the single method that injects dependencies into an AlbumsFragment.
 */
package com.torvera.android.activities.album.viper.albums;

public interface AlbumsFragment_GeneratedInjector {
  void injectAlbumsFragment(AlbumsFragment albumsFragment);
}
