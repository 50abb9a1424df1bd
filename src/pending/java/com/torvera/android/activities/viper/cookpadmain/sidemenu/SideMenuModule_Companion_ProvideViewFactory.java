package com.torvera.android.activities.viper.cookpadmain.sidemenu;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class SideMenuModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * Returns the companion's view after passing it through h0_2.f.
   */
  public static SideMenuContract.View provideView(Fragment fragment) {
    SideMenuContract.View view = SideMenuModule.Companion.provideView(fragment);
    h0_2.f(view);
    return view;
  }
}
