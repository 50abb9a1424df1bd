/*
 * Builds a new AlbumDetailViewModel on each get(); it needs no dependencies.
 */
package com.torvera.android.activities.album.viper.albumdetail;

import dagger.internal.Factory;

public final class AlbumDetailViewModel_Factory implements Factory<AlbumDetailViewModel> {

    /**
     * Holds one shared factory instance, created when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final AlbumDetailViewModel_Factory INSTANCE = new AlbumDetailViewModel_Factory();
    }

    @Override // javax.inject.Provider
    public AlbumDetailViewModel get() {
        return new AlbumDetailViewModel();
    }
}
