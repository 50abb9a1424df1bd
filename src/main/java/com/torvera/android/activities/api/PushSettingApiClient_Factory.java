/*
 * Builds a PushSettingApiClient, giving it the ApiClient that its provider returns.
 */
package com.torvera.android.activities.api;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PushSettingApiClient_Factory implements Factory<PushSettingApiClient> {
    public final Provider<ApiClient> apiClientProvider;

    public PushSettingApiClient_Factory(Provider<ApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override // javax.inject.Provider
    public PushSettingApiClient get() {
        // Whether this returns a new instance or a shared one is decided by how the factory is
        // wired, not here.
        return new PushSettingApiClient(this.apiClientProvider.get());
    }
}
