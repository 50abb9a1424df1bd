/*
 * Dagger factory that assembles a UsersDataStoreImpl from a UsersDataSource and a
 * LocalUsersDataSource, each resolved through its own provider.
 */
package com.torvera.android.activities.datasource.users;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UsersDataStoreImpl_Factory implements Factory {
    public final Provider<LocalUsersDataSource> localUsersDataSourceProvider;
    public final Provider<UsersDataSource> usersDataSourceProvider;

    /**
     * The parameters arrive as the users source first and the local source second, which is the
     * reverse of the field declarations.
     */
    public UsersDataStoreImpl_Factory(Provider<UsersDataSource> usersDataSourceProvider, Provider<LocalUsersDataSource> localUsersDataSourceProvider) {
        this.usersDataSourceProvider = usersDataSourceProvider;
        this.localUsersDataSourceProvider = localUsersDataSourceProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, and their results go to the store in the
        // constructor's order.
        return new UsersDataStoreImpl(this.usersDataSourceProvider.get(), this.localUsersDataSourceProvider.get());
    }
}
