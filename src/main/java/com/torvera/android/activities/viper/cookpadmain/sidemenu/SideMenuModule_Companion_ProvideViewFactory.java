/*
 * Static provider of the side menu's View that delegates to SideMenuModule.Companion; a null
 * result fails in the Dagger precondition check instead of being returned.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;


public final class SideMenuModule_Companion_ProvideViewFactory {
  /**
   * Returns the companion's view after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static SideMenuContract.View provideView(Fragment fragment) {
    SideMenuContract.View view = SideMenuModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
