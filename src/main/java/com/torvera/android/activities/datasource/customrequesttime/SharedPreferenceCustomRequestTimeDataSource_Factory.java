/*
 * Returns a newly built SharedPreferenceCustomRequestTimeDataSource for each get() call,
 * constructed from the Context the provider yields, and the raw Factory type makes the return type
 * Object.
 */
package com.torvera.android.activities.datasource.customrequesttime;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceCustomRequestTimeDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceCustomRequestTimeDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SharedPreferenceCustomRequestTimeDataSource(contextProvider.get());
    }
}
