/*
 * Returns a newly built SideMenuViewModel on every get call, and its nested holder keeps one
 * shared factory instance for callers to reuse.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu;

import dagger.internal.Factory;

public final class SideMenuViewModel_Factory implements Factory {
  @Override
  public Object get() {
    return new SideMenuViewModel();
  }

  public static final class InstanceHolder {
    public static final SideMenuViewModel_Factory INSTANCE = new SideMenuViewModel_Factory();
  }
}
