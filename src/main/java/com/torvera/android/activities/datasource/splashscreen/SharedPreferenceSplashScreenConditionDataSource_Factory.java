/*
 * Dagger factory that builds a SharedPreferenceSplashScreenConditionDataSource, taking the Context
 * from the injected provider each time get is called.
 */
package com.torvera.android.activities.datasource.splashscreen;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceSplashScreenConditionDataSource_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceSplashScreenConditionDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferenceSplashScreenConditionDataSource get() {
        // Each call builds a new instance; nothing is cached here.
        return new SharedPreferenceSplashScreenConditionDataSource(this.contextProvider.get());
    }
}
