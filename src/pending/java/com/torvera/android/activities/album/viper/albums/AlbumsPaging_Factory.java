/*
 * Builds an AlbumsPaging backed by the AlbumsDataStore that its provider returns, and asks the
 * provider again on each get().
 */
package com.torvera.android.activities.album.viper.albums;

import com.torvera.android.activities.datasource.albums.AlbumsDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlbumsPaging_Factory implements Factory<AlbumsPaging> {
    public final Provider<AlbumsDataStore> dataStoreProvider;

    public AlbumsPaging_Factory(Provider<AlbumsDataStore> provider) {
        this.dataStoreProvider = provider;
    }

    @Override // javax.inject.Provider
    public AlbumsPaging get() {
        // The store is handed to the AlbumsPaging constructor as the source it pages through.
        return new AlbumsPaging(this.dataStoreProvider.get());
    }
}
