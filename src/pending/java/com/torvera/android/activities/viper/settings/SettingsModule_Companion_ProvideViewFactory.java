package com.torvera.android.activities.viper.settings;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class SettingsModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * Passes the module's view through h0_2.f before handing it back.
   */
  public static SettingsContract.View provideView(Fragment fragment) {
    SettingsContract.View view = SettingsModule.Companion.provideView(fragment);
    h0_2.f(view);
    return view;
  }
}
