/*
 * Builds a BargainPvSender from the injected Application and an ApiClient that it takes from the
 * injected ApiClient provider at the moment get() runs.
 */
package com.torvera.android.activities.robo.providers;

import android.app.Application;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.tools.BargainPvSender;
import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * TorveraModule binds it as a singleton: one BargainPvSender per injector.
 */
public class BargainPvSenderProvider implements Provider<BargainPvSender> {

    @Inject
    private Application application;

    @Inject
    private Provider<ApiClient> apiClientProvider;

    @Override
    public BargainPvSender get() {
        // Both fields must already be injected. The ApiClient is fetched for each new sender and
        // is not held by this provider.
        return new BargainPvSender(application, apiClientProvider.get());
    }
}
