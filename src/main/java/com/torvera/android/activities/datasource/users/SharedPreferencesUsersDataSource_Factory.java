/*
 * Dagger factory that creates a SharedPreferencesUsersDataSource from the Context its provider
 * returns.
 */
package com.torvera.android.activities.datasource.users;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesUsersDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferencesUsersDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The Context is resolved on every call, and each call yields a new data source.
        return new SharedPreferencesUsersDataSource(this.contextProvider.get());
    }
}
