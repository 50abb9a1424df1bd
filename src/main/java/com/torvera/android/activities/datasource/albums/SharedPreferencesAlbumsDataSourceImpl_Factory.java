/*
 * Supplies a new SharedPreferencesAlbumsDataSourceImpl per get() call, handing it whatever Context
 * the injected provider returns at that moment, and types the result as Object.
 */
package com.torvera.android.activities.datasource.albums;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesAlbumsDataSourceImpl_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferencesAlbumsDataSourceImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SharedPreferencesAlbumsDataSourceImpl(contextProvider.get());
    }
}
