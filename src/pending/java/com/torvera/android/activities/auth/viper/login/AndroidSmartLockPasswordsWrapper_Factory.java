/*
 * Dagger factory that builds an AndroidSmartLockPasswordsWrapper on every get call, from the
 * Activity the provider returns at that moment.
 */
package com.torvera.android.activities.auth.viper.login;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class AndroidSmartLockPasswordsWrapper_Factory implements Factory {
    public final Provider<Activity> activityProvider;

    public AndroidSmartLockPasswordsWrapper_Factory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        return new AndroidSmartLockPasswordsWrapper(this.activityProvider.get());
    }
}
