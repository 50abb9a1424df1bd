package com.torvera.android.activities.tsukurepo.viper.selectalbumimage;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class SelectAlbumImageModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * Delegates to the module's companion, and every view passes through h0_2.f before returning.
   */
  public static SelectAlbumImageContract$View provideView(Activity activity) {
    SelectAlbumImageContract$View view = SelectAlbumImageModule.Companion.provideView(activity);
    h0_2.f(view);
    return view;
  }
}
