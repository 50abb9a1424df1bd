package com.torvera.android.activities.datasource.oshibori;

import com.torvera.android.activities.settings.ServerSettings;

import javax.inject.Provider;

import p1.b.b;

import u1.c0;

public final class S3OshiboriDataSource_Factory implements b {
    public final Provider<c0> okHttpClientProvider;
    public final Provider<ServerSettings> serverSettingsProvider;

    /**
     * The argument order is the HTTP client provider, then the server settings provider. The data
     * source receives them in that same order.
     */
    public S3OshiboriDataSource_Factory(Provider<c0> provider, Provider<ServerSettings> provider2) {
        this.okHttpClientProvider = provider;
        this.serverSettingsProvider = provider2;
    }

    @Override
    public Object get() {
        return new S3OshiboriDataSource(this.okHttpClientProvider.get(), this.serverSettingsProvider.get());
    }
}
