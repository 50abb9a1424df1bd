package com.torvera.android.activities.di;

import com.torvera.android.activities.infra.AppVersion;

import i2.h0_2;

import xi.c_2;

public final class ProductionAppModule_ProvideAppVersionFactory implements c_2 {
  /**
   * Takes no inputs. The version comes from ProductionAppModule.INSTANCE alone.
   */
  public static AppVersion provideAppVersion() {
    AppVersion version = ProductionAppModule.INSTANCE.provideAppVersion();
    h0_2.f(version);
    return version;
  }
}
