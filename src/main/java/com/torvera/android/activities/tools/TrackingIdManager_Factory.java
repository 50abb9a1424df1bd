/*
 * Dagger factory for TrackingIdManager that holds providers for the account, preference manager
 * and API client, and on each get pulls one value from each and passes them to a new
 * TrackingIdManager.
 */
package com.torvera.android.activities.tools;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.utils.AncientPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackingIdManager_Factory implements Factory {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<TorveraAccount> torveraAccountProvider;
    public final Provider<AncientPreferenceManager> preferenceManagerProvider;

    /**
     * Parameters arrive in account, preferences, API client order, unlike the field order, and get
     * passes them to TrackingIdManager in that same order.
     */
    public TrackingIdManager_Factory(Provider<TorveraAccount> torveraAccountProvider, Provider<AncientPreferenceManager> preferenceManagerProvider, Provider<ApiClient> apiClientProvider) {
        this.torveraAccountProvider = torveraAccountProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved here, not in the constructor, so every get call builds a separate
        // manager.
        return new TrackingIdManager(this.torveraAccountProvider.get(), this.preferenceManagerProvider.get(), this.apiClientProvider.get());
    }
}
