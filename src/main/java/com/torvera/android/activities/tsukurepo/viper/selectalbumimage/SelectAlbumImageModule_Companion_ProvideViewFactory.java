package com.torvera.android.activities.tsukurepo.viper.selectalbumimage;

import android.app.Activity;

import dagger.internal.Preconditions;


public final class SelectAlbumImageModule_Companion_ProvideViewFactory {
  /**
   * Delegates to the module's companion, and every view passes through
   * Preconditions.checkNotNullFromProvides before returning.
   */
  public static SelectAlbumImageContract.View provideView(Activity activity) {
    SelectAlbumImageContract.View view = SelectAlbumImageModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
