package com.torvera.android.activities.datasource.appinfo;

import android.content.Context;

import javax.inject.Provider;

import p1.b.b;

public final class SharedPreferenceAppInfoDataSource_Factory implements b {
    public final Provider<Context> contextProvider;

    public SharedPreferenceAppInfoDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached; every call creates a new data source from the provided Context.
        return new SharedPreferenceAppInfoDataSource(contextProvider.get());
    }
}
