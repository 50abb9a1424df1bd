/*
 * Static setters write SelectAlbumImageActivity's presenter and TofuImage.Factory fields directly;
 * neither checks for null, so whatever is passed is stored, and a repeat call overwrites the
 * earlier value.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage;

import com.torvera.android.activities.network.tofu.TofuImage;

public final class SelectAlbumImageActivity_MembersInjector {
  public static void injectPresenter(SelectAlbumImageActivity instance,
      SelectAlbumImageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTofuImageFactory(SelectAlbumImageActivity instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }
}
