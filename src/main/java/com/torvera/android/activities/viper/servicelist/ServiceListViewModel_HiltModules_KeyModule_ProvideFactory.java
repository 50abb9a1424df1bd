/*
 * Dagger factory that supplies the servicelist key module's boolean; get() boxes whatever the
 * static provide() forwards from that module.
 */
package com.torvera.android.activities.viper.servicelist;

import dagger.internal.Factory;

public final class ServiceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ServiceListViewModel_HiltModules.KeyModule.provide();
  }
}
