/*
 * Each get() call constructs a SharedPreferenceAppInfoDataSource from the provider's Context and
 * returns it as Object, since this factory implements the raw Factory type.
 */
package com.torvera.android.activities.datasource.appinfo;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceAppInfoDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceAppInfoDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SharedPreferenceAppInfoDataSource(contextProvider.get());
    }
}
