/*
 * Declares the single method that injects dependencies into an AlbumDetailFragment.
 */
package com.torvera.android.activities.album.viper.albumdetail;

public interface AlbumDetailFragment_GeneratedInjector {
  void injectAlbumDetailFragment(AlbumDetailFragment albumDetailFragment);
}
