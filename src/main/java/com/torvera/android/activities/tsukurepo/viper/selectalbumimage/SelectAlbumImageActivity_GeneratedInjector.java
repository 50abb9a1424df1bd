/*
 * Hilt_SelectAlbumImageActivity casts its generated component to this to inject itself.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage;

public interface SelectAlbumImageActivity_GeneratedInjector {
  void injectSelectAlbumImageActivity(SelectAlbumImageActivity selectAlbumImageActivity);
}
