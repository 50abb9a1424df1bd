/*
 * Dagger factory that builds a SharedPreferencesOnboardingFlagDataSource from an injected Context.
 */
package com.torvera.android.activities.datasource.onboarding;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesOnboardingFlagDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferencesOnboardingFlagDataSource_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The Context is pulled here rather than at construction, and each call results in a new
        // data source.
        return new SharedPreferencesOnboardingFlagDataSource(this.contextProvider.get());
    }
}
