/*
 * Declares the single method that injects dependencies into an AlbumMemoFragment.
 */
package com.torvera.android.activities.album.viper.albummemo;

public interface AlbumMemoFragment_GeneratedInjector {
  void injectAlbumMemoFragment(AlbumMemoFragment albumMemoFragment);
}
