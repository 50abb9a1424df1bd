/*
 * Returns a newly built ClipTrayViewModel on every get call, and its nested holder keeps one
 * shared factory instance for callers to reuse.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray;

import dagger.internal.Factory;

public final class ClipTrayViewModel_Factory implements Factory {
  @Override
  public Object get() {
    return new ClipTrayViewModel();
  }

  public static final class InstanceHolder {
    public static final ClipTrayViewModel_Factory INSTANCE = new ClipTrayViewModel_Factory();
  }
}
