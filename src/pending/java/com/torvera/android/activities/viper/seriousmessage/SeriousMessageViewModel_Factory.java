/*
 * Returns a newly built SeriousMessageViewModel on every get call, and its nested holder keeps one
 * shared factory instance.
 */
package com.torvera.android.activities.viper.seriousmessage;

import p1.b.b;

public final class SeriousMessageViewModel_Factory implements b {
  @Override
  public Object get() {
    return new SeriousMessageViewModel();
  }

  public static final class InstanceHolder {
    public static final SeriousMessageViewModel_Factory INSTANCE = new SeriousMessageViewModel_Factory();
  }
}
