/*
 * Builds an AlbumsViewModel, passing it the Paging object that its provider returns on each get().
 */
package com.torvera.android.activities.album.viper.albums;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlbumsViewModel_Factory implements Factory<AlbumsViewModel> {
    /**
     * This is the Paging contract type, so any implementation bound to it can be supplied.
     */
    public final Provider<AlbumsContract.Paging> pagingProvider;

    public AlbumsViewModel_Factory(Provider<AlbumsContract.Paging> provider) {
        this.pagingProvider = provider;
    }

    @Override // javax.inject.Provider
    public AlbumsViewModel get() {
        return new AlbumsViewModel(this.pagingProvider.get());
    }
}
