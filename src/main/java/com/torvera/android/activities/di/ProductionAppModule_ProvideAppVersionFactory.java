/*
 * Takes the AppVersion from ProductionAppModule.INSTANCE, which needs no inputs, and fails fast
 * through Preconditions.checkNotNullFromProvides if it is null.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.infra.AppVersion;

import dagger.internal.Preconditions;



public final class ProductionAppModule_ProvideAppVersionFactory {
  public static AppVersion provideAppVersion() {
    AppVersion version = ProductionAppModule.INSTANCE.provideAppVersion();
    Preconditions.checkNotNullFromProvides(version);
    return version;
  }
}
