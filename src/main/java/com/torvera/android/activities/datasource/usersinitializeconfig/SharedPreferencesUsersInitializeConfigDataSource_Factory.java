/*
 * Dagger factory that produces a SharedPreferencesUsersInitializeConfigDataSource from the Context
 * supplied by its provider.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesUsersInitializeConfigDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferencesUsersInitializeConfigDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call resolves the Context from the provider and constructs a new data source with
        // it.
        return new SharedPreferencesUsersInitializeConfigDataSource(this.contextProvider.get());
    }
}
