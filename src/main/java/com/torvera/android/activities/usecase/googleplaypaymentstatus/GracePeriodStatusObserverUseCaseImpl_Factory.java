/*
 * Supplies grace-period status observers that need no dependencies. Each get call builds a new
 * instance, and the nested holder keeps one shared factory.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus;

import dagger.internal.Factory;

public final class GracePeriodStatusObserverUseCaseImpl_Factory implements Factory {
  @Override
  public Object get() {
    return new GracePeriodStatusObserverUseCaseImpl();
  }

  public static final class InstanceHolder {
    /**
     * Java creates this instance when InstanceHolder is first used, not when the outer factory
     * class loads.
     */
    public static final GracePeriodStatusObserverUseCaseImpl_Factory INSTANCE = new GracePeriodStatusObserverUseCaseImpl_Factory();
  }
}
