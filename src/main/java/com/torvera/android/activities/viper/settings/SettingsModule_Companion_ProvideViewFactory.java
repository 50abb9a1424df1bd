package com.torvera.android.activities.viper.settings;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class SettingsModule_Companion_ProvideViewFactory {
  /**
   * Passes the module's view through Preconditions.checkNotNullFromProvides before handing it back.
   */
  public static SettingsContract.View provideView(Fragment fragment) {
    SettingsContract.View view = SettingsModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
