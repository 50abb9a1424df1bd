/*
 * Builds a new MediaStoreAlbumsDataSourceImpl from the injected Context each time get() is called,
 * and the raw Factory type makes get() return Object.
 */
package com.torvera.android.activities.datasource.albums;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MediaStoreAlbumsDataSourceImpl_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public MediaStoreAlbumsDataSourceImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new MediaStoreAlbumsDataSourceImpl(contextProvider.get());
    }
}
