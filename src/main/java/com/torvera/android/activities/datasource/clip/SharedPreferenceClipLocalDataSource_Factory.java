/*
 * Constructs a SharedPreferenceClipLocalDataSource from the provider's Context on every get()
 * call, and as a raw Factory returns the instance typed as Object.
 */
package com.torvera.android.activities.datasource.clip;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceClipLocalDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceClipLocalDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SharedPreferenceClipLocalDataSource(contextProvider.get());
    }
}
