/*
 * Builds app info use cases around an app info data source. The data source is taken from its
 * provider only when get is called, once per call.
 */
package com.torvera.android.activities.usecase.appinfo;

import com.torvera.android.activities.datasource.appinfo.AppInfoDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppInfoUseCaseImpl_Factory implements Factory {
  public final Provider<AppInfoDataSource> dataSourceProvider;

  public AppInfoUseCaseImpl_Factory(Provider<AppInfoDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    // No instance is cached here, so the provider alone decides whether repeated calls share a
    // data source.
    return new AppInfoUseCaseImpl(dataSourceProvider.get());
  }
}
