/*
 * Despite the class name, get() builds a SharedPreferenceBirthOfMonthDataStore from the datastore
 * package rather than a data source class. It passes the Context taken from the provider on each
 * call and returns the instance as Object.
 */
package com.torvera.android.activities.datasource.birthofmonth;

import android.content.Context;

import com.torvera.android.activities.datastore.birthofmonth.SharedPreferenceBirthOfMonthDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceBirthOfMonthDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceBirthOfMonthDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SharedPreferenceBirthOfMonthDataStore(contextProvider.get());
    }
}
