/*
 * Dagger factory that turns an injected Context into a
 * SharedPreferencesInAppFeedbackSettingsDataSource.
 */
package com.torvera.android.activities.datasource.inappfeedback;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesInAppFeedbackSettingsDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferencesInAppFeedbackSettingsDataSource_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // Asks the Context provider on every call, so each get() returns a new data source rather
        // than a cached one.
        return new SharedPreferencesInAppFeedbackSettingsDataSource(this.contextProvider.get());
    }
}
