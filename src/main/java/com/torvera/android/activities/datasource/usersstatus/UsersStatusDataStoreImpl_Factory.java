/*
 * Dagger factory that assembles a UsersStatusDataStoreImpl from a UsersStatusDataSource and a
 * LocalUsersStatusDataSource, each resolved through its own provider.
 */
package com.torvera.android.activities.datasource.usersstatus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UsersStatusDataStoreImpl_Factory implements Factory {
    public final Provider<LocalUsersStatusDataSource> localUsersStatusDataSourceProvider;
    public final Provider<UsersStatusDataSource> usersStatusDataSourceProvider;

    /**
     * Callers pass the non-local source provider first and the local one second, the reverse of
     * the field order.
     */
    public UsersStatusDataStoreImpl_Factory(Provider<UsersStatusDataSource> usersStatusDataSourceProvider, Provider<LocalUsersStatusDataSource> localUsersStatusDataSourceProvider) {
        this.usersStatusDataSourceProvider = usersStatusDataSourceProvider;
        this.localUsersStatusDataSourceProvider = localUsersStatusDataSourceProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved on each call, then handed to a new store in the
        // constructor's order.
        return new UsersStatusDataStoreImpl(this.usersStatusDataSourceProvider.get(), this.localUsersStatusDataSourceProvider.get());
    }
}
