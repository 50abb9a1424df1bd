/*
 * Builds a new AlbumsDataStoreImpl on each get() call from three injected album sources: the
 * Pantry-backed, MediaStore-backed and SharedPreferences-backed ones. The class implements the raw
 * Factory type, so get() returns Object and callers must cast the result.
 */
package com.torvera.android.activities.datasource.albums;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlbumsDataStoreImpl_Factory implements Factory {
    public final Provider<PantryAlbumsDataSource> pantryAlbumsDataSourceProvider;
    public final Provider<MediaStoreAlbumsDataSource> mediaStoreAlbumsDataSourceProvider;
    public final Provider<SharedPreferencesAlbumsDataSource> sharedPreferencesAlbumsDataSourceProvider;

    public AlbumsDataStoreImpl_Factory(
            Provider<PantryAlbumsDataSource> pantryAlbumsDataSourceProvider,
            Provider<MediaStoreAlbumsDataSource> mediaStoreAlbumsDataSourceProvider,
            Provider<SharedPreferencesAlbumsDataSource> sharedPreferencesAlbumsDataSourceProvider) {
        this.pantryAlbumsDataSourceProvider = pantryAlbumsDataSourceProvider;
        this.mediaStoreAlbumsDataSourceProvider = mediaStoreAlbumsDataSourceProvider;
        this.sharedPreferencesAlbumsDataSourceProvider = sharedPreferencesAlbumsDataSourceProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in constructor argument order. Whether each call gets fresh sources
        // or shared ones depends on how those providers are scoped.
        return new AlbumsDataStoreImpl(pantryAlbumsDataSourceProvider.get(), mediaStoreAlbumsDataSourceProvider.get(), sharedPreferencesAlbumsDataSourceProvider.get());
    }
}
