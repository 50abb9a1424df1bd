/*
 * Supplies Dagger with a SharedPreferenceLocalPushNotificationTokensDataSource built from the
 * injected Context provider. Each get call reads the provider again and returns a new data source,
 * and this class caches nothing.
 */
package com.torvera.android.activities.datasource.pushnotificationtokens;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceLocalPushNotificationTokensDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceLocalPushNotificationTokensDataSource_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new SharedPreferenceLocalPushNotificationTokensDataSource(this.contextProvider.get());
    }
}
