/*
 * Constructs a UserAgentImpl from a Context and an AppVersion, both read from their providers only
 * when get is called, so the providers need not be ready before then.
 */
package com.torvera.android.activities.infra.commons;

import android.content.Context;

import com.torvera.android.activities.infra.AppVersion;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class UserAgentImpl_Factory implements Factory {
    public final Provider<AppVersion> appVersionProvider;
    public final Provider<Context> contextProvider;

    public UserAgentImpl_Factory(Provider<Context> contextProvider, Provider<AppVersion> appVersionProvider) {
        this.contextProvider = contextProvider;
        this.appVersionProvider = appVersionProvider;
    }

    @Override
    public Object get() {
        return new UserAgentImpl(this.contextProvider.get(), this.appVersionProvider.get());
    }
}
