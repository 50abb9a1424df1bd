/*
 * Opens the OrmaDatabase by passing a Context and AppSettings, both read from providers on each
 * get, to OrmaModule.Companion.provideOrmaDatabase, and rejects a null result. Unlike the
 * DataStoreModule factories, it takes no Optional input.
 */
package com.torvera.android.activities.di;

import android.content.Context;

import com.torvera.android.activities.datastore.OrmaDatabase;
import com.torvera.android.activities.infra.AppSettings;

import java.util.Objects;

import javax.inject.Provider;

public final class OrmaModule_Companion_ProvideOrmaDatabaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public OrmaModule_Companion_ProvideOrmaDatabaseFactory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public OrmaDatabase get() {
    // Context is resolved before AppSettings on every call, and this class caches no database
    // itself.
    return provideOrmaDatabase(contextProvider.get(), appSettingsProvider.get());
  }

  public static OrmaDatabase provideOrmaDatabase(Context context, AppSettings appSettings) {
    OrmaDatabase database = OrmaModule.Companion.provideOrmaDatabase(context, appSettings);
    // Throws a NullPointerException with this message if the companion returns null.
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
