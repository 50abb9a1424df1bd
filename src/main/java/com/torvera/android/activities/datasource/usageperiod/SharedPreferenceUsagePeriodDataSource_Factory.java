/*
 * Dagger factory that creates a SharedPreferenceUsagePeriodDataSource from the Context obtained
 * through its provider.
 */
package com.torvera.android.activities.datasource.usageperiod;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceUsagePeriodDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceUsagePeriodDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The provider is consulted on every call, and a new data source instance is built each
        // time.
        return new SharedPreferenceUsagePeriodDataSource(this.contextProvider.get());
    }
}
