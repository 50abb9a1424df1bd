/*
 * Dagger factory that assembles a UsersInitializeConfigDataStoreImpl from a
 * UsersInitializeConfigDataSource and a LocalUsersInitializeConfigDataSource, each obtained from
 * its own provider when get runs.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UsersInitializeConfigDataStoreImpl_Factory implements Factory {
    public final Provider<LocalUsersInitializeConfigDataSource> localUsersInitializeConfigDataSourceProvider;
    public final Provider<UsersInitializeConfigDataSource> usersInitializeConfigDataSourceProvider;

    /**
     * The constructor takes the non-local source first and the local source second, the opposite
     * of the field declaration order, so callers must pass providers in this order.
     */
    public UsersInitializeConfigDataStoreImpl_Factory(Provider<UsersInitializeConfigDataSource> usersInitializeConfigDataSourceProvider, Provider<LocalUsersInitializeConfigDataSource> localUsersInitializeConfigDataSourceProvider) {
        this.usersInitializeConfigDataSourceProvider = usersInitializeConfigDataSourceProvider;
        this.localUsersInitializeConfigDataSourceProvider = localUsersInitializeConfigDataSourceProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved on every call, and their results are passed in the
        // constructor's order to build a new store.
        return new UsersInitializeConfigDataStoreImpl(this.usersInitializeConfigDataSourceProvider.get(), this.localUsersInitializeConfigDataSourceProvider.get());
    }
}
