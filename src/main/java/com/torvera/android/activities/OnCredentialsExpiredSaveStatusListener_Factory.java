/*
 * Builds an OnCredentialsExpiredSaveStatusListener from a Context that it takes from its provider
 * each time get() runs.
 */
package com.torvera.android.activities;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnCredentialsExpiredSaveStatusListener_Factory implements Factory<OnCredentialsExpiredSaveStatusListener> {
    public final Provider<Context> contextProvider;

    public OnCredentialsExpiredSaveStatusListener_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public OnCredentialsExpiredSaveStatusListener get() {
        // The provider is asked for a Context on every call, so each listener gets whatever
        // Context the provider hands out at that moment.
        return new OnCredentialsExpiredSaveStatusListener(this.contextProvider.get());
    }
}
