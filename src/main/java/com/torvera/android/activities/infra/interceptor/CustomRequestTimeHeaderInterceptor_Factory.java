/*
 * Builds a CustomRequestTimeHeaderInterceptor for the dagger Factory contract. It keeps one
 * Provider for each constructor argument and resolves them only when get() runs.
 */
package com.torvera.android.activities.infra.interceptor;

import com.torvera.android.activities.datasource.customrequesttime.CustomRequestTimeDataSource;
import com.torvera.android.activities.infra.AppSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class CustomRequestTimeHeaderInterceptor_Factory implements Factory<CustomRequestTimeHeaderInterceptor> {
  public final Provider<CustomRequestTimeDataSource> customRequestTimeDataSourceProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public CustomRequestTimeHeaderInterceptor_Factory(
      Provider<CustomRequestTimeDataSource> customRequestTimeDataSourceProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.customRequestTimeDataSourceProvider = customRequestTimeDataSourceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CustomRequestTimeHeaderInterceptor get() {
    // Each call asks both providers again. Whether interceptors share a data source or settings
    // object therefore depends on how those providers are bound. The arguments go in data source,
    // then settings order.
    return new CustomRequestTimeHeaderInterceptor(customRequestTimeDataSourceProvider.get(), appSettingsProvider.get());
  }
}
