/*
 * Dagger factory that creates a SharedPreferencesUsersStatusDataSource from the Context returned
 * by its provider.
 */
package com.torvera.android.activities.datasource.usersstatus;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesUsersStatusDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferencesUsersStatusDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The Context is fetched on every get call, and each call constructs a new data source.
        return new SharedPreferencesUsersStatusDataSource(this.contextProvider.get());
    }
}
