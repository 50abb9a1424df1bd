/*
 * Creates an ApiClient wrapping the injected PantryApiClient and marks it initialized before
 * returning it, building a new instance on every get().
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import p1.b.b;

import s1.r.b.i;

import z1.a.a;

public final class LegacyModule_Companion_ProvideApiClientFactory implements b {
    public final Provider<PantryApiClient> pantryApiClientProvider;

    public LegacyModule_Companion_ProvideApiClientFactory(Provider<PantryApiClient> pantryApiClientProvider) {
        this.pantryApiClientProvider = pantryApiClientProvider;
    }

    @Override
    public Object get() {
        PantryApiClient pantryApiClient = this.pantryApiClientProvider.get();
        i.e(pantryApiClient, "pantryApiClient");
        ApiClient apiClient = new ApiClient();
        // The flag and the pantry client are set under the new ApiClient's own monitor, so any
        // thread that later synchronizes on this instance sees both fields written together.
        synchronized (apiClient) {
            apiClient.initialized = true;
            apiClient.pantryApiClient = pantryApiClient;
            a.d.d("finish initialize()", new Object[0]);
        }
        return apiClient;
    }
}
