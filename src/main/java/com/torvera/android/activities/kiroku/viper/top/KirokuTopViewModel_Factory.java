/*
 * Supplies a new KirokuTopViewModel on each get() call. The factory needs no inputs, so a single
 * shared factory instance lives in InstanceHolder.
 */
package com.torvera.android.activities.kiroku.viper.top;

import dagger.internal.Factory;

public final class KirokuTopViewModel_Factory implements Factory<KirokuTopViewModel> {
  @Override
  public KirokuTopViewModel get() {
    return new KirokuTopViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is accessed, following Java class-initialization
     * rules.
     */
    public static final KirokuTopViewModel_Factory INSTANCE = new KirokuTopViewModel_Factory();
  }
}
