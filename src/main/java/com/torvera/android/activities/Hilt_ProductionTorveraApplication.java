/*
 * Builds the app-wide Dagger component through an ApplicationComponentManager whose supplier
 * passes this application into an ApplicationContextModule, then injects the application from that
 * component. generatedComponent delegates to the manager. onCreate calls hiltInternalInject, which
 * casts the component to ProductionTorveraApplication_GeneratedInjector to fill this object's
 * fields, before running the superclass onCreate.
 */
package com.torvera.android.activities;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProductionTorveraApplication extends TorveraApplication implements
    GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerProductionTorveraApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_ProductionTorveraApplication.this))
            .build();
      }
    });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The flag is set before injecting, so later calls do nothing, and a failed injection is not
   * retried; the cast to ProductionTorveraApplication fails unless this object is that subclass.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ProductionTorveraApplication_GeneratedInjector) generatedComponent()).injectProductionTorveraApplication((ProductionTorveraApplication) this);
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so TorveraApplication.onCreate already sees its fields
    // set.
    hiltInternalInject();
    super.onCreate();
  }
}
