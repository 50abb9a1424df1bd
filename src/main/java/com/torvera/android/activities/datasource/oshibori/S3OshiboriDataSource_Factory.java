/*
 * Dagger factory for S3OshiboriDataSource, which needs both an OkHttpClient and ServerSettings
 * from injection.
 */
package com.torvera.android.activities.datasource.oshibori;

import com.torvera.android.activities.settings.ServerSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class S3OshiboriDataSource_Factory implements Factory {
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<ServerSettings> serverSettingsProvider;

    /**
     * The callers' argument order must match the fields: the HTTP client comes first and the
     * server settings second.
     */
    public S3OshiboriDataSource_Factory(Provider<OkHttpClient> provider, Provider<ServerSettings> provider2) {
        this.okHttpClientProvider = provider;
        this.serverSettingsProvider = provider2;
    }

    @Override
    public Object get() {
        // Resolves both providers on every call, producing a new data source each time.
        return new S3OshiboriDataSource(this.okHttpClientProvider.get(), this.serverSettingsProvider.get());
    }
}
