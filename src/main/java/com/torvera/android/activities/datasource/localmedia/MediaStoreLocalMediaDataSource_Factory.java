/*
 * Dagger factory that creates a MediaStoreLocalMediaDataSource from an injected Context.
 */
package com.torvera.android.activities.datasource.localmedia;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MediaStoreLocalMediaDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public MediaStoreLocalMediaDataSource_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // Builds a new data source on every get(), each from the Context the provider returns at
        // that moment.
        return new MediaStoreLocalMediaDataSource(this.contextProvider.get());
    }
}
